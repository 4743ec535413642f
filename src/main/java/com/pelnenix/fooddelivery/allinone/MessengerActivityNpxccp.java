/*
 * Shows the tracked apps in a one-section list with how often each was opened and its share of all
 * opens, rebuilt from stored preferences each time the screen resumes. getAppList reads or seeds
 * the stored entries, checks which packages are installed, corrects counts for removed apps and
 * recomputes percentages, and populateList hands the result to a new adapter. The header menu
 * clears data, adds an app through a dialog or opens statistics, and clearing or adding ends by
 * rebuilding the list. showAds takes a list position and shows an interstitial from the fetched
 * config; when it closes, or when none is loaded, startCountPage opens the counter screen or the
 * store page. The config is either present at creation or arrives later through the NotifyHelper
 * observer, which then loads the banner and interstitial.
 */
package com.pelnenix.fooddelivery.allinone;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pelnenix.fooddelivery.allinone.constants.Constants;
import com.pelnenix.fooddelivery.allinone.interfaces.DialogCallback;
import com.pelnenix.fooddelivery.allinone.models.AppList;
import com.pelnenix.fooddelivery.allinone.models.SectionObject;
import com.pelnenix.fooddelivery.allinone.utils.CorrectSizeUtil;
import com.pelnenix.fooddelivery.allinone.utils.GlobalUtils;
import com.pelnenix.fooddelivery.allinone.utils.SharedPreferencesUtils;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Observes NotifyHelper for config events and is the listener for rewarded and Unity ads; mConfig,
 * mInter and the interstitial objects used below are inherited rather than declared here.
 */
public class MessengerActivityNpxccp extends InterstitialLoaderActivity implements Observer, RewardedVideoAdListener, IUnityAdsListener {

