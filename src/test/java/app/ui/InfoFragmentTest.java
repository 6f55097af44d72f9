/*
 * Robolectric tests for the info screen list: how it is reached from the home screen, which rows
 * it holds, where ad rows land, and which store page each row launches. The helpers drain the main
 * looper before reading the list, click a row and return the data of the activity it started, and
 * collect the positions of ad-type rows. One test removes the app's native ads to show that the
 * rows shift when those slots stay empty.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.roundscreen.MainActivity;
import com.valvotra.roundscreen.R;
import com.valvotra.roundscreen.common.MyApp;

import app.model.SettingItem;
import app.ui.unlock.ImageViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Drains pending main-looper tasks first, so fragment transactions and list layout have
     * finished before the list is looked up.
     */
    private RecyclerView list() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recycler_view);
    }

    /**
     * Returns the data URI of the activity the click started, or null if it started none;
     * getNextStartedActivity consumes the intent, so each call sees only its own launch.
     */
    private String tap(RecyclerView rv, int pos) {
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        android.content.Intent i = shadowOf(activity).getNextStartedActivity();
        return i == null ? null : i.getDataString();
    }

    /**
     * Counts 1001 and the 105 family as ad rows, so the result lists both the banner slot and the
     * native slots.
     */
    private List<Integer> adRows(InfoFragment f) {
        List<Integer> ads = new ArrayList<>();
        for (int i = 0; i < f.adapter.items.size(); i++) {
            int c = f.adapter.items.get(i).viewType;
            if (c == 1001 || c == 105 || c == 1051 || c == 1052) ads.add(i);
        }
        return ads;
    }

    @Test
    public void infosRowOpensInfoScreen() {
        activity.findViewById(R.id.button_get_started).performClick();
        // After get started, the third row of the home list opens the info screen.
        list().findViewHolderForAdapterPosition(2).itemView.performClick();
        RecyclerView rv = list();
        InfoFragment f = (InfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.drawer_layout);
        assertEquals("Infos", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The first row shows the version text; row 1 is Rate and the last row is Other apps.
        assertEquals("Version: 5.1-production", ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Rate", f.adapter.items.get(1).name);
        assertEquals("Other apps", f.adapter.items.get(f.adapter.items.size() - 1).name);
        assertEquals(List.of(6, 13, 20), adRows(f));
        // Tapping Rate opens the store page of this app's own package.
        assertEquals("market://details?id=com.valvotra.roundscreen", tap(rv, 1));
    }

    @Test
    public void adSlotsAndRowActions() {
        activity.addFragment("Infos", new InfoFragment("Infos"));
        RecyclerView rv = list();
        InfoFragment f = (InfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.drawer_layout);
        // The list has 23 rows, with a type-101 header first and the type-1001 banner at position
        // 13.
        assertEquals(23, f.adapter.items.size());
        assertEquals(101, f.adapter.items.get(0).viewType);
        assertEquals(List.of(6, 13, 20), adRows(f));
        assertEquals(1001, f.adapter.items.get(13).viewType);
        assertEquals("Related applications:", f.adapter.items.get(2).name);
        // The related-applications heading at position 2 launches nothing, while the row below it
        // opens a store page.
        assertNull(tap(rv, 2));
        assertEquals("market://details?id=com.example.wallpaper", tap(rv, 3));
        // Without a native ad only the banner slot (before row 12) gets an ad.
        ((MyApp) activity.getApplication()).nativeAds.clear();
        // A new fragment is added so the adapter is rebuilt without native ads.
        activity.addFragment("Infos", new InfoFragment("Infos"));
        list();
        f = (InfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.drawer_layout);
        assertEquals(List.of(12), adRows(f));
        // With the native rows at 6 and 20 gone, the list shrinks from 23 to 21 rows and the
        // banner moves up from 13 to 12.
        assertTrue(f.adapter.items.get(12).viewType == 1001 && f.adapter.items.size() == 21);
    }

    @Test
    public void imageRowShowsItsPicture() {
        // A bare type-104 item with an icon resource; binding must put that drawable into the
        // image view, checked through the shadow's source resource id.
        SettingItem item = new SettingItem();
        item.viewType = 104;
        item.iconRes = R.drawable.ic_relational;
        ItemAdapter adapter = new ItemAdapter(activity, new ArrayList<>(List.of(item)), null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 104);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(R.drawable.ic_relational, shadowOf(((ImageViewHolder) holder).binding.image.getDrawable()).getCreatedFromResId());
    }
}
