/*
 * Home screen that fills a grid from the config's SocialApp.AppDetail list and sets up a banner
 * and a rewarded video ad from the same config. The inherited onCreate reads the config and loads
 * an interstitial. If the config is already present, the grid, banner and reward ad are built at
 * once. Otherwise a later CONFIG_FETCHED event from NotifyHelper fills the grid and reloads the
 * interstitial, but builds no banner or reward ad. showAds passes through to the inherited
 * interstitial rotation.
 */
package com.pelnenix.fooddelivery.allinone;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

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

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MainActivityJqmhfy extends InterstitialLoaderActivity implements Observer, RewardedVideoAdListener, IUnityAdsListener {

    private FrameLayout mBannerContainer;
    CorrectSizeUtil mCorrectSize = null;

    private Context mContext = null;
    private RewardedVideoAd mAd;
    private List<AppObject> mListData = null;
    private AppGridAdapter adapter = null;
    private GridView gridView = null;
    private TextView title = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wkezod);
        mContext = this;

        gridView = (GridView) findViewById(R.id.gridview);

        View headerView = findViewById(R.id.header);
        ((TextView) headerView.findViewById(R.id.header_title)).setText("Food Delivery All in One");

        mBannerContainer = (FrameLayout) findViewById(R.id.banner);
        // Registering before the mConfig check means a config that arrives later still reaches
        // update.
        NotifyHelper.getInstance().addObserver(this);
        if (mConfig != null) {
            // SocialApp must be non-null here. A null AppDetail list leaves the grid empty.
            populateAppList(mConfig.SocialApp.AppDetail);
            initBanner(mConfig);
            initRewardAd(mConfig);
        }

        mCorrectSize = CorrectSizeUtil.getInstance(this);
        mCorrectSize.correctSize();

    }

    /**
     * Does nothing until a config exists. It then delegates to showInter, which shows the current
     * network's ad if loaded and queues the next one.
     */
    public void showAds(){
        if(mConfig != null){
            showInter();
        }
    }
    @Override
    public String MD5(String md5) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(md5.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }
    /**
     * The parameter shadows the field of the same name, so the field stays null. A null list
     * leaves the grid's current adapter in place, and each non-null list gets a new adapter.
     */
    private void populateAppList(List<AppDetailItem> mListData) {
        if (mListData != null) {
            adapter = new AppGridAdapter(this, mListData);
            gridView.setAdapter(adapter);
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        // The cast assumes every notification carries a NotifyEvent, and any other argument type
        // throws ClassCastException.
        NotifyHelper.NotifyEvent ev = (NotifyHelper.NotifyEvent) arg;
        switch (ev.action) {
            case NotifyHelper.CONFIG_FETCHED: {
                mConfig = (Config) ev.data;
                // A null config passes null, which keeps whatever the grid already shows.
                populateAppList(mConfig != null? mConfig.SocialApp.AppDetail:null);
                // Starts a new interstitial load for the network at the current rotation index.
                if (mConfig != null) loadInter(mConfig);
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
     * value shows no banner.
     */
    private void initBanner(Config config) {
        if (config.Banner_UsedAds.equalsIgnoreCase("Admob")) {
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

    /**
     * Uses Unity when Reward_UsedAds says so. Any other value, including an empty one, falls
     * through to the AdMob rewarded video, which uses Admob_RewardId. A null Reward_UsedAds
     * throws.
     */
    private void initRewardAd(Config config) {
        if (config.Reward_UsedAds.equalsIgnoreCase("Unity")) {
            UnityAds.initialize(this, config.UnityAds_Id, this);
        } else {
            // The listener is set before the load starts so that load callbacks reach this
            // activity.
            mAd = MobileAds.getRewardedVideoAdInstance(this);
            mAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd(config);
        }
    }


    private void loadRewardedVideoAd(Config config) {
        // mAd must already be assigned by initRewardAd, otherwise this throws
        // NullPointerException.
        mAd.loadAd(config.Admob_RewardId, new AdRequest.Builder().build());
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
