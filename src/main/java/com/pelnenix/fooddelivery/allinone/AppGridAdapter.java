/*
 * Adapter that shows a list of AppDetailItem entries as icon-and-name cells. getView inflates one
 * of two row layouts, chosen by the crosspromote flag, resizes it with MultipleScreen and caches
 * its views in an AppHolder tag. It then binds the item through showApp. Tapping a cell opens
 * WebViewActivityPpuxtr with the item as an extra and, if the host activity is one of two known
 * types, asks it to show ads.
 */
package com.pelnenix.fooddelivery.allinone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.fooddelivery.allinone.holders.AppHolder;
import com.pelnenix.fooddelivery.allinone.models.AppObject;
import com.pelnenix.fooddelivery.allinone.utils.MultipleScreen;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AppGridAdapter extends BaseAdapter {

    private Context mContext = null;
    private Activity mActivity = null;
    private List<AppDetailItem> mListData = null;
    /**
     * Holder of the row being bound; getView sets it before calling showApp, which reads it, so
     * the two must run in that order.
     */
    private AppHolder mHolder = null;
    private AppObject mAppObject = null;
    private boolean crosspromote = false;

    public AppGridAdapter(Context mContext, List<AppDetailItem> mListData, boolean crosspromote) {
        this.mContext = mContext;
        // The context must be an Activity, since rows are inflated and the web view is started
        // through it; any other context fails this cast.
        this.mActivity = (Activity) mContext;
        this.mListData = mListData;
        this.crosspromote = crosspromote;
    }

    /**
     * Leaves crosspromote false, so rows use the standard layout.
     */
    public AppGridAdapter(Context mContext, List<AppDetailItem> mListData) {
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        this.mListData = mListData;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data; items are read straight from mListData by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            if (crosspromote) {
                convertView = mActivity.getLayoutInflater().inflate(R.layout.item_app_cross_auezyi, parent, false);
            } else {
                convertView = mActivity.getLayoutInflater().inflate(R.layout.item_app_skgqgw, parent, false);
            }


            mHolder = new AppHolder();
            mHolder.app_image = (ImageView) convertView.findViewById(R.id.app_image);
            mHolder.app_name = (TextView) convertView.findViewById(R.id.app_name);
            mHolder.root = (LinearLayout) convertView.findViewById(R.id.root);

            // Resizing runs only when a row is first inflated; recycled rows keep the size already
            // applied.
            MultipleScreen multipleScreen = new MultipleScreen(mActivity);
            multipleScreen.resizeAllView((ViewGroup) convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (AppHolder) convertView.getTag();
        }

        AppDetailItem mDetail = mListData.get(position);

        // A new listener is set on every bind, so a recycled row opens the item at its current
        // position, not the one it first showed.
        mHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                after_click_action(position);
            }
        });
        showApp(mDetail);
        return convertView;
    }

    private void after_click_action(int position) {
        AppDetailItem mDetail = mListData.get(position);
        Intent mIntent = new Intent(mActivity, WebViewActivityPpuxtr.class);
        // The key is the Class toString, for example "class
        // com.pelnenix.fooddelivery.allinone.AppDetailItem", so the reading side must build
        // the same key.
        mIntent.putExtra(AppDetailItem.class.toString(), mDetail);
        mActivity.startActivity(mIntent);

        // Ad calls come after the web view activity is started; an activity of neither type gets
        // no ads.
        if (mActivity instanceof MainActivityJqmhfy){
            ((MainActivityJqmhfy)mActivity).showAds();
        }
        if (mActivity instanceof MessengerActivityNpxccp){
            ((MessengerActivityNpxccp)mActivity).showNormalAds();
        }
    }

    private void showApp(AppDetailItem mDetail) {
        mHolder.app_name.setText(mDetail.getApp_name());
        try {
            // A null icon clears the image, so a recycled row does not keep the previous item's
            // picture.
            if (mDetail.getApp_icon() != null) {
                // Remote icons are loaded by URL, local ones by drawable name
                if (mDetail.getApp_icon().startsWith("http")) {
                    Picasso.with(mContext).load(mDetail.getApp_icon()).into(mHolder.app_image);
                } else {
                    // The icon string must be the name of a drawable in this package; any
                    // exception while loading is caught below and only printed.
                    int res = mContext.getResources().getIdentifier(mDetail.getApp_icon(), "drawable", mContext.getPackageName());
                    mHolder.app_image.setImageResource(res);
                }
            } else {
                mHolder.app_image.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
