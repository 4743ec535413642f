/*
 * Walks through the start screen with the served config. Its grid holds two cross-promoted items,
 * and tapping one opens the web screen with that item. Rate opens the app's store page, and Show
 * ad moves the interstitial rotation by one. Start opens the app list with a slide transition and
 * finishes the start screen.
 */
package com.pelnenix.fooddelivery.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;

public class StartScreenTest extends ServedConfigTest {

    @Test
    public void startRateAdButtonAndCrossPromoteGrid() throws Exception {
        ConfigServer.awaitConfig();
        StartActivityTkljzc start = open(StartActivityTkljzc.class);

        GridView grid = start.findViewById(R.id.gridview);
        assertEquals(2, grid.getCount());
        TextView name = grid.getAdapter().getView(1, null, grid).findViewById(R.id.app_name);
        assertEquals("Just Eat", name.getText().toString());
        // Item 0 is Deliveroo; its URL reaches the web screen as a parcelable extra keyed by the
        // AppDetailItem class's toString.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.root).performClick();
        Intent web = shadowOf(start).getNextStartedActivity();
        assertEquals(WebViewActivityPpuxtr.class.getName(), web.getComponent().getClassName());
        AppDetailItem item = web.getParcelableExtra(AppDetailItem.class.toString());
        assertEquals("https://www.deliveroo.co.uk", item.getApp_url());

        tap(start, R.string.rate);
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.pelnenix.fooddelivery.allinone", rate.getDataString());

        tap(start, R.string.show_ad);
        // The counter starts at 0 in each test, so one show makes it 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(start).getInt("inter_rotation", 0));

        tap(start, R.string.start);
        Intent list = shadowOf(start).getNextStartedActivity();
        assertEquals(MessengerActivityNpxccp.class.getName(), list.getComponent().getClassName());
        // Both animations are the pending transition recorded when Start was tapped.
        assertEquals(R.anim.anim_slide_in_right_ivffvd, shadowOf(start).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_slide_out_left_vegedx, shadowOf(start).getPendingTransitionExitAnimationResourceId());
        assertTrue(start.isFinishing());
    }
}
