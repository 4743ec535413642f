/*
 * Checks the screen a list row starts when tapped. The screen raises the slot's total open count
 * and today's count, records today as the last open day, and shows the new total as an ordinal.
 * After two seconds it launches the slot's app and finishes; if the package is gone, it shows a
 * toast and still finishes. The ordinal suffix rules are also tested directly through
 * getOrdinalFor.
 */
package com.pelnenix.fooddelivery.allinone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelnenix.fooddelivery.allinone.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

public class ShowCountTest extends ServedConfigTest {
    /**
     * Today in yyyy-MM-dd form, the key under which the test seeds and reads today's open count.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Opens the list, has it act on the given slot, then opens the screen that the list started,
     * using the list's own intent.
     */
    private ShowCountActivityAodzvq tapRow(int slot) {
        MessengerActivityNpxccp list = open(MessengerActivityNpxccp.class);
        list.showAds(slot);
        return open(ShowCountActivityAodzvq.class, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void countsTheOpenShowsTheOrdinalThenLaunchesTheApp() {
        install("com.ubercab.eats", "Uber Eats");
        open(MessengerActivityNpxccp.class);
        SharedPreferencesUtils.putInt(context, "0_total_opened", 1);
        SharedPreferencesUtils.putInt(context, TODAY, 6);

        // The seeded total of 1 becomes 2 and today's 6 becomes 7 after this one open.
        ShowCountActivityAodzvq count = tapRow(0);

        assertEquals("2nd", ((TextView) count.findViewById(R.id.tv_ordinal)).getText().toString());
        assertEquals(2, SharedPreferencesUtils.getInt(context, "0_total_opened", 0));
        assertEquals(TODAY, SharedPreferencesUtils.getString(context, "0_last_time_opened", ""));
        assertEquals(7, SharedPreferencesUtils.getInt(context, TODAY, 0));
        // At 1.9 s the screen has not finished; the next 0.1 s reaches 2 s, when it launches Uber
        // Eats and finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(count.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent launched = shadowOf(count).getNextStartedActivity();
        assertEquals("com.ubercab.eats", launched.getComponent().getPackageName());
        assertTrue(count.isFinishing());
    }

    @Test
    public void missingPackageIsToastedAndTheScreenStillFinishes() {
        install("com.ubercab.eats", "Uber Eats");
        open(MessengerActivityNpxccp.class);
        // The package is removed only after the list screen has been opened with it installed.
        shadowOf(context.getPackageManager()).deletePackage("com.ubercab.eats");

        // The position travels as the string "0" in the extra, not as an int.
        ShowCountActivityAodzvq count = open(ShowCountActivityAodzvq.class,
                new Intent(context, ShowCountActivityAodzvq.class).putExtra("position", "0"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("Package not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(count).getNextStartedActivity());
        assertTrue(count.isFinishing());
    }

    @Test
    public void ordinalSuffixFollowsTheLastDigitExceptElevenToThirteen() {
        // 11, 12 and 13 take th, also as the last two digits of 111 and 112; 101 follows its last
        // digit 1 and takes st.
        String[] expected = {"1st", "2nd", "3rd", "4th", "10th", "11th", "12th", "13th", "21st", "22nd", "23rd", "101st", "111th", "112th"};
        int[] values = {1, 2, 3, 4, 10, 11, 12, 13, 21, 22, 23, 101, 111, 112};
        for (int i = 0; i < values.length; i++) {
            assertEquals(expected[i], ShowCountActivityAodzvq.getOrdinalFor(values[i]));
        }
    }
}
