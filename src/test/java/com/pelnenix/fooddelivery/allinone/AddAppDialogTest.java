/*
 * Drives the add-app dialog that opens from the list screen's popup menu. openDialog installs two
 * packages, opens MessengerActivityNpxccp, taps the menu button and then the menu's add item, and
 * keeps the latest dialog and its grid. The tests type into the search field, pick grid items and
 * press the dialog's buttons. They check what the grid offers, the add button's look, the saved
 * slot, and the Play Store search that the Google Play row starts.
 */
package com.pelnenix.fooddelivery.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.pelnenix.fooddelivery.allinone.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class AddAppDialogTest extends ServedConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MessengerActivityNpxccp list;
    private Dialog dialog;
    private GridView grid;

    private void openDialog() {
        install("com.example.notes", "Notes");
        install("com.ubercab.eats", "Uber Eats");
        list = open(MessengerActivityNpxccp.class);
        list.findViewById(R.id.btn_menu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_add_app).performClick();
        dialog = ShadowDialog.getLatestDialog();
        grid = dialog.findViewById(R.id.gridview);
    }

    /**
     * Reads each grid item's package name in adapter order, so assertions can check both
     * membership and order.
     */
    private List<String> offered() {
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            packages.add(((AppGridAdapterTwo) grid.getAdapter()).getItem(i).getPackage_name());
        }
        return packages;
    }

    private void search(String text) {
        ((EditText) dialog.findViewById(R.id.dialog_tv_body)).setText(text);
    }

    /**
     * Builds the item's view from the adapter and hands it to performItemClick, the same route a
     * real tap takes to the grid's item listener.
     */
    private void pick(int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
    }

    @Test
    public void searchPickAndAddSavesTheAppInTheNextSlot() {
        openDialog();
        assertTrue(offered().contains("com.example.notes"));
        // Uber Eats is installed but already sits in the seeded list, and the dialog does not
        // offer it.
        assertFalse(offered().contains("com.ubercab.eats"));

        // The upper-case query still narrows the grid to Notes, so matching ignores case.
        search("NOT");
        assertEquals(List.of("com.example.notes"), offered());
        assertEquals(View.VISIBLE, grid.getVisibility());
        pick(0);
        View add = dialog.findViewById(R.id.btn_add);
        // After a pick, the add button switches to its enabled drawable and the picked item shows
        // its img_enable mark.
        assertEquals(R.drawable.add_btn_enable_zltexn, shadowOf(add.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_enable).getVisibility());
        add.performClick();

        assertEquals("Notes  added successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The seeded list holds 49 apps in slots 0 to 48, so Notes lands in slot 49 and the count
        // becomes 50; the list then shows 51 rows, 50 apps plus the single section header.
        assertEquals(50, SharedPreferencesUtils.getInt(context, "total_app_count", 0));
        assertEquals("com.example.notes", SharedPreferencesUtils.getString(context, "49_package_name", ""));
        assertEquals(51, ((ListView) list.findViewById(R.id.list)).getCount());
    }

    @Test
    public void narrowedSearchDropsThePickAndNoMatchOrEmptySearchHidesTheGrid() {
        // With Notepad also installed, "no" matches two apps, so position 1 exists to be picked.
        install("com.example.pad", "Notepad");
        openDialog();
        search("no");
        pick(1);

        // Narrowing the query drops the pick, so Add neither closes the dialog nor raises the
        // count from its seeded 49.
        search("notes");
        assertEquals(View.VISIBLE, grid.getVisibility());
        dialog.findViewById(R.id.btn_add).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(49, SharedPreferencesUtils.getInt(context, "total_app_count", 0));

        search("zzz");
        assertEquals(View.GONE, grid.getVisibility());

        search("no");
        assertEquals(View.VISIBLE, grid.getVisibility());
        // An empty query hides the grid rather than listing every app.
        search("");
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void googlePlayRowSearchesTheTypedTextAndCancelCloses() {
        openDialog();
        // Whitespace-only text is treated as empty, so the Google Play row starts nothing and the
        // dialog stays open; " pizza " below is trimmed to q=pizza.
        search("   ");
        dialog.findViewById(R.id.layout_google_play).performClick();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());

        search(" pizza ");
        dialog.findViewById(R.id.layout_google_play).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("https://play.google.com/store/search?q=pizza&hl=en", shadowOf(list).getNextStartedActivity().getDataString());

        // The earlier dialog has closed, so a fresh one is opened to test Cancel.
        openDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
