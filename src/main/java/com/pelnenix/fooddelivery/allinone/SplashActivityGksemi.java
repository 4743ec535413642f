/*
 * Splash screen that stays up for SPLASH_SCREEN_TIME ms, then opens StartActivityTkljzc and
 * finishes. It also shows a banner ad driven by the config. If the inherited mConfig is already
 * set in onCreate the banner is built at once; otherwise a CONFIG_FETCHED event from NotifyHelper
 * supplies the config and triggers the build. onDestroy removes the observer registration and the
 * pending start.
 */
package com.pelnenix.fooddelivery.allinone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pelnenix.fooddelivery.allinone.utils.CorrectSizeUtil;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Observable;
import java.util.Observer;

public class SplashActivityGksemi extends InterstitialLoaderActivity implements Observer, RewardedVideoAdListener,IUnityAdsListener {
    /**
     * Kept as a field so onDestroy can remove the pending start of the next screen.
     */
    Handler handler = null;
    /**
     * Delay in milliseconds before moving on, here 3 seconds.
     */
    private long SPLASH_SCREEN_TIME = 3000;
    CorrectSizeUtil mCorrectSize=null;

    private FrameLayout mBannerContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_ninaka);

        // Runs first in onCreate, so handler is set before onDestroy can clear it.
        runSplash();
        mBannerContainer=(FrameLayout)findViewById(R.id.banner);
        // Registered before mConfig is checked, so a config that arrives later still reaches
        // update.
        NotifyHelper.getInstance().addObserver(this);

        // mConfig can still be null here if the config has not yet been fetched.
        if(mConfig!=null){
            initBanner(mConfig);
        }

        mCorrectSize = CorrectSizeUtil.getInstance(this);
        mCorrectSize.correctSize();
    }

    private void runSplash() {
        handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                    startActivity(new Intent(SplashActivityGksemi.this, StartActivityTkljzc.class));
                    finish();
            }
        };
        handler.postDelayed(r, SPLASH_SCREEN_TIME);

    }

    @Override
    public void update(Observable o, Object arg) {
        NotifyHelper.NotifyEvent event =
                (NotifyHelper.NotifyEvent) arg;
        switch (event.action) {
            case NotifyHelper.CONFIG_FETCHED: {
                // Stores the fetched config in the inherited field so later reads see it, then
                // builds the banner if the data was non-null.
                mConfig = (Config) event.data;
                if (mConfig != null) initBanner(mConfig);
                break;
            }
            default:

                break;
        }
    }


    @Override
    protected void onDestroy() {
         // Unregisters from NotifyHelper so events sent after destruction do not reach this
         // activity.
         NotifyHelper.getInstance().deleteObserver(this);
         // A Back press before the delay leaves no pending start of the next screen.
         handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Chooses the network by a case-insensitive match on Banner_UsedAds. "Admob" adds a smart
     * banner and "Facebook" a banner 50 dp high; any other value adds nothing. Each branch adds
     * its view to mBannerContainer before loading it.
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
            // Registers the given device hash as a test device before the banner is created.
            AdSettings.addTestDevice("33848c365b2fb6b2a15b9a65d9da1d24");

            com.facebook.ads.AdView adView =
                    new com.facebook.ads.AdView(this, config.Fb_BannerId,
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            mBannerContainer.addView(adView);
            adView.loadAd();
        }
    }

    /**
     * "Unity" starts Unity Ads with this activity as its listener; any other value goes to
     * loadRewardedVideoAd.
     */
    private void initRewardAd(Config config) {
        if (config.Reward_UsedAds.equalsIgnoreCase("Unity")) {
            UnityAds.initialize(this, config.UnityAds_Id, this);
        } else {
            loadRewardedVideoAd(config);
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
