/*
 * Checks how the main screen picks its interstitial network: each showInter call moves mInter to
 * the next name in the served config's list and, for Admob, Appotax and Facebook, sets that
 * network's ad field. The pick is the stored inter_rotation counter modulo the list length.
 */
package com.pelnenix.fooddelivery.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;

public class InterstitialRotationTest extends ServedConfigTest {

    @Test
    public void eachShowAttemptAdvancesToTheNextConfiguredNetwork() throws Exception {
        // Waits for the served config so the screen opens with its network list; with the counter
        // at 0 the first pick is Admob.
        ConfigServer.awaitConfig();
        MainActivityJqmhfy screen = open(MainActivityJqmhfy.class);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);

        assertEquals("Admob", screen.mInter);
        assertNotNull(screen.mAdmobInter);
        screen.showInter();
        assertEquals("Appotax", screen.mInter);
        assertNotNull(screen.mAppotaxInter);
        screen.showInter();
        assertEquals("Facebook", screen.mInter);
        assertNotNull(screen.mFacebookInter);
        screen.showInter();
        assertEquals("Unity", screen.mInter);
        // The fourth show wraps the four-name list back to Admob, but the counter keeps counting,
        // so it reads 4, not 0.
        screen.showInter();
        assertEquals("Admob", screen.mInter);
        assertEquals(4, prefs.getInt("inter_rotation", 0));
    }

    @Test
    public void storedCounterModuloTheListPicksTheNetwork() throws Exception {
        ConfigServer.awaitConfig();
        MainActivityJqmhfy screen = open(MainActivityJqmhfy.class);
        // Counter 3 over the two names Admob,Facebook gives index 3 % 2 = 1, which is Facebook.
        PreferenceManager.getDefaultSharedPreferences(screen).edit().putInt("inter_rotation", 3).apply();
        Config config = new Config();

        config.Interstital_UsedAds = "Admob,Facebook";
        screen.loadInter(config);
        assertEquals("Facebook", screen.mInter);

        // An empty list must leave mInter empty rather than throw.
        config.Interstital_UsedAds = "";
        screen.loadInter(config);
        assertEquals("", screen.mInter);
    }
}