    CorrectSizeUtil mCorrectSize = null;
    private Context mContext = null;
    private ListView mLvApp = null;
    private TextView headerTitle_count = null;
    private ImageView btn_share = null, btn_menu = null;
    private PopupWindow popupWindow = null;
    private AppSectionAdapter mAdapter = null;
    private FrameLayout mBannerContainer;
    /**
     * Holds the list from the last getAppList call, with installed and uninstalled apps in stored
     * index order; startCountPage indexes into it by list position, so onResume must have filled
     * it before a row is used.
     */
    List<AppList> installedApps = null;
    /**
     * Holds the position from the last showAds(int) call; showInter uses it for its fallbacks, and
     * showAds() without an argument reuses it.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messanger_ohyebh);

        this.mContext = this;

        mLvApp = (ListView) findViewById(R.id.list);

        View header = findViewById(R.id.header);
        headerTitle_count = (TextView) header.findViewById(R.id.header_title_count);
        headerTitle_count.setVisibility(View.VISIBLE);
        btn_share = (ImageView) header.findViewById(R.id.btn_share);
        btn_share.setVisibility(View.VISIBLE);
        btn_menu = (ImageView) header.findViewById(R.id.btn_menu);
        btn_menu.setVisibility(View.VISIBLE);
        btn_share.setColorFilter(Color.WHITE);
        btn_menu.setColorFilter(Color.WHITE);
        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(btn_menu);
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_btn_pressed();
            }
        });

        mBannerContainer = findViewById(R.id.banner);
        // Registered here and removed in onDestroy, so update receives CONFIG_FETCHED while the
        // activity exists.
        NotifyHelper.getInstance().addObserver(this);

        // If the config was fetched before this screen opened, the banner is built now; otherwise
        // update builds it when the event arrives.
        if (mConfig != null) initBanner(mConfig);

        mCorrectSize = CorrectSizeUtil.getInstance(this);
        mCorrectSize.correctSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so apps installed or removed while the screen was
        // in the background show fresh availability, counts and shares.
        populateList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception becomes false.
     */
    private boolean isPackageInstalled(String pkgName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before teardown so NotifyHelper stops holding and notifying this activity.
        NotifyHelper.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * Builds the ordered app list and refreshes the shared GlobalUtils state: the map of entries
     * keyed by index string and the total of opens. Both are reset first, so each call starts from
     * scratch. On first run it seeds the store from the predefined list; otherwise it reads
     * entries "0" to count-1 and sums the installed apps' opens. The second loop then rereads
     * every stored entry, so both paths end in the same corrected, saved list.
     */
    private List<AppList> getAppList() {
        List<AppList> applist = new ArrayList<>();

        GlobalUtils.appListMap.clear();
        GlobalUtils.total_apps_opened = 0;

        int total_app_count = SharedPreferencesUtils.getInt(mContext, Constants.TOTAL_APP_COUNT_PREFS, 0);
        // A stored count of 0 means nothing is saved yet, as after first launch or the menu's
        // clear-data action. Every predefined app is then saved, and saveAppInthePrefs adds each
        // one's opens to the total whether it is installed or not.
        if (total_app_count == 0) {
            List<AppList> totalAppList = GlobalUtils.totalAppPredefined(mContext);
            for (int i = 0; i < totalAppList.size(); i++) {
                AppList appList = totalAppList.get(i);
                if (isPackageInstalled(appList.getPackage_name(), mContext.getPackageManager())) {
                    appList.setAvailable(true);
                } else {
                    appList.setAvailable(false);
                }
                saveAppInthePrefs(appList, i);
                total_app_count++;
                applist.add(appList);
            }
        } else {
            for (int i = 0; i < total_app_count; i++) {
                // Entries are read by the string form of their index, the same keys that saveApp
                // writes.
                AppList appList = GlobalUtils.getApp(mContext, "" + i);
                applist.add(appList);
                // Only installed apps' opens make the total that the shares below are taken of.
                if (isPackageInstalled(appList.getPackage_name(), mContext.getPackageManager()))
                    GlobalUtils.total_apps_opened += appList.getTotal_opened();
                GlobalUtils.appListMap.put("" + i, appList);
            }
        }

        // The list built above is dropped and rebuilt from the saved entries in the same index
        // order, this time with availability and percentage updated.
        applist.clear();
        for (int i = 0; i < total_app_count; i++) {
            AppList appList = GlobalUtils.getApp(mContext, "" + i);
            if (isPackageInstalled(appList.getPackage_name(), mContext.getPackageManager())) {
                appList.setAvailable(true);
            } else {
                appList.setAvailable(false);
                // An uninstalled app's opens are not in the total, and are taken out of today's
                // per-date counter if it was last opened today. Its own count is then zeroed, so
                // a later resume does not subtract it again.
                if (appList.getTotal_opened() != 0) {
                    Date date = Calendar.getInstance().getTime();
                    // The per-day counter is keyed by the date as yyyy-MM-dd, the same form
                    // compared with the app's last-opened value below.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String strDate = dateFormat.format(date);
                    int count = SharedPreferencesUtils.getInt(mContext, strDate, 0);
                    // Opens of earlier days are not in today's counter, which never goes below 0.
                    if (strDate.equals(appList.getLast_time_opened())) count -= Math.min(count, appList.getTotal_opened());
                    SharedPreferencesUtils.putInt(mContext, strDate, count);
                    appList.setTotal_opened(0);
                }
                // Cleared for every uninstalled app, so a later same-day comparison cannot match
                // it.
                appList.setLast_time_opened(null);
            }
            // The share of the installed apps' total, so an uninstalled app, its count now 0,
            // gets 0. For example, counts 3 and 1 give 75 and 25. With a total of 0, 0 * 100.0 / 0
            // is NaN and Math.round(NaN) gives 0.
            double percent = (appList.getTotal_opened() * 100.0) / GlobalUtils.total_apps_opened;
            appList.setPercentage((int) Math.round(percent));

            // Written back under the same index key, so availability, count and percentage persist
            // and the shared map matches the store.
            GlobalUtils.saveApp(appList, mContext, "" + i);
            GlobalUtils.appListMap.put("" + i, appList);
            applist.add(appList);
        }

        // For example, opens of 3 and 1 show "(Total Used: 4x)".
        headerTitle_count.setText("(Total Used: " + GlobalUtils.total_apps_opened + "x)");

        return applist;
    }

    /**
     * Called once per predefined app in index order, so the stored count ends equal to the number
     * saved; each entry is stored under its index as a string key and mirrored in the shared map.
     */
    private void saveAppInthePrefs(AppList appList, int i) {
        SharedPreferencesUtils.putInt(mContext, Constants.TOTAL_APP_COUNT_PREFS, i + 1);
        GlobalUtils.saveApp(appList, mContext, "" + i);
        GlobalUtils.appListMap.put("" + i, appList);
        GlobalUtils.total_apps_opened += appList.getTotal_opened();
    }

    private void populateList() {
        // Uses one section holding every app from getAppList; a new adapter is set on each call,
        // replacing the previous one.
        ArrayList<SectionObject> items = new ArrayList<>();
        //这里赋值安装的软件列表installedApps
        installedApps = getAppList();
        ArrayList<AppList> system_apps = new ArrayList<>();
        ArrayList<Object> users_apps_list = new ArrayList<>();
        ArrayList<Object> system_apps_list = new ArrayList<>();
        users_apps_list.addAll(installedApps);
        system_apps_list.addAll(system_apps);//system apps 是空list。

        SectionObject object1 = new SectionObject();
        object1.setmSectionSize(installedApps.size());
        object1.setmListData(users_apps_list);
        items.add(object1);

        // mConfig is still null here if the config has not been fetched yet.
        mAdapter = new AppSectionAdapter(this, items, mConfig);
        mLvApp.setAdapter(mAdapter);
    }

    /**
     * True when the FLAG_SYSTEM bit is set in the package's application flags.
     */
    private boolean isSystemPackage(PackageInfo pkgInfo) {
        return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    @Override
    public void update(Observable observable, Object o) {
        // Every notification is cast to NotifyEvent and only CONFIG_FETCHED is acted on; a null
        // payload is still stored in mConfig but loads nothing.
        NotifyHelper.NotifyEvent event = (NotifyHelper.NotifyEvent) o;
        switch (event.action) {
            case NotifyHelper.CONFIG_FETCHED:
                mConfig = (Config) event.data;
                if (mConfig != null) {
                    loadInter(mConfig);
                    initBanner(mConfig);
                }
                break;
        }
    }

    /**
     * Adds a banner to mBannerContainer for the network named in Banner_UsedAds, compared ignoring
     * case, and any other value adds nothing. Admob is initialised with the config's app id before
     * a smart banner with its unit id is loaded; Facebook gets a 50dp-high banner with its
     * placement id.
     */
    private void initBanner(Config config) {
        if (config.Banner_UsedAds.equalsIgnoreCase("Admob")) {
            MobileAds.initialize(this, config.Admob_AppId);
            AdView bannerAdView = new AdView(this);
            bannerAdView.setAdSize(AdSize.SMART_BANNER);
            bannerAdView.setAdUnitId(config.Admob_BannerId);
            mBannerContainer.addView(bannerAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
            bannerAdView.setVisibility(View.VISIBLE);
        } else if (config.Banner_UsedAds.equalsIgnoreCase("Facebook")) {
            AdSettings.addTestDevice("33848c365b2fb6b2a15b9a65d9da1d24");
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, config.Fb_BannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            mBannerContainer.addView(adView);
            adView.loadAd();
        }
    }

    /**
     * Unity is initialised with this activity as its listener, so the onUnityAds callbacks below
     * receive its events; any other value goes to loadRewardedVideoAd.
     */
    private void initRewardAd(Config config) {
        if (config.Reward_UsedAds.equalsIgnoreCase("Unity")) {
            UnityAds.initialize(this, config.UnityAds_Id, this);
        } else {
            loadRewardedVideoAd(config);
        }
    }

    /**
     * Builds a fresh popup below the anchor on each call; each of its three actions dismisses it
     * first.
     */
    public void showPopup(View anchorView) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_filter_layout_tjnkyu, null);

        TextView btnClearData = popupView.findViewById(R.id.tv_clear_data);
        TextView btnAddApp = popupView.findViewById(R.id.tv_add_app);
        TextView btnStatistic = popupView.findViewById(R.id.tv_statistic);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set, setOutsideTouchable lets a touch outside dismiss the popup; older
        // platform versions need the background for this to work.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        btnClearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // With the preferences cleared, the stored app count reads 0, so populateList
                // reseeds the store from the predefined list.
                SharedPreferencesUtils.clearPreference(mContext);
                populateList();
            }
        });

        btnAddApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                GlobalUtils.showAddAppDialog(mContext, new DialogCallback() {
                    @Override
                    public void onAction1() {

                    }

                    @Override
                    public void onAction2(AppList appList) {
                        Toast.makeText(mContext, appList.getName() + "  added successfully", Toast.LENGTH_LONG).show();
                        // The new app takes the next index: with five apps stored at "0" to "4",
                        // it is saved as "5" and the count becomes 6.
                        int total_app_count = SharedPreferencesUtils.getInt(mContext, Constants.TOTAL_APP_COUNT_PREFS, 0);
                        SharedPreferencesUtils.putInt(mContext, Constants.TOTAL_APP_COUNT_PREFS, total_app_count + 1);
                        GlobalUtils.saveApp(appList, mContext, "" + total_app_count);
                        GlobalUtils.appListMap.put("" + total_app_count, appList);
                        GlobalUtils.total_apps_opened += appList.getTotal_opened();
                        // populateList resets and recomputes the map and total through getAppList,
                        // which also sets the new entry's availability and percentage.
                        populateList();
                    }

                    @Override
                    public void onAction3(String str) {
                        // The search text is URL-encoded before it goes into the Play Store query.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + Uri.encode(str) + "&hl=en"));
                        startActivity(intent);
                    }

                    @Override
                    public void onAction4() {

                    }
                });
            }
        });

        btnStatistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(mContext, PieChartActivityBlpfvp.class));
            }
        });

        mCorrectSize.correctSize(popupView);
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Close listeners go on each interstitial that exists, so closing whichever one showInter
     * displays opens startCountPage for this position. Without a config no ad is tried and the row
     * opens directly.
     */
    public void showAds(final int position) {
        this.position = position;
        if (mConfig != null) {
            if (mAdmobInter != null) {
                mAdmobInter.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startCountPage(position);
                    }
                });
            }
            if (mAppotaxInter != null) {
                mAppotaxInter.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startCountPage(position);
                    }
                });
            }
            if (mFacebookInter != null) {
                mFacebookInter.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        super.onInterstitialDismissed(ad);
                        startCountPage(position);
                    }
                });
            }
            showInter();
        } else {
            startCountPage(position);
        }
    }

    /**
     * Opens the system chooser with a plain-text message whose store link is built from this app's
     * own package name.
     */
    public void share_btn_pressed() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "I'd recommend a very interesting app which can have all your friends and family in one place," +
                        "open your apps with one click,Pls download_mgitup from \n https://play.google.com/store/apps/details?id="
                        + getPackageName());
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The exit screen is launched after the default back handling.
        startActivity(new Intent(this, ExitActivityIwefpv.class));
        finish();
    }

    /**
     * An installed app opens the counter screen, with its list position passed as the string extra
     * "position"; an uninstalled one opens its store page. The market: scheme is tried first, and
     * if no activity can handle it, the https page opens instead.
     */
    private void startCountPage(int position) {
        if (installedApps.get(position).isAvailable()) {
            Intent i = new Intent(mContext, ShowCountActivityAodzvq.class);
            i.putExtra("position", "" + position);
            mContext.startActivity(i);
        } else {
            String url = installedApps.get(position).getPackage_name();

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
            }
        }
    }

    /**
     * Shows an interstitial with the position kept from the last showAds(int) call, so any
     * fallback opens that row; without a config nothing happens.
     */
    public void showAds() {
        if (mConfig != null) showInter();
    }

    /**
     * mInter names the configured interstitial network, compared ignoring case. If that network's
     * ad is loaded it is shown, and the close listener from showAds continues to the row; if not,
     * the row opens at once. With no network set, the row opens directly.
     */
    @Override
    public void showInter() {
        if (mInter != null) {
            if (mInter.equalsIgnoreCase("Admob")) {
                if (mAdmobInter.isLoaded()) mAdmobInter.show();
                else startCountPage(position);
            } else if (mInter.equalsIgnoreCase("Appotax")) {
                if (mAppotaxInter.isLoaded()) mAppotaxInter.show();
                else startCountPage(position);
            } else if (mInter.equalsIgnoreCase("Facebook")) {
                if (mFacebookInter.isAdLoaded()) mFacebookInter.show();
                else startCountPage(position);
            } else if (mInter.equalsIgnoreCase("Unity")) {
                if (UnityAds.isReady()) UnityAds.show(this);
                else startCountPage(position);
            }
            // After an attempt for a named network, the counter is advanced and the next
            // interstitial is requested, so a later tap can show one.
            incrementInterCounter();
            loadInter(mConfig);
        } else {
            startCountPage(position);
        }
    }

    /**
     * Calls the inherited showInter, bypassing the override above and its startCountPage
     * fallbacks.
     */
    public void showNormalAds() {
        super.showInter();
    }

    /**
     * Rewarded video events are received here but not acted on.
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

    private void loadRewardedVideoAd(Config config) {
    }

    /**
     * Unity Ads events from the listener registered in initRewardAd are received here but not
     * acted on.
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
