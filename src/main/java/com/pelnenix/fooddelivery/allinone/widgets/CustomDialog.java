package com.pelnenix.fooddelivery.allinone.widgets;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that the add-app flow fills with its own content view.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }
}
