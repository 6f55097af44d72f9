/*
 * Drives MainActivity through its screens by clicking views, then idles the main looper so
 * fragment transactions and dialogs take effect. After each step it checks which fragment fills
 * drawer_layout, the header title, whether the back arrow shows and how deep the back stack is.
 * The helpers build on each other: start creates the activity, home also taps get started, rows
 * reads the titles of the list rows on screen and tap clicks one by its title. Further tests cover
 * recreation, the exit dialog, pausing and the data-binding mapper's tag checks.
 */
package com.valvotra.roundscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.ItemType;
import app.model.SettingItem;
import app.ui.InfoFragment;
import app.ui.ItemAdapter;
import app.ui.MainFragment;
import app.ui.border.SettingsFragment;
import app.ui2.GetStartedFragment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Reassigned after each recreate, since every helper reads the screen through this field and
     * must see the live instance.
     */
    private MainActivity activity;

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void home() {
        start();
        activity.findViewById(R.id.button_get_started).performClick();
        idle();
    }

    private static void idle() {
        // Runs everything queued on the main looper, including fragment transactions committed by
        // the click just made.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.drawer_layout);
    }

    private RecyclerView list() {
        return shown().requireView().findViewById(R.id.recycler_view);
    }

    private List<String> rows() {
        List<String> names = new ArrayList<>();
        // Counts only the rows the RecyclerView has laid out as children, not every adapter item,
        // so a row off screen is missing.
        for (int i = 0; i < list().getChildCount(); i++) {
            names.add(((TextView) list().getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return names;
    }

    private void tap(String row) {
        // An unknown title gives index -1, for which getChildAt returns null, and the click then
        // throws NullPointerException.
        list().getChildAt(rows().indexOf(row)).performClick();
        idle();
    }

    private void assertScreen(Class<?> fragment, String title, int backStack) {
        assertTrue(fragment.isInstance(shown()));
        assertEquals(title, activity.binding.headerItem.title.getText().toString());
        // The back arrow is expected to show exactly when the back stack is not empty.
        assertEquals(backStack > 0 ? View.VISIBLE : View.GONE, activity.binding.headerItem.back.getVisibility());
        assertEquals(backStack, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    private Dialog exitDialog() {
        activity.onBackPressed();
        idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialog")).requireDialog();
    }

    @Test
    public void getStartedOpensHome() {
        home();
        assertScreen(MainFragment.class, "Rounded Corners", 0);
        assertEquals(Arrays.asList("Premium version", "Settings", "Infos"), rows());
    }

    @Test
    public void proHomeHasNoPremiumRow() {
        // Written before the activity is built, so the flag is in place when the home list is
        // made.
        RuntimeEnvironment.getApplication().getSharedPreferences("custom_status_bar", 0).edit().putBoolean("isPro", true).commit();
        home();
        assertEquals(Arrays.asList("Settings", "Infos"), rows());
    }

    @Test
    public void homeRowsOpenStoreSettingsAndInfos() {
        home();
        tap("Premium version");
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so this reads the one the Premium row started.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.example.roundscreenpremium", store.getData().getQueryParameter("id"));
        tap("Settings");
        assertScreen(SettingsFragment.class, "Settings", 1);
        // Builds a fresh activity instead of going back, so Infos is opened from a back stack of 0
        // and should raise it to 1.
        home();
        tap("Infos");
        assertScreen(InfoFragment.class, "Infos", 1);
    }

    @Test
    public void otherItemTypesOpenNothing() {
        home();
        Fragment main = shown();
        // null is included, so an item with no type must also leave the screen as it was. The
        // adapter is called directly, without row views.
        for (ItemType type : new ItemType[]{ItemType.VERSION, ItemType.RATE, ItemType.APP, ItemType.OTHER, null}) {
            ((ItemAdapter) list().getAdapter()).notifyItemClicked(new SettingItem("x", "", type));
        }
        idle();
        assertSame(main, shown());
        assertScreen(MainFragment.class, "Rounded Corners", 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void screensSurviveRecreation() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.button_get_started).performClick();
        idle();
        activity = main.recreate().get();
        idle();
        assertScreen(MainFragment.class, "Rounded Corners", 0);
        // Only one fragment after recreation: the restored one, with no second fragment added by
        // the new activity's onCreate.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        tap("Infos");
        activity = main.recreate().get();
        idle();
        assertScreen(InfoFragment.class, "Infos", 1);
        activity.onBackPressed();
        idle();
        tap("Settings");
        activity = main.recreate().get();
        idle();
        assertScreen(SettingsFragment.class, "Settings", 1);
    }

    @Test
    public void backPopsThenExitDialogOkFinishes() {
        home();
        tap("Settings");
        activity.binding.headerItem.back.performClick();
        idle();
        assertScreen(MainFragment.class, "Rounded Corners", 0);
        // Back on the home screen with an empty stack opens the exit dialog instead of popping.
        exitDialog().findViewById(R.id.button_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogCancelOnlyDismisses() {
        start();
        Dialog dialog = exitDialog();
        dialog.findViewById(R.id.button_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ExitDialog"));
        assertTrue(shown() instanceof GetStartedFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pauseClearsCacheAndArmsReminder() throws Exception {
        // Makes AsyncTasks run on the calling thread, so the cache cleanup started by pause has
        // finished when the asserts run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        File junk = new File(main.get().getCacheDir(), "dir/junk");
        // mkdirs and createNewFile return true only when they create something, so the directory
        // and the file are both new.
        assertTrue(junk.getParentFile().mkdirs() && junk.createNewFile());
        main.pause();
        idle();
        // The whole directory is gone, not just the file, so the cleanup deletes recursively.
        assertFalse(junk.getParentFile().exists());
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(912, shadowOf(alarm.operation).getSavedIntent().getIntExtra("PUSH", 0));
        assertEquals(2 * AlarmManager.INTERVAL_DAY, alarm.triggerAtTime - System.currentTimeMillis(), 60000);
    }

    @Test
    public void bindingNeedsItsLayoutTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // For ad_unified the mapper returns null even though the view has no tag, while
        // main_fragment throws.
        assertNull(mapper.getDataBinder(null, view, R.layout.ad_unified));
        assertEquals("view must have a tag", assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.main_fragment)).getMessage());
        // A tag naming another layout is rejected, with both names in the message.
        view.setTag("layout/menu_item_0");
        assertEquals("The tag for main_fragment is invalid. Received: layout/menu_item_0",
                assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.main_fragment)).getMessage());
    }
}
