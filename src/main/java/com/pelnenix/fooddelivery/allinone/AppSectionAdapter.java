/*
 * Sectioned list adapter with three known sections. Section 0 has one row per AppList entry,
 * showing icon, name, last-opened time, open or download status and an open count. Section 1 is a
 * single row holding a horizontal strip of AppDetailItem cells through AppGridAdapter. Section 2
 * is a single row holding an ad banner built from Config. Only section 1 gets a visible header,
 * and its link opens MainActivityJqmhfy.
 */
package com.pelnenix.fooddelivery.allinone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListViewZnsssc;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelnenix.fooddelivery.allinone.models.AppList;
import com.pelnenix.fooddelivery.allinone.models.SectionObject;
import com.pelnenix.fooddelivery.allinone.utils.MultipleScreen;
import com.pelnenix.fooddelivery.allinone.widgets.SectionedBaseAdapter;

import java.util.ArrayList;

public class AppSectionAdapter extends SectionedBaseAdapter {

    private Context mContext = null;
    private Activity mActivity = null;
    private ArrayList<SectionObject> mListSection = null;
    private Config config = null;
    private TextView tvHeaderSeeAll = null;

    public AppSectionAdapter(Context mContext, ArrayList<SectionObject> mListSection, Config config) {
        this.mContext = mContext;
        this.mListSection = mListSection;
        this.mActivity = (Activity) mContext;
        this.config = config;
    }

    /**
     * Reads the section's raw data list directly; for sections 1 and 2 this list can hold more
     * entries than the one row getCountForSection reports.
     */
    @Override
    public Object getItem(int section, int position) {
        return mListSection.get(section).getmListData().get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        return position;
    }

    @Override
    public int getSectionCount() {
        return mListSection.size();
    }

    @Override
    public int getCountForSection(int section) {
        // Sections 1 and 2 each collapse to a single row, because their whole content, the
        // horizontal strip or the banner, lives in that one view.
        if (section == 1 || section == 2) {
            return 1;
        } else {
            return mListSection.get(section).getmListData().size();
        }
    }

