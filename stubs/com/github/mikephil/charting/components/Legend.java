// Stand-in for MPAndroidChart (a renderer, not served here): the chart's legend switch.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
