/*
 * Covers the grid screen built from the fetched config, the web view screen it opens, and
 * AppDetailItem's parcel round trip. The grid test waits for the config, then checks the three
 * items and polls the main looper until the URL-based icon arrives. It then taps an item and
 * checks the started WebViewActivityPpuxtr and the rotation counter. The web view test starts that
 * activity directly with an AppDetailItem extra and drives both back paths. The parcel test writes
 * an item and reads it back.
 */
package com.pelnenix.fooddelivery.allinone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

public class AllInOneGridTest extends ServedConfigTest {

    /**
     * Both screens put their title in header_title inside the header view, so one helper serves
     * both.
     */
    private static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.header).findViewById(R.id.header_title)).getText().toString();
    }

    @Test
    public void gridShowsConfigAppsWithTheirIconsAndATapOpensTheWebView() throws Exception {
        // Robolectric quits the loopers of earlier tests, Picasso's own among them: start it afresh.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        // The grid's items come from the config, so it must be loaded before the screen opens.
        ConfigServer.awaitConfig();
        MainActivityJqmhfy main = open(MainActivityJqmhfy.class);
        assertEquals("Food Delivery All in One", title(main));
        GridView grid = main.findViewById(R.id.gridview);
        assertEquals(3, grid.getCount());

        // Item 0 names its icon by URL, and the config server answers any non-config path with the
        // placeholder PNG; item 1 names a drawable, checked by resource id below.
        View byUrl = grid.getAdapter().getView(0, null, grid);
        View byName = grid.getAdapter().getView(1, null, grid);
        assertEquals("Uber Eats", ((TextView) byUrl.findViewById(R.id.app_name)).getText().toString());
        ImageView icon = byUrl.findViewById(R.id.app_image);
        // Picasso decodes off the main thread and delivers on the main looper, so the loop sleeps
        // and idles that looper for up to ten seconds until a drawable appears.
        long deadline = System.currentTimeMillis() + 10000;
        while (icon.getDrawable() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(icon.getDrawable());
        assertEquals(R.drawable.icon_v1_fmhbjv,
                shadowOf(((ImageView) byName.findViewById(R.id.app_image)).getDrawable()).getCreatedFromResId());

        byName.findViewById(R.id.root).performClick();
        // The tap starts the web view with the tapped item parcelled under
        // AppDetailItem.class.toString().
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivityPpuxtr.class.getName(), web.getComponent().getClassName());
        assertEquals("DoorDash", ((AppDetailItem) web.getParcelableExtra(AppDetailItem.class.toString())).getApp_name());
        // inter_rotation lives in the default preferences, a separate file from
        // SharedPreferencesUtils' one, and one tap moves it to 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(main).getInt("inter_rotation", 0));
    }

    @Test
    public void webViewLoadsTheItemAndBackButtonsCloseWithTheSlide() {
        // The constructor takes icon, URL and name in that order, as the parcel test below
        // confirms.
        AppDetailItem item = new AppDetailItem("icon_v1_fmhbjv", "https://www.grubhub.com", "Grubhub");
        // The extra key must be AppDetailItem.class.toString(), the same key the grid's tap used;
        // the page's Grubhub title shows the screen read it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivityPpuxtr.class)
                .putExtra(AppDetailItem.class.toString(), item);
        WebViewActivityPpuxtr page = open(WebViewActivityPpuxtr.class, intent);

        WebView webView = page.findViewById(R.id.webview);
        assertEquals("https://www.grubhub.com", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Grubhub", title(page));

        // Two history entries give the web view a page to return to, so the back key is consumed
        // by one goBack and the activity stays.
        shadowOf(webView).pushEntryToHistory("https://www.grubhub.com");
        shadowOf(webView).pushEntryToHistory("https://www.grubhub.com/menu");
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());

        // The on-screen back button finishes with the left-in, right-out slide pair.
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
        assertEquals(R.anim.anim_slide_in_left_higfzr, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_slide_out_right_hsfqwj, shadowOf(page).getPendingTransitionExitAnimationResourceId());

        WebViewActivityPpuxtr again = open(WebViewActivityPpuxtr.class, intent);
        // A fresh page has no pushed history, so system back finishes it straight away.
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void appDetailItemComesBackFromAParcelFieldForField() {
        Parcel parcel = Parcel.obtain();
        new AppDetailItem("icon", "https://example.org", "Name").writeToParcel(parcel, 0);
        // Reading starts from the data position, so it is rewound to 0; fields come back in the
        // order writeToParcel wrote them.
        parcel.setDataPosition(0);

        AppDetailItem item = AppDetailItem.CREATOR.createFromParcel(parcel);

        assertEquals("icon", item.getApp_icon());
        assertEquals("https://example.org", item.getApp_url());
        assertEquals("Name", item.getApp_name());
    }
}
