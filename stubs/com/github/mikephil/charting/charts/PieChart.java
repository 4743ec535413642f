// Stand-in for MPAndroidChart (a renderer, not served here): a view inflated from the layout that
// keeps what it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;

/**
 * Draws nothing, unlike MPAndroidChart's PieChart, which renders its data as slices; the setters
 * here only store their values.
 */
public class PieChart extends View {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private PieData mData;
    private boolean mUsePercentValues;
    private boolean mDrawHole;
    private int mHoleColor;
    private int mEntryLabelColor;
    private float mTransparentCircleRadius;
    private float mDragDecelerationFrictionCoef;
    private final float[] mExtraOffsets = new float[4];

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public PieData getData() {
        return mData;
    }

    public void setData(PieData data) {
        mData = data;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleRadius(float radius) {
        mTransparentCircleRadius = radius;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /**
     * Does nothing, unlike MPAndroidChart, which animates the chart along the Y axis over the
     * given milliseconds.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
    }
}