    @Override
    public View getItemView(final int section, final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root_layout = convertView;
        AppList dataApp = null;
        // for cpapp
        if (section == 0) {
            root_layout = inflater.inflate(R.layout.item_messenger_app_gcnywa, null);
            ImageView app_image = (ImageView) root_layout.findViewById(R.id.icon_image);
            TextView tv_name = (TextView) root_layout.findViewById(R.id.app_name);
            TextView tv_time = (TextView) root_layout.findViewById(R.id.open_date);
            ImageView img_status = (ImageView) root_layout.findViewById(R.id.app_status);
            TextView tv_count = (TextView) root_layout.findViewById(R.id.tv_count);
            // for cp image
            Object obj = mListSection.get(section).getmListData().get(position);
            if (obj instanceof AppList) {

                dataApp = (AppList) obj;
                // Icon choice goes in order: a loaded Drawable first, then a drawable named by
                // icon_string, falling back to "appdefault" when that string is empty, and
                // "appdefault" when neither is set.
                if (dataApp.getIcon() != null) {
                    app_image.setImageDrawable((dataApp.getIcon()));
                } else if (dataApp.getIcon_string() != null) {
                    int res = mActivity.getResources().getIdentifier("appdefault", "drawable", mActivity.getPackageName());
                    if (!dataApp.getIcon_string().equals("")) {
                        res = mActivity.getResources().getIdentifier(dataApp.getIcon_string(), "drawable", mActivity.getPackageName());
                    }
                    app_image.setImageResource(res);
                } else {
                    app_image.setImageResource(mActivity.getResources().getIdentifier("appdefault", "drawable", mActivity.getPackageName()));
                }
                tv_name.setText(dataApp.getName());
                // INVISIBLE rather than GONE keeps the space of the time field, so the row layout
                // does not shift when no time is set.
                if (dataApp.getLast_time_opened() != null && !dataApp.getLast_time_opened().equals("")) {
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(dataApp.getLast_time_opened());
                } else {
                    tv_time.setVisibility(View.INVISIBLE);
                }
                if (dataApp.isAvailable()) {
                    img_status.setImageResource(R.drawable.open_sbguuj);
                } else {
                    img_status.setImageResource(R.drawable.download_mgitup);
                }
                // Appending to an empty string turns the count into text; passing an int alone to
                // setText would be read as a string resource id.
                tv_count.setText(dataApp.getTotal_opened() + "");
            }

            // Tapping a row calls showAds with the row's position, but only when the host is
            // MessengerActivityNpxccp.
            root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    afterClickMain(section, position);
                }
            });
        }
        // for cp arround apps
        else if (section == 1) {
            root_layout = inflater.inflate(R.layout.item_app_list_lhlfjd, null);
            // Only AppDetailItem entries are passed on; any other objects in this section's data
            // are dropped.
            ArrayList<Object> mListAppDetail = mListSection.get(section).getmListData();
            ArrayList<AppDetailItem> mListApp = new ArrayList<>();
            for (Object obj : mListAppDetail) {
                if (obj instanceof AppDetailItem) {
                    mListApp.add((AppDetailItem) obj);
                }
            }
            HorizontalListViewZnsssc horizontalListView = (HorizontalListViewZnsssc) root_layout.findViewById(R.id.scmain_lv_list_app);
            horizontalListView.setAdapter(new AppGridAdapter(mActivity, mListApp));
            MultipleScreen multipleScreen = new MultipleScreen(mContext);
            multipleScreen.resizeAllView((ViewGroup) root_layout);
            // Sections 1 and 2 return early after their own resize, so the shared resize below
            // runs only for section 0 and any higher sections.
            return root_layout;
        }
        // for cp ads
        else if (section == 2) {
            root_layout = inflater.inflate(R.layout.item_ad_banner_szulvs, null);
            initBanner(config, root_layout);
            MultipleScreen multipleScreen_banner = new MultipleScreen(mContext);
            multipleScreen_banner.resizeAllView((ViewGroup) root_layout);
            return root_layout;
        }

        MultipleScreen multipleScreen = new MultipleScreen(mContext);
        multipleScreen.resizeAllView((ViewGroup) root_layout);
        return root_layout;
    }

    private void afterClickMain(int section, int position) {
        if (mActivity instanceof MessengerActivityNpxccp) {
            ((MessengerActivityNpxccp) mActivity).showAds(position);
        }
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        // Every section other than 1 gets an empty View, so only section 1 shows a header.
        View view = null;
        if (section == 1) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_section_header_suojae, null);
            tvHeaderSeeAll = (TextView) view.findViewById(R.id.notification_header_tv_all);
            tvHeaderSeeAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Started from mContext, which the constructor already required to be an
                    // Activity, so no new-task flag is needed.
                    mContext.startActivity(new Intent(mContext, MainActivityJqmhfy.class));
                }
            });
            MultipleScreen multipleScreen = new MultipleScreen(mContext);
            multipleScreen.resizeAllView((ViewGroup) view);
        } else {
            view = new View(mContext);
        }
        return view;
    }

    private void initBanner(Config config, View v) {
        FrameLayout layout = (FrameLayout) v.findViewById(R.id.banner);
        // The network name is compared ignoring case, so "admob" or "ADMOB" also selects AdMob;
        // any other value leaves the banner frame empty.
        if (config.Banner_UsedAds.equalsIgnoreCase("Admob")) {
            // MobileAds.initialize runs each time a banner is built, before the AdView is created
            // and its request is loaded.
            MobileAds.initialize(mContext, config.Admob_AppId);
            AdView mAdView = new AdView(mContext);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(config.Admob_BannerId);
            layout.addView(mAdView);
            AdRequest mAdRequest = new AdRequest.Builder().build();
            mAdView.loadAd(mAdRequest);
            mAdView.setVisibility(View.VISIBLE);
        } else if (config.Banner_UsedAds.equalsIgnoreCase("Facebook")) {
            com.facebook.ads.AdView fbAdView = new com.facebook.ads.AdView(mContext, config.Fb_BannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            layout.addView(fbAdView);
            fbAdView.loadAd();
        }
    }

}
