/*
 * Bundles public references to the views of one app entry; every field starts null and is assigned
 * and read directly by callers, with no methods.
 */
package com.pelnenix.fooddelivery.allinone.holders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppHolder {

    public ImageView app_image = null;
    public TextView app_name = null;
    public TextView app_opened = null;
    public LinearLayout root = null;
    public ImageView img_enable = null;

}
