// Stand-in for MPAndroidChart (a renderer, not served here): keeps the slices and the styling it
// is given; it draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {

    /**
     * Only OUTSIDE_SLICE here; the library also has INSIDE_SLICE.
     */
    public enum ValuePosition {
        OUTSIDE_SLICE
    }

    private final List<PieEntry> mValues;
    private final String mLabel;
    private List<Integer> mColors;
    private float mSliceSpace;
    private float mSelectionShift;
    private float mValueTextSize;
    private int mValueTextColor;
    private ValuePosition mXValuePosition;

    public PieDataSet(List<PieEntry> values, String label) {
        mValues = values;
        mLabel = label;
    }

    public List<PieEntry> getValues() {
        return mValues;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /**
     * Stored as given; the library clamps it to 0-20 and converts dp to pixels.
     */
    public void setSliceSpace(float sliceSpace) {
        mSliceSpace = sliceSpace;
    }

    public void setSelectionShift(float selectionShift) {
        mSelectionShift = selectionShift;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }
}
