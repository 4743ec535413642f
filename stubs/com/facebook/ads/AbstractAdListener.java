// Stand-in for Facebook Audience Network: the ad callbacks the app overrides.
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onInterstitialDismissed(Ad ad) {
    }
}
