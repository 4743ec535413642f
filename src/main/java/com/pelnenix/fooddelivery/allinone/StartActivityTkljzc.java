/*
 * Shows a start screen with a grid of cross-promoted apps, a banner ad and a rewarded-video ad,
 * all driven by the inherited ad configuration mConfig. onCreate uses mConfig if it is already
 * present. The NotifyHelper observer callback update handles a later CONFIG_FETCHED event by
 * storing the new config and repeating the same grid and ad setup. The activity registers as an
 * observer in onCreate and unregisters in onDestroy. Button handlers open the next screen and then
 * request an interstitial, open this app's store page, or show an interstitial on demand.
 */
package com.pelnenix.fooddelivery.allinone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pelnenix.fooddelivery.allinone.models.AppObject;
import com.pelnenix.fooddelivery.allinone.utils.CorrectSizeUtil;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer for config notifications and both rewarded-ad listener interfaces, so it can
 * pass itself as the listener; every listener callback below is empty.
 */
public class StartActivityTkljzc extends InterstitialLoaderActivity
        implements Observer, RewardedVideoAdListener, IUnityAdsListener {
    CorrectSizeUtil mCorrectSize = null;
    private Context mContext = null;
    private List<AppObject> mListData = null;
    private AppGridAdapter adapter = null;
    private GridView gridView = null;
    private FrameLayout mBannerContainer;
    /**
     * Store page URL for this app, built from the package name in onCreate and opened by
     * openRateOnGooglePlay.
     */
    private String mGooglePlayUrl;
    /**
     * Assigned only in the non-Unity branch of initRewardAd; stays null when Unity is the rewarded
     * provider.
     */
    private RewardedVideoAd mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_ldizsx);
        mBannerContainer = (FrameLayout)findViewById(R.id.banner);
        gridView = (GridView) findViewById(R.id.gridview);

        mGooglePlayUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();

        mContext = this;

        NotifyHelper.getInstance().addObserver(this);

        // The grid is filled only when the config enables cross-promotion; update repeats this
        // check when a config arrives later.
        if (mConfig != null && mConfig.CrossPromote.ShowCrossPromote) {
            populateAppList(mConfig.CrossPromote.AppDetail);
        }

        //init interstitial ad
        if (mConfig != null) {
            // With no config yet, all three ad steps are skipped here; update runs them once a
            // CONFIG_FETCHED event delivers a config.
            loadInter(mConfig);
            initBanner(mConfig);
            initRewardAd(mConfig);
        }

        /*
         * ||-----------------------------------------||
         * ||           Correct Size For Device       ||
         * ||-----------------------------------------||
         * */
        mCorrectSize = CorrectSizeUtil.getInstance(this);
        mCorrectSize.correctSize();
    }

    /**
     * A null list leaves the grid as it was. Otherwise a new AppGridAdapter is bound, replacing
     * any earlier one, so calls from both onCreate and update simply rebind the grid.
     */
    private void populateAppList(List<AppDetailItem> items) {
        if (items != null) {
            adapter = new AppGridAdapter(this, items, true);
            gridView.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the singleton NotifyHelper from keeping this
        // activity as an observer after it is destroyed.
        NotifyHelper.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * Opens MessengerActivityNpxccp with a slide-in-from-right transition and finishes this
     * screen. It then requests the inherited interstitial, but only when a config exists.
     */
    public void startGallery(View v) {
        Intent i = new Intent(this, MessengerActivityNpxccp.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_slide_in_right_ivffvd, R.anim.anim_slide_out_left_vegedx);
        finish();

        //Show Ads
        if (mConfig != null) showInter();
    }

    public void openRateOnGooglePlay(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mGooglePlayUrl)));
    }

    public void showInter(View v) {
        if (mConfig != null) showInter();
    }

    @Override
    public void update(Observable o, Object o1) {
        // The cast expects every notification from NotifyHelper to carry a NotifyEvent; any action
        // other than CONFIG_FETCHED is ignored.
        NotifyHelper.NotifyEvent notifyEvent = (NotifyHelper.NotifyEvent) o1;
        switch (notifyEvent.action) {
            case NotifyHelper.CONFIG_FETCHED:
                mConfig = (Config) notifyEvent.data;

                if (mConfig != null && mConfig.CrossPromote.ShowCrossPromote) {
                    populateAppList(mConfig.CrossPromote.AppDetail);
                }

                if (mConfig != null) {
                    loadInter(mConfig);
                    initBanner(mConfig);
                    initRewardAd(mConfig);
                }
                break;
        }
    }

    /**
     * Picks the banner provider by a case-insensitive match on Banner_UsedAds. "Admob" initializes
     * Mobile Ads with the app id and adds a smart banner. "Facebook" adds a 50dp-high Audience
     * Network banner. Any other value adds nothing, and each created view is appended to
     * mBannerContainer.
     */
    private void initBanner(Config config) {
        if (config.Banner_UsedAds.equalsIgnoreCase("Admob")) {
            MobileAds.initialize(this, config.Admob_AppId);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(config.Admob_BannerId);
            mBannerContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE);
        } else if (config.Banner_UsedAds.equalsIgnoreCase("Facebook")) {
            AdSettings.addTestDevice("33848c365b2fb6b2a15b9a65d9da1d24");
            com.facebook.ads.AdView fbAdView = new com.facebook.ads.AdView(
                    this,
                    config.Fb_BannerId,
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            mBannerContainer.addView(fbAdView);
            fbAdView.loadAd();
        }
    }

    /**
     * Unity is chosen only when Reward_UsedAds equals "Unity" ignoring case. Every other value
     * falls back to the Mobile Ads rewarded video, with this activity as its listener.
     */
    private void initRewardAd(Config config) {
        if (config.Reward_UsedAds.equalsIgnoreCase("Unity")) {
            UnityAds.initialize(this, config.UnityAds_Id, this);
        } else {
            // Use an activity context to get the rewarded video instance.
            mAd = MobileAds.getRewardedVideoAdInstance(this);
            mAd.setRewardedVideoAdListener(this);

            loadRewardedVideoAd(config);
        }
    }

    /**
     * Relies on mAd having been set, which is why it is called only from the non-Unity branch of
     * initRewardAd.
     */
    private void loadRewardedVideoAd(Config config) {
        mAd.loadAd(config.Admob_RewardId,
                new AdRequest.Builder().build());
    }

    /**
     * The rewarded-video callbacks are required by the interface but take no action in this
     * activity.
     */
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

    /**
     * The Unity callbacks are likewise required by the interface and take no action.
     */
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
