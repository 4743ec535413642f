/*
 * Holds back the served config until every kind of screen is open, then releases it and checks
 * that each open screen updates itself once the fetch lands. Each banner screen gains one ad view,
 * the start and main grids fill, and the web and main screens pick Admob. A web screen that was
 * destroyed before the fetch must keep mInter null.
 */
package com.pelnenix.fooddelivery.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;

/** The config server answers only once the screens are open. */
public class LateConfigTest extends ServedConfigTest {

    @BeforeClass
    public static void holdTheConfig() {
        // The latch keeps the config unanswered until the test counts it down after opening the
        // screens.
        ConfigServer.hold = new CountDownLatch(1);
    }

    @Test
    public void screensOpenBeforeTheConfigDoWhatTheirUpdateSays() throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivityPpuxtr.class)
                .putExtra(AppDetailItem.class.toString(), new AppDetailItem("appdefault", "https://www.grubhub.com", "Grubhub"));
        Activity[] banners = {open(SplashActivityGksemi.class), open(ExitActivityIwefpv.class),
                open(StartActivityTkljzc.class), open(MessengerActivityNpxccp.class)};
        WebViewActivityPpuxtr web = open(WebViewActivityPpuxtr.class, page);
        WebViewActivityPpuxtr closed = Robolectric.buildActivity(WebViewActivityPpuxtr.class, page).setup().destroy().get();
        MainActivityJqmhfy main = open(MainActivityJqmhfy.class);
        StartActivityTkljzc start = (StartActivityTkljzc) banners[2];
        // Before the config arrives, the start grid has no adapter at all, not an empty one.
        assertNull(((GridView) start.findViewById(R.id.gridview)).getAdapter());

        // Releases the held answer, then waits until the fetch has been handled before checking
        // any screen.
        ConfigServer.hold.countDown();
        ConfigServer.awaitConfig();

        for (Activity screen : banners) {
            assertEquals(screen.getClass().getSimpleName(), 1, banner(screen).getChildCount());
        }
        assertEquals(2, ((GridView) start.findViewById(R.id.gridview)).getCount());
        assertEquals(3, ((GridView) main.findViewById(R.id.gridview)).getCount());
        assertEquals("Admob", web.mInter);
        assertEquals("Admob", main.mInter);
        assertNull(closed.mInter);
    }
}
