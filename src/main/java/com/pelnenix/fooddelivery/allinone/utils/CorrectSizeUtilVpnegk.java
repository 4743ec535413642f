package com.pelnenix.fooddelivery.allinone.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scales an activity's content view, or another view shown over it, through MultipleScreenWozlyk.
 */
public class CorrectSizeUtilVpnegk {

    private final Activity mActivity;

    private CorrectSizeUtilVpnegk(Activity activity) {
        mActivity = activity;
    }

    public static CorrectSizeUtilVpnegk getInstance(Activity activity) {
        return new CorrectSizeUtilVpnegk(activity);
    }

    public void correctSize() {
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        new MultipleScreenWozlyk(mActivity).resizeAllView((ViewGroup) content.getChildAt(0));
    }

    public void correctSize(View view) {
        new MultipleScreenWozlyk(mActivity).resizeAllView((ViewGroup) view);
    }
}
