// Stand-in for Unity Ads (no ad network here): no ad is ever ready, so show does nothing.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    public enum FinishState {
    }

    public enum UnityAdsError {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity) {
    }
}
