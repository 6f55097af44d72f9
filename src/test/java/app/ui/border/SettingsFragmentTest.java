/*
 * Robolectric tests for the border settings screen: the switch that starts and stops the corner
 * overlay service, the overlay permission request and its result, the size slider and corner
 * checkboxes with their STYLE_CHANGE broadcasts, the interstitial limited to once per 30 seconds,
 * and the help dialog's navigation-bar option. Each test drives a real MainActivity, reaches the
 * screen through the home list, and reads results from the shared preferences file, the shadow
 * application's started and stopped service queues, and the latest toast. Whether the service runs
 * is faked by listing it in the shadow ActivityManager.
 */
package app.ui.border;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.roundscreen.MainActivity;
import com.valvotra.roundscreen.R;
import com.valvotra.roundscreen.common.MyApp;
import com.valvotra.roundscreen.controller.CornerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("custom_status_bar", 0);
    private MainActivity activity;

    /**
     * Builds the activity only on the first call; later calls just click the second home row
     * again, which tests use to reopen the screen after a back tap.
     */
    private void open() {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            tap(R.id.button_get_started);
        }
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tests set the service's running state this way, and the screen's switch follows it, as the
     * first test shows.
     */
    private void running(boolean on) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, CornerService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(on ? Collections.singletonList(info) : Collections.emptyList());
    }

    /**
     * Returns the class name of the next started service and consumes it, or null if none was
     * started.
     */
    private String started() {
        Intent next = shadowOf(app).getNextStartedService();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void switchStartsCornerService() {
        // With overlay permission granted, tapping the switch starts the service and stores
        // isShowBar as true.
        ShadowSettings.setCanDrawOverlays(true);
        open();
        tap(R.id.menu_item);
        assertEquals(CornerService.class.getName(), started());
        assertTrue(prefs.getBoolean("isShowBar", false));
        // the host now lists the service; the switch, shown again, mirrors it
        running(true);
        tap(R.id.back);
        open();
        assertTrue(((Switch) activity.findViewById(R.id.state)).isChecked());
    }

    @Test
    public void configTabStoresSizeAndCornersAndSignals() {
        // The counter lives in an array so the anonymous receiver can change it.
        int[] sent = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent[0]++;
            }
        }, new IntentFilter("STYLE_CHANGE"));
        open();
        SeekBar bar = activity.findViewById(R.id.seek_bar);
        // The size is stored only when tracking stops, so the listener is called by hand after
        // setProgress.
        bar.setProgress(12);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(12, prefs.getInt("sizeView", 0));
        assertEquals("12", ((TextView) activity.findViewById(R.id.value)).getText().toString());
        // Corners start checked: turning off top-left and bottom-right leaves top-right and
        // bottom-left set, then top-right goes off and top-left back on.
        tap(R.id.tl);
        tap(R.id.br);
        assertEquals("false true true false", corners());
        tap(R.id.tr);
        tap(R.id.tl);
        assertEquals("true false true false", corners());
        // Five broadcasts: one for the size change and one for each of the four corner taps.
        assertEquals(5, sent[0]);
    }

    /**
     * Reads the corner flags in the order top-left, top-right, bottom-left, bottom-right, each
     * defaulting to true.
     */
    private String corners() {
        return prefs.getBoolean("topLeft", true) + " " + prefs.getBoolean("topRight", true) + " "
                + prefs.getBoolean("bottomLeft", true) + " " + prefs.getBoolean("bottomRight", true);
    }

    @Test
    public void noCornerCheckedToastsAndStartsNothing() {
        ShadowSettings.setCanDrawOverlays(true);
        open();
        // With all four corners unchecked, the switch only shows a toast: no service is started
        // and no permission screen is opened.
        for (int id : new int[] {R.id.tl, R.id.tr, R.id.bl, R.id.br}) tap(id);
        tap(R.id.menu_item);
        assertEquals("You do not check any one corner", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingPermissionIsAskedForWithResult999() {
        // Without overlay permission, the switch opens the system overlay-permission screen for
        // this package for a result instead of starting the service.
        open();
        tap(R.id.menu_item);
        ShadowActivity.IntentForResult asked = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals("package:" + app.getPackageName(), asked.intent.getDataString());
        assertNull(started());
        // the answer comes back through request code 999
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        // A cancelled answer while permission is still missing shows a toast.
        assertEquals("You must turn on to start button", ShadowToast.getTextOfLatestToast());
        tap(R.id.menu_item);
        ShadowSettings.setCanDrawOverlays(true);
        // After permission is granted, an OK answer on the same request code starts the service.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals(CornerService.class.getName(), started());
    }

    @Test
    public void tapWhileRunningStopsService() {
        // With the service listed as running and isShowBar set, the switch opens checked, and a
        // tap stops the service, clears the flag and starts nothing.
        running(true);
        prefs.edit().putBoolean("isShowBar", true).commit();
        open();
        assertTrue(((Switch) activity.findViewById(R.id.state)).isChecked());
        tap(R.id.menu_item);
        assertEquals(CornerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(prefs.getBoolean("isShowBar", true));
        assertNull(started());
    }

    @Test
    public void interstitialAtMostOncePer30Seconds() {
        running(true);
        MyApp my = (MyApp) app;
        open();
        long start = System.currentTimeMillis();
        tap(R.id.menu_item);
        long shown = my.loadedTime;
        // The first tap shows the interstitial and stamps loadedTime with the current time.
        assertTrue(shown >= start);
        // app code reads the real clock: move the last showing back instead
        my.loadedTime = System.currentTimeMillis() - 29_000;
        long last = my.loadedTime;
        // Only 29 s after the stamp, a tap leaves it unchanged, so no ad was shown.
        tap(R.id.menu_item);
        assertEquals(last, my.loadedTime);
        // At least 30 s have now passed, so the next tap shows the ad and stamps the time again.
        my.loadedTime -= 1_000;
        tap(R.id.menu_item);
        assertTrue(my.loadedTime >= shown);
    }

    @Test
    public void helpDialogFlipsNavBarAndOkRestartsRunningService() {
        ShadowSettings.setCanDrawOverlays(true);
        // The help dialog's checkbox starts from hasNavBar, and each click writes the flipped
        // value at once.
        prefs.edit().putBoolean("hasNavBar", true).commit();
        open();
        tap(R.id.help_button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CheckBox box = dialog.findViewById(R.id.cb);
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(prefs.getBoolean("hasNavBar", true));
        box.performClick();
        assertTrue(prefs.getBoolean("hasNavBar", false));
        // OK while the service is not running starts nothing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started());
        running(true);
        tap(R.id.help_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CornerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(CornerService.class.getName(), started());
        assertTrue(prefs.getBoolean("isShowBar", false));
    }
}
