/*
 * Shows the web page of one cross-promoted app in a WebView, under a header with the app's name
 * and above a banner and rewarded-video ad. The app arrives in the launching Intent as a
 * Parcelable AppDetailItem keyed by its class's toString. Its URL loads with JavaScript and a wide
 * viewport enabled, and the progress bar hides once the page is first drawn. The back key steps
 * through WebView history while there is any; otherwise the screen closes with a slide transition.
 * A NotifyHelper observer uses a later CONFIG_FETCHED event to load the interstitial.
 */
package com.pelnenix.fooddelivery.allinone;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pelnenix.fooddelivery.allinone.utils.CorrectSizeUtil;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Observable;
import java.util.Observer;

/**
 * Uses the same listener setup as the start screen: an Observer for config events plus both
 * rewarded listener interfaces, whose callbacks are all empty.
 */
public class WebViewActivityPpuxtr extends InterstitialLoaderActivity
        implements Observer, RewardedVideoAdListener, IUnityAdsListener {
    CorrectSizeUtil mCorrectSize = null;
    private WebView mWebView = null;
    /**
     * Starts empty and is replaced by the app's URL; if that URL is null, no page is loaded.
     */
    private String url = "";
    private View header = null;
    private ImageView btn_back = null;
    private AppDetailItem appObject = null;
    private TextView header_title = null;
    private ProgressBar progressbar = null;
    private FrameLayout mBannerContainer;
    private RewardedVideoAd mAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_lmikdi);

        mWebView = (WebView) findViewById(R.id.webview);
        header = findViewById(R.id.header);
        // btn_back and header_title are looked up inside the header view, so the layout must nest
        // both under R.id.header.
        btn_back = (ImageView) header.findViewById(R.id.btn_back);
        header_title = (TextView) header.findViewById(R.id.header_title);
        progressbar = (ProgressBar) findViewById(R.id.progress_bar);
        mBannerContainer = (FrameLayout)findViewById(R.id.banner);
        NotifyHelper.getInstance().addObserver(this);

        btn_back.setVisibility(View.VISIBLE);


        //get App Object from Previous activity
        appObject = getIntent().getParcelableExtra(AppDetailItem.class.toString());
        // A missing extra leaves the title unset and the WebView blank, but the ad setup below
        // still runs.
        if (appObject != null) {
            url = appObject.getApp_url();
            header_title.setText(appObject.getApp_name());

            if (url != null) {
                // Enables JavaScript and lays the page out at its wide viewport width, zoomed out
                // to fit the screen.
                WebSettings webSettings = mWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                mWebView.setWebViewClient(new WebViewClient() {
                    // Hides the progress bar when the first frame of the loaded page becomes
                    // visible.
                    @Override
                    public void onPageCommitVisible(WebView view, String url) {
                        progressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    }
                });

                mWebView.loadUrl(url);
            }
        }

        // Banner and rewarded ads are set up only if a config was available at creation; update
        // loads just the interstitial, not these.
        if (mConfig != null) {
            initBanner(mConfig);
            initRewardAd(mConfig);
        }

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                afterClickBack();
            }
        });

        /*
         * ||-----------------------------------------||
         * ||           Correct Size For Device       ||
         * ||-----------------------------------------||
         * */
        mCorrectSize = CorrectSizeUtil.getInstance(this);
        mCorrectSize.correctSize();
    }

    /**
     * Finishes and then overrides the transition, so the screen slides out to the right, the
     * reverse of the start screen's forward slide.
     */
    private void afterClickBack() {
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left_higfzr, R.anim.anim_slide_out_right_hsfqwj);
    }

    /**
     * Sends the system back action through the same close-and-slide path as the header button.
     */
    @Override
    public void onBackPressed() {
        afterClickBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while the WebView has history and steps one page back. Otherwise
        // the default handling runs, which ends in onBackPressed and closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the singleton NotifyHelper no longer keeps this
        // activity as an observer.
        NotifyHelper.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only CONFIG_FETCHED is handled, and from the new config only the interstitial is loaded.
        NotifyHelper.NotifyEvent notifyEvent = (NotifyHelper.NotifyEvent) o;
        switch (notifyEvent.action) {
            case NotifyHelper.CONFIG_FETCHED:
                mConfig = (Config) notifyEvent.data;
                if (mConfig != null) loadInter(mConfig);
                break;
        }
    }

    /**
     * Uses the same provider choice as the start screen: a case-insensitive "Admob" or "Facebook"
     * match adds the matching banner to mBannerContainer, and any other value adds none.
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
     * Unity is used only for a case-insensitive "Unity"; every other value sets up the Mobile Ads
     * rewarded video with this activity as listener.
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
     * Needs mAd to be set first, so it is called only from the non-Unity branch of initRewardAd.
     */
    private void loadRewardedVideoAd(Config config) {
        mAd.loadAd(config.Admob_RewardId,
                new AdRequest.Builder().build());
    }

    /**
     * The rewarded-video callbacks satisfy the interface but take no action here.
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
     * The Unity callbacks likewise satisfy the interface and take no action.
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
