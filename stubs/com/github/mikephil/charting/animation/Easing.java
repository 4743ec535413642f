// Stand-in for MPAndroidChart (a renderer, not served here): the easing the app names.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutCubic
    }
}
