/*
 * Base activity that loads one interstitial ad per turn, choosing the network from a
 * comma-separated list in the config. It rotates through that list with a counter kept in default
 * shared preferences. onCreate takes the config from the application object and starts the first
 * load. mInter records which network the current load used, so that showInter checks the matching
 * ad object. After each showInter call the counter advances and the next network's ad is loaded.
 * The Facebook interstitial is destroyed in onDestroy.
 */
package com.pelnenix.fooddelivery.allinone;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class InterstitialLoaderActivity extends AppCompatActivity {

    protected Config mConfig;
    protected String mInter;
    protected InterstitialAd mAdmobInter;
    protected InterstitialAd mAppotaxInter;
    protected com.facebook.ads.InterstitialAd mFacebookInter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            mConfig = ((ConfigApplicationVaksoe) getApplication()).mConfig;
        if (mConfig != null) {
            loadInter(mConfig);
        }
    }

    /**
     * Example: with "Admob,Facebook" and a counter of 3, the index is 3 % 2 = 1, so Facebook
     * loads. Names are not trimmed, so " Facebook" with a leading space matches no branch.
     */
    protected void loadInter(Config config) {
        String[] listAds = config.Interstital_UsedAds.split(",");
        // rotate through the configured networks on each load
        int i = PreferenceManager.getDefaultSharedPreferences(this).getInt
                ("inter_rotation",
                        0) % listAds.length;
        // mInter is set even when no branch matches. In that case showInter shows nothing but
        // still advances the rotation.
        mInter = listAds[i];
        if (mInter.equalsIgnoreCase("Admob")) {
            loadAdmobInter(config.Admob_InterId);
        } else if (mInter.equalsIgnoreCase("Appotax")) {
            loadAppotaxInter(config.Appotax_InterId);
        } else if (mInter.equalsIgnoreCase("Facebook")) {
            loadFacebookInter(config.Fb_InterId);
        } else if (mInter.equalsIgnoreCase("Unity")) {
            loadUnityInter(config.UnityAds_Id);
        }
    }

    protected void loadAdmobInter(String admob_InterId) {
        // Each load creates a new object, which replaces the previous interstitial.
        mAdmobInter = new InterstitialAd(this);
        mAdmobInter.setAdUnitId(admob_InterId);
        mAdmobInter.loadAd(new AdRequest.Builder().build());
    }

    protected void loadAppotaxInter(String appotax_InterId) {
        // Appotax uses the same AdMob InterstitialAd class, with its own ad unit id.
        mAppotaxInter = new InterstitialAd(this);
        mAppotaxInter.setAdUnitId(appotax_InterId);
        mAppotaxInter.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns the lowercase hex MD5 of the string's default-charset bytes, two digits per byte.
     * OR-ing with 0x100 forces three hex digits, so substring(1,3) keeps a leading zero: byte 0x0A
     * gives "10a", then "0a". It returns null only when MD5 is unavailable.
     */
    public String MD5(String md5) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(md5.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    protected void loadFacebookInter(String fb_InterId) {
        // Registers the hash of this device's ANDROID_ID as a Facebook test device before loading.
        AdSettings.addTestDevice(MD5(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
        mFacebookInter = new com.facebook.ads.InterstitialAd(this, fb_InterId);
        mFacebookInter.loadAd();
    }

    protected void loadUnityInter(String unityAds_id) {
        // No listener is given, so showInter checks readiness by polling UnityAds.isReady.
        UnityAds.initialize(this, unityAds_id, null);
    }


    public void showInter() {
        // mInter stays null when no config was present at onCreate, so nothing is shown or
        // rotated.
        if (mInter == null) {
            return;
        }
        if (mInter.equalsIgnoreCase("Admob")) {
            // An ad that has not finished loading is skipped for this turn, not queued.
            if (mAdmobInter.isLoaded()) {
                mAdmobInter.show();
            }
        } else if (mInter.equalsIgnoreCase("Appotax")) {
            if (mAppotaxInter.isLoaded()) {
                mAppotaxInter.show();
            }
        } else if (mInter.equalsIgnoreCase("Facebook")) {
            if (mFacebookInter.isAdLoaded()) {
                mFacebookInter.show();
            }
        } else if (mInter.equalsIgnoreCase("Unity")) {
            if (UnityAds.isReady()) {
                UnityAds.show(this);
            }
        }
        // The counter advances and the next network loads whether or not an ad was actually shown.
        incrementInterCounter();
        loadInter(mConfig);
    }

    public void incrementInterCounter() {
        int i = PreferenceManager.getDefaultSharedPreferences(this).getInt
                ("inter_rotation", 0);
        // This is a read-then-write, and apply writes to disk asynchronously after updating the
        // in-memory value.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt
                ("inter_rotation", i + 1).apply();
    }

    @Override
    protected void onDestroy() {
        // The Facebook ad object is released here. The AdMob interstitials have no matching call
        // in this class.
        if (mFacebookInter != null) {
            mFacebookInter.destroy();
        }
        super.onDestroy();
    }
}
