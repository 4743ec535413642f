/*
 * Adapter that shows a searchable grid of AppList entries, each with an icon, a name and a mark
 * for the touched cell. The constructor copies the given list into mListData_filter as the full
 * set. filter rebuilds mListData from that copy and refreshes the view. getCount, getItem and
 * getView all read mListData, so they always reflect the latest filter.
 */
package com.pelnenix.fooddelivery.allinone;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.fooddelivery.allinone.holders.AppHolder;
import com.pelnenix.fooddelivery.allinone.models.AppList;
import com.pelnenix.fooddelivery.allinone.models.AppObject;
import com.pelnenix.fooddelivery.allinone.utils.GlobalUtils;
import com.pelnenix.fooddelivery.allinone.utils.MultipleScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppGridAdapterTwo extends BaseAdapter {

    private Context mContext = null;
    private Activity mActivity = null;
    private List<AppList> mListData = null;
    private AppHolder mHolder = null;
    private AppObject mAppObject = null;
    private boolean crosspromote = false;

    /**
     * Unfiltered snapshot taken at construction; later changes to the caller's list are not seen
     * by filtering.
     */
    private List<AppList> mListData_filter = null;

    public AppGridAdapterTwo(Context mContext, List<AppList> mListData) {
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        // Kept by reference, so filter clears and refills the caller's own list.
        this.mListData = mListData;
        mListData_filter = new ArrayList<>();
        mListData_filter.addAll(mListData);
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public AppList getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_app_two_mmrxsw, parent, false);

            mHolder = new AppHolder();
            mHolder.app_image = (ImageView) convertView.findViewById(R.id.app_image);
            mHolder.app_name = (TextView) convertView.findViewById(R.id.app_name);
            mHolder.img_enable = (ImageView) convertView.findViewById(R.id.img_enable);
            mHolder.root = (LinearLayout) convertView.findViewById(R.id.root);


            MultipleScreen multipleScreen = new MultipleScreen(mActivity);
            multipleScreen.resizeAllView((ViewGroup) convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (AppHolder) convertView.getTag();
        }

        AppList mDetail = mListData.get(position);
        // Only the cell whose position equals GlobalUtils.touched_item shows img_enable; the else
        // branch hides it on recycled cells that showed it before.
        if(GlobalUtils.touched_item==position){
            mHolder.img_enable.setVisibility(View.VISIBLE);
        }else {
            mHolder.img_enable.setVisibility(View.GONE);
        }

        showApp(mDetail);
        return convertView;
    }

    private void after_click_action(int position) {
        AppList mDetail = mListData.get(position);
    }

    private void showApp(AppList mDetail) {
        mHolder.app_name.setText(mDetail.getName());
        mHolder.app_image.setImageDrawable(mDetail.getIcon());
    }

    // Filters the shown list by app name
    public void filter(String charText) {
        // Both the query and the names are lowercased with the default locale, so matching ignores
        // case: the query "Foo" matches a name "Seafood".
        charText = charText.toLowerCase(Locale.getDefault());
        mListData.clear();
        // An empty query restores every entry from the snapshot; a null query fails on the
        // toLowerCase call above.
        if (charText.length() == 0) {
            mListData.addAll(mListData_filter);
        } else {
            for (AppList wp : mListData_filter) {
                if (wp.getName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    mListData.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
