/*
 * Scales a view tree by passing it to MultipleScreen.resizeAllView: either the activity's root
 * layout or a caller-supplied view. Each call builds a new MultipleScreen for the stored activity.
 */
package com.pelnenix.fooddelivery.allinone.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scales an activity's content view, or another view shown over it, through MultipleScreen.
 */
public class CorrectSizeUtil {

    private final Activity mActivity;

    private CorrectSizeUtil(Activity activity) {
        mActivity = activity;
    }

    public static CorrectSizeUtil getInstance(Activity activity) {
        return new CorrectSizeUtil(activity);
    }

    public void correctSize() {
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        // Needs setContentView to have run, and the root must be a ViewGroup, or the cast fails.
        new MultipleScreen(mActivity).resizeAllView((ViewGroup) content.getChildAt(0));
    }

    public void correctSize(View view) {
        // A non-ViewGroup view throws ClassCastException.
        new MultipleScreen(mActivity).resizeAllView((ViewGroup) view);
    }
}
