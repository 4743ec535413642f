// Stand-in for Facebook Audience Network: an ad handed to the listener.
package com.facebook.ads;

public interface Ad {
}
