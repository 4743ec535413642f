// Stand-in for MPAndroidChart (a renderer, not served here): the chart's description switch.
package com.github.mikephil.charting.components;

public class Description {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
