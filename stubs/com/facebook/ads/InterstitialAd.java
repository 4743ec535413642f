// Stand-in for Facebook Audience Network (no ad network here): an interstitial is never loaded,
// so show does nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }

    public void setAdListener(AbstractAdListener listener) {
    }
}
