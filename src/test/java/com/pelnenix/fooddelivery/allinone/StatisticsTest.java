/*
 * Checks the statistics screen reached from the list menu. It draws one pie slice per installed
 * app that has been opened, valued at its percentage of those apps' opens. It lists one row per
 * slice, in the same order. Each row names the app in the color at that index of totalAppColors
 * and shows its open count.
 */
package com.pelnenix.fooddelivery.allinone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.pelnenix.fooddelivery.allinone.utils.GlobalUtils;
import com.pelnenix.fooddelivery.allinone.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class StatisticsTest extends ServedConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void oneSlicePerInstalledAppWithAShareAndRowsInSliceOrder() throws Exception {
        // Three of the config's apps are installed; the counts seeded below are keyed by slot
        // number.
        install("com.ubercab.eats", "Uber Eats");
        install("in.swiggy.android", "Swiggy");
        install("com.mcdonalds.app", "McDonald's");
        // Opened once with the packages installed, before the counts are seeded; a second list is
        // opened after the config arrives, and that is the one tapped.
        open(MessengerActivityNpxccp.class);
        SharedPreferencesUtils.putInt(context, "0_total_opened", 1);
        SharedPreferencesUtils.putInt(context, "1_total_opened", 4);
        SharedPreferencesUtils.putInt(context, "2_total_opened", 3);
        ConfigServer.awaitConfig();
        MessengerActivityNpxccp list = open(MessengerActivityNpxccp.class);

        // The menu button opens a popup window whose statistics entry starts the pie screen.
        list.findViewById(R.id.btn_menu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_statistic).performClick();
        PieChartActivityBlpfvp pie = open(PieChartActivityBlpfvp.class,
                shadowOf(list).getNextStartedActivity());

        // Zomato (slot 1) is not installed and McDonald's (slot 3) was never opened: no slices.
        // Shares are of the installed apps' opens: 1 of 4 and 3 of 4.
        List<PieEntry> slices = ((PieChart) pie.findViewById(R.id.pie_chart)).getData().getDataSet().getValues();
        assertEquals(2, slices.size());
        assertEquals("Uber Eats: Local Food Delivery", slices.get(0).getLabel());
        // Zomato's 4 seeded opens stay out of the total; counting them would give 1 of 8 and 3 of
        // 8 instead.
        assertEquals(25f, slices.get(0).getValue(), 0f);
        assertEquals("Swiggy Food Order & Delivery", slices.get(1).getLabel());
        assertEquals(75f, slices.get(1).getValue(), 0f);

        ListView rows = pie.findViewById(R.id.list);
        assertEquals(2, rows.getCount());
        for (int i = 0; i < 2; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            TextView name = row.findViewById(R.id.app_name);
            assertEquals(slices.get(i).getLabel(), name.getText().toString());
            // Row i's name takes color i, matching slice i.
            assertEquals((int) GlobalUtils.totalAppColors().get(i), name.getCurrentTextColor());
        }
        // Open counts show as the raw number followed by x.
        assertEquals("1x", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.open_count)).getText().toString());
        assertEquals("3x", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.open_count)).getText().toString());
        // The pie screen also holds one banner ad view.
        assertEquals(1, banner(pie).getChildCount());
    }
}
