/*
 * Exit screen that shows the integer stored in shared preferences under today's date key, with a
 * banner ad chosen by the remote config. The inherited onCreate fetches the config and starts an
 * interstitial load first. If the config is not ready yet, the activity listens on NotifyHelper
 * and builds the banner when a CONFIG_FETCHED event arrives. The observer added in onCreate is
 * removed in onDestroy, and both the back key and the exit handler finish the activity.
 */
package com.pelnenix.fooddelivery.allinone;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pelnenix.fooddelivery.allinone.utils.CorrectSizeUtil;
import com.pelnenix.fooddelivery.allinone.utils.SharedPreferencesUtils;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

public class ExitActivityIwefpv extends InterstitialLoaderActivity implements Observer, RewardedVideoAdListener, IUnityAdsListener{

    private Context mContext;
    private FrameLayout mBannerContainer;
    CorrectSizeUtil mCorrectSize = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_lydafl);
        mContext = this;

        // The key is the local date as yyyy-MM-dd, so each new day reads from a fresh key.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String today_date = df.format(c);
        // A key that has never been written reads as the default 0, so the first visit on a day
        // shows 0.
        int preVal = SharedPreferencesUtils.getInt(mContext, today_date, 0);
        ((TextView) findViewById(R.id.tv_count)).setText(preVal + "");


        // The container must be found before initBanner runs, because initBanner adds the ad view
        // to it.
        mBannerContainer = (FrameLayout) findViewById(R.id.banner);
        // Registering before the mConfig check means a config that arrives later still reaches
        // update.
        NotifyHelper.getInstance().addObserver(this);
        if (mConfig != null) {
            initBanner(mConfig);
        }
        mCorrectSize = CorrectSizeUtil.getInstance(this);
        mCorrectSize.correctSize();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void exit(View view) {
        finish();
    }

    @Override
    public void update(Observable o, Object arg) {
        // The cast assumes every notification carries a NotifyEvent, and any other argument type
        // throws ClassCastException.
        NotifyHelper.NotifyEvent ev = (NotifyHelper.NotifyEvent) arg;
        switch (ev.action) {
            case NotifyHelper.CONFIG_FETCHED: {
                mConfig = (Config) ev.data;
                // A null config in the event leaves the banner alone. Each non-null config adds
                // another ad view to the container.
                if (mConfig != null) initBanner(mConfig);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops the NotifyHelper singleton from calling back into a
        // destroyed activity.
        NotifyHelper.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * Chooses the banner network by a case-insensitive match on Banner_UsedAds, and any other
     * value shows no banner. A null Banner_UsedAds throws here.
     */
    private void initBanner(Config config) {
        if (config.Banner_UsedAds.equalsIgnoreCase("Admob")) {
            // AdMob is initialized with the app id before the banner view is created and loaded.
            MobileAds.initialize(this, config.Admob_AppId);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(config.Admob_BannerId);
            mBannerContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setVisibility(View.VISIBLE);
        } else if (config.Banner_UsedAds.equalsIgnoreCase("Facebook")) {
            // Registers a fixed test device hash with the Facebook SDK before the banner is
            // created.
            AdSettings.addTestDevice("33848c365b2fb6b2a15b9a65d9da1d24");
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, config.Fb_BannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            mBannerContainer.addView(adView);
            adView.loadAd();
        }
    }

    private void initRewardAd(Config config) {
        // Only the Unity value starts an SDK here, and this activity is its listener.
        if (config.Reward_UsedAds.equalsIgnoreCase("Unity")) {
            UnityAds.initialize(this, config.UnityAds_Id, this);
        }
    }

    private void loadRewardedVideoAd(Config config) {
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
