// Stand-in for Facebook Audience Network: test devices are not needed without an ad network.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
