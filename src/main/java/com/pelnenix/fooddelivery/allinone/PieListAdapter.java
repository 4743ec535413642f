/*
 * Binds one row per AppList for the pie chart list: icon, name tinted in the app's color_code, and
 * an open count shown as "Nx" on a rounded badge in the same color. getView follows the holder
 * pattern. A new row is inflated, resized by MultipleScreen and tagged with its AppHolder, while a
 * recycled row reuses its tag. The current holder lives in the mHolder field, which showApp reads
 * right after getView sets it.
 */
package com.pelnenix.fooddelivery.allinone;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenix.fooddelivery.allinone.holders.AppHolder;
import com.pelnenix.fooddelivery.allinone.models.AppList;
import com.pelnenix.fooddelivery.allinone.utils.MultipleScreen;

import java.util.ArrayList;

public class PieListAdapter extends BaseAdapter {
    /**
     * Holds the caller's list by reference, so getCount and getView always read its current
     * contents.
     */
    private ArrayList<AppList> mListData = null;
    private Context mContext = null;
    /**
     * Holder of the row being bound; only meaningful during a getView call.
     */
    private AppHolder mHolder = null;

    public PieListAdapter(ArrayList<AppList> listData, Context context) {
        mListData = listData;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        if(v==null){
            LayoutInflater vi = (LayoutInflater)parent.getContext().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout params set on the XML root are not applied.
            v = vi.inflate(R.layout.item_app_pie_kapoys, null);

            mHolder = new AppHolder();

            mHolder.app_image=(ImageView)v.findViewById(R.id.icon_image);
            mHolder.app_name=(TextView)v.findViewById(R.id.app_name);
            mHolder.app_opened=(TextView) v.findViewById(R.id.open_count);

            MultipleScreen multipleScreens = new MultipleScreen(mContext);
            // Resizing happens only once, when a row is first inflated; recycled rows keep the
            // sizes they already have.
            multipleScreens.resizeAllView((ViewGroup)v);

            v.setTag(mHolder);
        }
        else {
            mHolder = (AppHolder) v.getTag();
        }

        AppList appDetail = mListData.get(position);

        mHolder.app_name.setTextColor(appDetail.getColor_code());
        // The same color is passed for both states, with a corner radius of 50 px on all four
        // corners.
        mHolder.app_opened.setBackground( makeSelector(appDetail.getColor_code(),
                appDetail.getColor_code(), 50, 50, 50, 50));

        showApp(appDetail);

        return v;
    }

    private void showApp(AppList appDetail) {
        mHolder.app_image.setImageDrawable(appDetail.getIcon());
        mHolder.app_name.setText(appDetail.getName());
        // For example, a total_opened of 7 shows as "7x".
        mHolder.app_opened.setText((appDetail.getTotal_opened() +"x"));
     }

    /**
     * Returns a GradientDrawable filled with normalColor. Each corner radius is written twice, as
     * its x and y radius, in the order top-left, top-right, bottom-right, bottom-left.
     */
    public static GradientDrawable makeSelector(
            int clickedColor, int normalColor, float topLeft, float topRight,
            float bottomRight, float bottomLeft) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };

        int[] colors = new int[]{
                clickedColor,
                normalColor
        };

        ColorStateList colorList = new ColorStateList(states, colors);
        GradientDrawable clickedGradient = new GradientDrawable();
        clickedGradient.setColor(normalColor);
        clickedGradient.setCornerRadii(new float[]{
                topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});

        return clickedGradient;
    }
}
