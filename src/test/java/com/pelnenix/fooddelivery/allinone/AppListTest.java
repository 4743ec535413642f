/*
 * Exercises the list screen MessengerActivityNpxccp against the preferences that
 * SharedPreferencesUtils holds. It covers first-run seeding of 49 apps, reading a stored list
 * back, per-slot counters and dates, share percentages, taps, clearing data, sharing, and leaving
 * through ExitActivityIwefpv. Keys are per slot, such as "<slot>_total_opened",
 * "<slot>_last_time_opened", "<slot>_app_name" and "<slot>_percentage"; "total_app_count" holds
 * the count, and the current date string keys the day's open total. Helpers build a row straight
 * from the adapter and read its texts and drawable resource ids.
 */
package com.pelnenix.fooddelivery.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnenix.fooddelivery.allinone.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppListTest extends ServedConfigTest {
    /**
     * The day's total is stored under the date in yyyy-MM-dd form, the same form a slot's
     * last-open date takes, which is how an open counts as today's.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private final Context context = RuntimeEnvironment.getApplication();

    /** The list's row for app slot i: position 0 is section 0's header. */
    private static View row(Activity list, int slot) {
        ListView listView = list.findViewById(R.id.list);
        // Every slot is in section 0, since 49 apps give exactly 50 rows with one header.
        return listView.getAdapter().getView(slot + 1, null, listView);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int image(View view, int id) {
        // Drawables are compared by the resource id Robolectric records they were created from.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String header(Activity list) {
        return text(list.findViewById(R.id.header), R.id.header_title_count);
    }

    private void store(int slot, int opened) {
        SharedPreferencesUtils.putInt(context, slot + "_total_opened", opened);
    }

    @Test
    public void firstRunSeedsThePredefinedAppsAndResumeShowsStoredOpens() {
        install("com.ubercab.eats", "Uber Eats");
        ActivityController<MessengerActivityNpxccp> controller = Robolectric.buildActivity(MessengerActivityNpxccp.class).setup();
        MessengerActivityNpxccp list = controller.get();

        // Forty-nine seeded apps plus one header make 50 rows, and a nonzero child count shows the
        // list was laid out.
        assertEquals(49, SharedPreferencesUtils.getInt(context, "total_app_count", 0));
        assertEquals(50, ((ListView) list.findViewById(R.id.list)).getCount());
        assertTrue(((ListView) list.findViewById(R.id.list)).getChildCount() > 0);
        View uber = row(list, 0);
        // The row shows the seeded full name, not the installed label, with the open icon for
        // installed Uber Eats and the download icon for slot 48, which is not installed.
        assertEquals("Uber Eats: Local Food Delivery", text(uber, R.id.app_name));
        assertEquals(R.drawable.open_sbguuj, image(uber, R.id.app_status));
        // A slot with no stored last-open date hides its date.
        assertEquals(View.INVISIBLE, uber.findViewById(R.id.open_date).getVisibility());
        assertEquals(R.drawable.download_mgitup, image(row(list, 48), R.id.app_status));
        assertEquals("Now - Food Delivery", text(row(list, 48), R.id.app_name));
        assertEquals("(Total Used: 0x)", header(list));
        // Laid out for a 360 dp wide screen, scaled once to Robolectric's 320 dp.
        assertEquals(50, list.findViewById(R.id.header).getLayoutParams().height);
        assertEquals(43, uber.findViewById(R.id.icon_image).getLayoutParams().width);

        // Counters written behind the screen's back show up after pause and resume: the row reads
        // 3 with its date, and the header sums 3.
        store(0, 3);
        SharedPreferencesUtils.putString(context, "0_last_time_opened", "2026-12-01");
        controller.pause().resume();

        uber = row(list, 0);
        assertEquals("3", text(uber, R.id.tv_count));
        assertEquals("2026-12-01", text(uber, R.id.open_date));
        assertEquals("(Total Used: 3x)", header(list));
    }

    @Test
    public void storedListIsReadBackNotSeededAgain() {
        open(MessengerActivityNpxccp.class);
        // Shrinking the stored count to 2 and renaming slot 1 proves the reopened screen reads the
        // list back instead of seeding again: 2 apps plus a header make 3 rows.
        SharedPreferencesUtils.putInt(context, "total_app_count", 2);
        SharedPreferencesUtils.putString(context, "1_app_name", "Renamed");

        MessengerActivityNpxccp list = open(MessengerActivityNpxccp.class);

        assertEquals(3, ((ListView) list.findViewById(R.id.list)).getCount());
        assertEquals("Renamed", text(row(list, 1), R.id.app_name));
    }

    @Test
    public void uninstalledAppsOpensLeaveTheTotalAndTodaysCounterOnlyIfOpenedToday() {
        // Slot 0 is installed with 3 opens; slot 1 is not installed, with 2 opens dated today and
        // a day total of 5; slot 3 is not installed, with 4 opens on an older date.
        install("com.ubercab.eats", "Uber Eats");
        open(MessengerActivityNpxccp.class);
        store(0, 3);
        store(1, 2);
        SharedPreferencesUtils.putString(context, "1_last_time_opened", TODAY);
        SharedPreferencesUtils.putInt(context, TODAY, 5);
        store(3, 4);
        SharedPreferencesUtils.putString(context, "3_last_time_opened", "2026-12-01");

        MessengerActivityNpxccp list = open(MessengerActivityNpxccp.class);

        // Only installed opens make the header total, 3. Today's total drops by slot 1's 2 to 3,
        // while slot 3's 4 are left out of it because they were not today. Slot 1's counter resets
        // to 0 and its date is hidden.
        assertEquals("(Total Used: 3x)", header(list));
        assertEquals(3, SharedPreferencesUtils.getInt(context, TODAY, 0));
        assertEquals(0, SharedPreferencesUtils.getInt(context, "1_total_opened", -1));
        assertEquals("0", text(row(list, 1), R.id.tv_count));
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.open_date).getVisibility());
    }

    @Test
    public void sharesAreRoundedPercentagesOfTheInstalledAppsTotal() {
        // The installed apps are slots 0 and 2, with 3 + 1 = 4 opens; slot 1's 4 opens are not
        // installed ones.
        install("com.ubercab.eats", "Uber Eats");
        install("in.swiggy.android", "Swiggy");
        open(MessengerActivityNpxccp.class);
        store(0, 3);
        store(1, 4);
        store(2, 1);

        open(MessengerActivityNpxccp.class);

        // 3 of 4 gives 75, 1 of 4 gives 25, and the uninstalled slot 1 gets 0.
        assertEquals(75, SharedPreferencesUtils.getInt(context, "0_percentage", 0));
        assertEquals(25, SharedPreferencesUtils.getInt(context, "2_percentage", 0));
        assertEquals(0, SharedPreferencesUtils.getInt(context, "1_percentage", -1));
    }

    @Test
    public void tapRunsTheInterstitialStepThenOpensCountScreenOrStorePage() throws Exception {
        install("com.ubercab.eats", "Uber Eats");
        // The tap runs an interstitial step that reads the config, so the config is loaded first.
        ConfigServer.awaitConfig();
        MessengerActivityNpxccp list = open(MessengerActivityNpxccp.class);

        row(list, 0).performClick();
        // An installed app opens the count screen with its slot number as a string extra, and
        // inter_rotation moves to 1.
        Intent count = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowCountActivityAodzvq.class.getName(), count.getComponent().getClassName());
        assertEquals("0", count.getStringExtra("position"));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(list).getInt("inter_rotation", 0));

        row(list, 1).performClick();
        // Slot 1, Zomato, is not installed, so its tap opens the store app's page by package.
        assertEquals("market://details?id=com.application.zomato", shadowOf(list).getNextStartedActivity().getDataString());
    }

    @Test
    public void storePageFallsBackToTheWebWithoutAStoreApp() {
        String web = "https://play.google.com/store/apps/details?id=com.application.zomato";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only a browser resolves the web URL, and checkActivities(true) makes an unresolved start
        // throw, so the market intent fails and the screen falls back to the web page.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MessengerActivityNpxccp list = open(MessengerActivityNpxccp.class);

        row(list, 1).performClick();

        assertEquals(web, shadowOf(list).getNextStartedActivity().getDataString());
    }

    @Test
    public void clearDataReseedsThePredefinedApps() {
        MessengerActivityNpxccp list = open(MessengerActivityNpxccp.class);
        // Shrinking the list and adding an unrelated key let the test prove that clear wipes every
        // key and then seeds the 49 apps again.
        SharedPreferencesUtils.putInt(context, "total_app_count", 2);
        SharedPreferencesUtils.putInt(context, "other", 7);

        list.findViewById(R.id.btn_menu).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_clear_data).performClick();

        // The popup closes, "other" reads its default, and the list is back to 50 rows.
        assertFalse(menu.isShowing());
        assertEquals(0, SharedPreferencesUtils.getInt(context, "other", 0));
        assertEquals(49, SharedPreferencesUtils.getInt(context, "total_app_count", 0));
        assertEquals(50, ((ListView) list.findViewById(R.id.list)).getCount());
    }

    @Test
    public void shareSendsTheRecommendationWithTheStoreLink() {
        MessengerActivityNpxccp list = open(MessengerActivityNpxccp.class);

        list.findViewById(R.id.btn_share).performClick();

        // Sharing goes through a chooser that wraps a text/plain send whose text ends with the
        // app's store link.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I'd recommend a very interesting app"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.pelnenix.fooddelivery.allinone"));
    }

    @Test
    public void backOpensTheExitScreenWithTodaysCount() throws Exception {
        // Today's total is set to 4 so the exit screen has a known count to show.
        ConfigServer.awaitConfig();
        MessengerActivityNpxccp list = open(MessengerActivityNpxccp.class);
        SharedPreferencesUtils.putInt(context, TODAY, 4);

        list.onBackPressed();
        Intent leave = shadowOf(list).getNextStartedActivity();
        assertEquals(ExitActivityIwefpv.class.getName(), leave.getComponent().getClassName());
        // Back starts the exit screen and finishes the list.
        assertTrue(list.isFinishing());

        ExitActivityIwefpv exit = open(ExitActivityIwefpv.class, leave);
        assertEquals("4", ((TextView) exit.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(1, banner(exit).getChildCount());
        // The exit action finishes the screen; on a freshly opened exit screen, back also finishes
        // it and starts nothing.
        tap(exit, R.string.exit);
        assertTrue(exit.isFinishing());
        ExitActivityIwefpv again = open(ExitActivityIwefpv.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
