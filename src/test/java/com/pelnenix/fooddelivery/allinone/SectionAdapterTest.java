/*
 * Checks the adapter that flattens sections into one ListView, giving each section a header
 * followed by its rows. A section of app entries gets one row per app, with the default icon when
 * the icon name is empty. A section of served items becomes a single row holding a horizontal list
 * under a see-all header. An empty section gets a single row carrying the banner. Positions here:
 * 0 to 2 are section 0, 3 and 4 are section 1, and 5 and 6 are section 2.
 */
package com.pelnenix.fooddelivery.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListViewZnsssc;
import com.google.android.gms.ads.AdView;
import com.pelnenix.fooddelivery.allinone.models.AppList;
import com.pelnenix.fooddelivery.allinone.models.SectionObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class SectionAdapterTest extends ServedConfigTest {

    /**
     * The section size is set to the number of rows given, counting rows that are not app entries
     * too.
     */
    private static SectionObject section(Object... rows) {
        SectionObject section = new SectionObject();
        section.setmListData(new ArrayList<>(Arrays.asList(rows)));
        section.setmSectionSize(rows.length);
        return section;
    }

    @Test
    public void appRowsThenHorizontalListUnderSeeAllThenBanner() throws Exception {
        Config config = ConfigServer.awaitConfig();
        MessengerActivityNpxccp list = open(MessengerActivityNpxccp.class);
        ArrayList<SectionObject> sections = new ArrayList<>(Arrays.asList(
                section(new AppList("com.dd.doordash", "DoorDash", "icon_v1_fmhbjv", false),
                        new AppList("com.talabat", "Talabat", "", false)),
                section(config.SocialApp.AppDetail.get(1), "not an item", config.SocialApp.AppDetail.get(2)),
                section()));
        AppSectionAdapter adapter = new AppSectionAdapter(list, sections, config);
        ListView parent = list.findViewById(R.id.list);

        // Each section is its header and its rows; sections 1 and 2 hold one row each.
        assertEquals(7, adapter.getCount());
        // Position 0 is section 0's header, a single view rather than a row layout.
        assertFalse(adapter.getView(0, null, parent) instanceof ViewGroup);
        // Position 2 is section 0's second row, Talabat, whose empty icon name must give the
        // appdefault drawable.
        View talabat = adapter.getView(2, null, parent);
        assertEquals("Talabat", ((TextView) talabat.findViewById(R.id.app_name)).getText().toString());
        assertEquals(R.drawable.appdefault,
                shadowOf(((ImageView) talabat.findViewById(R.id.icon_image)).getDrawable()).getCreatedFromResId());
        // A tap hands its position to the list screen, which opens its own app at that position.
        talabat.performClick();
        assertEquals("market://details?id=com.application.zomato", shadowOf(list).getNextStartedActivity().getDataString());

        // Position 3 is section 1's header; its see-all link opens the main screen.
        adapter.getView(3, null, parent).findViewById(R.id.notification_header_tv_all).performClick();
        assertEquals(MainActivityJqmhfy.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Position 4 is section 1's only row. It is attached to the screen so the horizontal list
        // lays out its items.
        View row = adapter.getView(4, null, parent);
        ((ViewGroup) list.findViewById(android.R.id.content)).addView(row);
        HorizontalListViewZnsssc horizontal = row.findViewById(R.id.scmain_lv_list_app);
        LinearLayout items = (LinearLayout) horizontal.getChildAt(0);
        // Of the three entries, the plain string is skipped, leaving the two served items, with
        // Grubhub second.
        assertEquals(2, items.getChildCount());
        assertEquals("Grubhub", ((TextView) items.getChildAt(1).findViewById(R.id.app_name)).getText().toString());
        // Scaled once, by the grid adapter, not again with the row.
        assertEquals(43, items.getChildAt(1).findViewById(R.id.app_image).getLayoutParams().width);

        // Position 6 is the empty section's single row, which holds exactly one banner AdView.
        ViewGroup banner = (ViewGroup) adapter.getView(6, null, parent).findViewById(R.id.banner);
        assertEquals(1, banner.getChildCount());
        assertEquals(AdView.class, banner.getChildAt(0).getClass());
    }
}
