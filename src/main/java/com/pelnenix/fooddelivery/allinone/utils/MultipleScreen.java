package com.pelnenix.fooddelivery.allinone.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales views laid out for a screen DESIGN_WIDTH_DP wide to this screen's width. Each call scales
 * again, so a view must be handed in once.
 */
public class MultipleScreen {

    private static final float DESIGN_WIDTH_DP = 360f;

    private final float mScale;

    public MultipleScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mScale = metrics.widthPixels / metrics.density / DESIGN_WIDTH_DP;
    }

    /**
     * Scales the group and every view inside it: sizes, margins, paddings and text sizes.
     */
    public void resizeAllView(ViewGroup group) {
        resizeView(group);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                resizeAllView((ViewGroup) child);
            } else {
                resizeView(child);
            }
        }
    }

    private void resizeView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // MATCH_PARENT and WRAP_CONTENT are negative and stay as they are.
            if (params.width > 0) params.width = scale(params.width);
            if (params.height > 0) params.height = scale(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(scale(margins.leftMargin), scale(margins.topMargin),
                        scale(margins.rightMargin), scale(margins.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(scale(view.getPaddingLeft()), scale(view.getPaddingTop()),
                scale(view.getPaddingRight()), scale(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * mScale);
        }
    }

    private int scale(int size) {
        return Math.round(size * mScale);
    }
}
