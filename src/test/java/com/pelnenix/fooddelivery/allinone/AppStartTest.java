/*
 * Follows a launch from the home screen. The launcher intent resolves to SplashActivityGksemi, the
 * config request reaches the local server, and the served ad list is parsed. The splash then holds
 * one banner child, and it starts StartActivityTkljzc and finishes only once three seconds of
 * looper time have passed.
 */
package com.pelnenix.fooddelivery.allinone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

public class AppStartTest extends ServedConfigTest {

    @Test
    public void launcherFetchesTheServedConfigShowsItsBannerAndOpensStartAfterThreeSeconds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivityGksemi.class.getName(), launch.getComponent().getClassName());
        Activity splash = open(SplashActivityGksemi.class, launch);

        Config config = ConfigServer.awaitConfig();
        // The request path carries the alt=media and token query the app appends to the config
        // path.
        assertEquals("/config.json?alt=media&token=local-config-token", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        assertEquals("Admob,Appotax,Facebook,Unity", config.Interstital_UsedAds);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, banner(splash).getChildCount());

        // At 2900 ms nothing has started; 100 ms more reaches 3000 ms and the start happens,
        // pinning the delay from both sides.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartActivityTkljzc.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
