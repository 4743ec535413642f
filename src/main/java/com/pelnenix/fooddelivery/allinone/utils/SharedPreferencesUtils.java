/*
 * Wraps one private preferences file behind static getters and setters, each of which looks the
 * file up by name again on every call. Writers save through apply(), which updates the in-memory
 * copy at once and writes to disk in the background. A read that follows in the same process
 * therefore already sees the new value.
 */
package com.pelnenix.fooddelivery.allinone.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's one preferences file, where the app list and the daily counters live.
 */
public class SharedPreferencesUtils {

    /**
     * Every method opens this same name, so all callers share one key namespace, and a different
     * name would leave the stored list and counters unread.
     */
    private static final String PREFS_NAME = "food_delivery_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key was never written or has been removed.
     */
    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Drops a single key; the getters then return their default for it.
     */
    public static void removeComponent(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /**
     * Wipes every key in the file, the app list and the daily counters included.
     */
    public static void clearPreference(Context context) {
        prefs(context).edit().clear().apply();
    }
}
