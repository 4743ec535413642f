/*
 * Shows a pie chart and a matching list of the apps in GlobalUtils.appListMap that are available
 * and have a nonzero usage percentage, plus a banner ad chosen by configuration. onCreate walks
 * the map by the string keys "0" up to size-1. Each app that passes the filter becomes a slice,
 * gets a color from GlobalUtils.totalAppColors() in slice order, and goes into the list data. As
 * long as there are no more slices than colors, slice i and list row i share one color, which
 * PieListAdapter reads back from each AppList. The banner is then built from the inherited mConfig
 * field.
 */
package com.pelnenix.fooddelivery.allinone;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pelnenix.fooddelivery.allinone.models.AppList;
import com.pelnenix.fooddelivery.allinone.utils.CorrectSizeUtil;
import com.pelnenix.fooddelivery.allinone.utils.GlobalUtils;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class PieChartActivityBlpfvp extends InterstitialLoaderActivity implements Observer, RewardedVideoAdListener,IUnityAdsListener {

    CorrectSizeUtil mCorrectSize = null;
    PieChart pieChart = null;
    private ListView mLvApp = null;
    ArrayList<AppList> mListData = null;
    private RewardedVideoAd mAd;
    private FrameLayout mBannerContainer;

    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_chart_vduvwf);
        // Kept so the list adapter can be given this activity as its context.
        mContext=this;
        TextView tv = findViewById(R.id.header).findViewById(R.id.header_title);
        tv.setText("Pie Chart Analysis");

        mBannerContainer=(FrameLayout)findViewById(R.id.banner);
        mLvApp = (ListView) findViewById(R.id.list);
        mListData = new ArrayList<>();

        //instantiate the chart
        pieChart = (PieChart) findViewById(R.id.pie_chart);
        // With percent values on, each slice label shows that entry's share of the sum of all
        // entries rather than the raw value passed in.
        pieChart.setUsePercentValues(true);
        Description desc = pieChart.getDescription();
        desc.setEnabled(false);
        // Extra space in dp around the chart, given as left, top, right and bottom.
        pieChart.setExtraOffsets(5, 10, 5, 0);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        // Radius of the translucent ring around the hole, as a percent of the chart radius.
        pieChart.setTransparentCircleRadius(61f);

        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        int index = 0;
        // The keys are built from the loop counter, so the loop expects every key from "0" to
        // size-1 to be present in the map.
        for ( int i=0;i<GlobalUtils.appListMap.size();i++){
            AppList appDetail = GlobalUtils.appListMap.get(i + "");
            if (appDetail.isAvailable()) {
                // Apps with a zero percentage are left out of both the chart and the list, so
                // neither shows an empty slice or an empty row.
                if (appDetail.getPercentage() != 0) {
                    entries.add(new PieEntry( appDetail.getPercentage(), appDetail.getName()));
                    // index advances only when a slice is added, so colors follow slice order. For
                    // example, with colors [A, B, C] and the apps at keys 0, 2 and 3 passing the
                    // filter, they get A, B and C. Once index reaches the color count, later apps
                    // keep whatever color_code they already had.
                    if(index<GlobalUtils.totalAppColors().size()) {
                        appDetail.setColor_code(GlobalUtils.totalAppColors().get(index));
                        index++;
                    }
                    mListData.add(appDetail);
                }

            }

        }

        // Slices grow in along the y axis over 1000 ms when the chart is first drawn.
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutCubic);


        //create the data set
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setValueTextSize(15f);
        // The data set cycles this same list by entry order, which matches the color_code values
        // written to each AppList in the loop.
        dataSet.setColors(GlobalUtils.totalAppColors());
        // Entry names are drawn outside their slices.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        //instantiate pie data object
        PieData pieData = new PieData(dataSet);
        pieData.setValueTextSize(10);
        pieData.setValueTextColor(Color.BLACK);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setData(pieData);

        // The adapter gets the same AppList objects whose color_code was set above, so each row's
        // text and badge match its slice.
        PieListAdapter adapter = new PieListAdapter(mListData, mContext);
        mLvApp.setAdapter(adapter);

        // Reads the mConfig field inherited from InterstitialLoaderActivity as it stands when
        // onCreate runs.
        initBanner(mConfig);

        // Resizing runs last, once the chart, list and banner views are all in place.
        mCorrectSize = CorrectSizeUtil.getInstance(this);
        mCorrectSize.correctSize();
    }

    @Override
    public void update(Observable o, Object arg) {
        // arg is cast to NotifyEvent, and a CONFIG_FETCHED event is accepted without further
        // action.
        NotifyHelper.NotifyEvent event =
                (NotifyHelper.NotifyEvent) arg;
        switch (event.action) {
            case NotifyHelper.CONFIG_FETCHED: {
                break;
            }
        }
    }

    /**
     * Chooses the banner network by a case-insensitive match on Banner_UsedAds. "Admob" builds a
     * smart banner and "Facebook" a banner 50 dp high. Any other value leaves the container empty.
     * In both branches the view is added to mBannerContainer before its load starts.
     */
    private void initBanner(Config mConfig) {
        if (mConfig.Banner_UsedAds.equalsIgnoreCase("Admob")) {
            MobileAds.initialize(this, mConfig.Admob_AppId);

            AdView adView = new AdView(this);

            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(mConfig.Admob_BannerId);

            mBannerContainer.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adView.setVisibility(View.VISIBLE);

        } else if (mConfig.Banner_UsedAds.equalsIgnoreCase("Facebook")) {
          // Registers the given device hash as a test device before the banner is created.
          AdSettings.addTestDevice("33848c365b2fb6b2a15b9a65d9da1d24");
          com.facebook.ads.AdView adView =
                    new com.facebook.ads.AdView(this, mConfig.Fb_BannerId,
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50);
          mBannerContainer.addView(adView);
          adView.loadAd();
        }
    }

    private void initRewardAd(Config mConfig) {
        if (mConfig.Reward_UsedAds.equalsIgnoreCase("Unity")) {
            UnityAds.initialize(this, mConfig.UnityAds_Id, this);
        } else {
            loadRewardedVideoAd(mConfig);
        }
    }

    private void loadRewardedVideoAd(Config mConfig) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
}
