/*
 * Robolectric tests for the style grid and its unlock flow: free styles are applied directly and
 * stored in the icon database, premium styles open an unlock dialog whose watch button removes the
 * premium mark, and the adapter's selection update and the database's version mark are checked on
 * their own. Masks of enabled or premium flags, one digit per style, are compared against both the
 * adapter's items and a fresh read of the database.
 */
package app.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valvotra.roundscreen.MainActivity;
import com.valvotra.roundscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.data.IconDatabaseHelper;
import app.model.SettingItem;
import app.ui.ItemAdapter;
import app.ui.UnlockFragment;

@RunWith(RobolectricTestRunner.class)
public class StyleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("custom_status_bar", 0);
    private ActivityController<MainActivity> main;
    private MainActivity activity;
    private RecyclerView grid;

    /**
     * Goes home, taps get started, opens the second home row and selects the second tab, where the
     * style grid lives.
     */
    private void openStyles() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        activity.findViewById(R.id.button_get_started).performClick();
        idle();
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        idle();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        grid = activity.findViewById(R.id.border_icon);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a grid cell and returns the unlock dialog if the click opened one, or null when the
     * style was applied directly.
     */
    private UnlockFragment tapStyle(int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return (UnlockFragment) activity.getSupportFragmentManager().findFragmentByTag("UnlockFragment");
    }

    /**
     * Writes one digit per item, 1 or 0, taken from premium when locks is true and from enabled
     * otherwise, so 12 styles give a 12-character mask.
     */
    private static String flags(List<SettingItem> items, boolean locks) {
        StringBuilder s = new StringBuilder();
        for (SettingItem i : items) s.append((locks ? i.premium : i.enabled) ? 1 : 0);
        return s.toString();
    }

    /**
     * Reads the icons through a new helper, so checks see what was stored rather than the
     * adapter's in-memory items.
     */
    private List<SettingItem> stored() throws Exception {
        return new IconDatabaseHelper(app).getIcons();
    }

    @Test
    public void tappingFreeStyleMakesItTheOnlyEnabledOne() throws Exception {
        int[] sent = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent[0]++;
            }
        }, new IntentFilter("STYLE_CHANGE"));
        openStyles();
        // The grid has 5 columns and 12 styles; only the first starts enabled, and the last four,
        // positions 8 to 11, are premium.
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<SettingItem> items = ((ItemAdapter) grid.getAdapter()).items;
        assertEquals("style_12", items.get(11).title);
        assertEquals("100000000000", flags(items, false));
        assertEquals("000000001111", flags(items, true));
        // A free style is applied without a dialog, in the list and the database alike, with one
        // STYLE_CHANGE broadcast.
        assertNull(tapStyle(2));
        assertEquals("001000000000", flags(items, false));
        assertEquals("001000000000", flags(stored(), false));
        assertEquals(1, sent[0]);
        // A premium style opens the dialog instead and leaves the selection unchanged.
        assertTrue(tapStyle(8) != null);
        assertEquals("001000000000", flags(items, false));
    }

    @Test
    public void watchingTheAdUnlocksTwoStylesInOneLaunch() throws Exception {
        openStyles();
        UnlockFragment unlock = tapStyle(9);
        RecyclerView.Adapter row = unlock.binding.nativeAds.getAdapter();
        // The dialog's ad list holds a single row of type 1052.
        assertEquals(1, row.getItemCount());
        assertEquals(1052, row.getItemViewType(0));
        unlock.binding.premiumVersion.performClick();
        assertEquals("market://details?id=com.example.roundscreenpremium", shadowOf(activity).getNextStartedActivity().getDataString());
        unlock.binding.dismiss.performClick();
        idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertNull(fm.findFragmentByTag("UnlockFragment"));
        // Reopening the dialog and tapping watch unlocks style 9: the toast shows, the dialog
        // closes, and its premium digit clears in the list and the database.
        tapStyle(9).binding.watch.performClick();
        idle();
        assertEquals("Now, you can use this icon!", ShadowToast.getTextOfLatestToast());
        assertNull(fm.findFragmentByTag("UnlockFragment"));
        assertEquals("000000001011", flags(((ItemAdapter) grid.getAdapter()).items, true));
        assertEquals("000000001011", flags(stored(), true));
        // A second style, 10, can be unlocked the same way in the same launch, leaving only
        // positions 8 and 11 premium.
        tapStyle(10).binding.watch.performClick();
        idle();
        assertEquals("Now, you can use this icon!", ShadowToast.getTextOfLatestToast());
        assertEquals("000000001001", flags(stored(), true));
    }

    @Test
    public void unlockDialogClosesOnRecreationAndOpensAgain() throws Exception {
        openStyles();
        tapStyle(9);
        // After recreation no unlock dialog is restored; the grid has to be looked up on the new
        // activity before the dialog is opened again.
        activity = main.recreate().get();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UnlockFragment"));
        grid = activity.findViewById(R.id.border_icon);
        tapStyle(9).binding.watch.performClick();
        idle();
        assertEquals("Now, you can use this icon!", ShadowToast.getTextOfLatestToast());
        assertEquals("000000001011", flags(stored(), true));
    }

    @Test
    public void updateSelectionKeepsOneEnabledAndStoresFocusOfStyleRowsOnly() throws Exception {
        List<SettingItem> rows = new ArrayList<>();
        // Three rows with positions 1, 3 and 5; the last has type 106 and the others 107.
        for (int id : new int[] {1, 3, 5}) {
            SettingItem item = new SettingItem();
            item.position = id;
            item.viewType = id == 5 ? 106 : 107;
            rows.add(item);
        }
        rows.get(0).enabled = true;
        ItemAdapter adapter = new ItemAdapter(app, rows, null);
        // Selecting index 1 moves the enabled flag from the first row to the second and stores
        // focus on the third icon, the one whose position is 3.
        adapter.updateSelection(1);
        assertEquals("010", flags(rows, false));
        assertEquals("001000000000", flags(stored(), false));
        // Selecting the type-106 row enables it in the list but leaves no icon focused in the
        // database.
        adapter.updateSelection(2);
        assertEquals("001", flags(rows, false));
        assertEquals("000000000000", flags(stored(), false));
        // A negative index clears every row.
        adapter.updateSelection(-1);
        assertEquals("000", flags(rows, false));
    }

    @Test
    public void versionMarkRecopiesDatabaseAndProHidesPremium() throws Exception {
        SettingItem second = new SettingItem();
        second.position = 2;
        second.enabled = true;
        // Storing focus on position 2 adds it beside the default first icon and sets the version
        // mark to 1.
        new IconDatabaseHelper(app).updateFocus(second);
        assertEquals(1, prefs.getInt("version", 0));
        assertEquals("110000000000", flags(stored(), false));
        // Once the mark is changed to 2, the next read restores the defaults and writes the mark
        // back as 1, so the stored focus is gone.
        prefs.edit().putInt("version", 2).commit();
        assertEquals("100000000000", flags(stored(), false));
        assertEquals(1, prefs.getInt("version", 0));
        assertEquals("000000001111", flags(stored(), true));
        // With isPro set, reads report no premium styles.
        prefs.edit().putBoolean("isPro", true).commit();
        assertEquals("000000000000", flags(stored(), true));
    }
}
