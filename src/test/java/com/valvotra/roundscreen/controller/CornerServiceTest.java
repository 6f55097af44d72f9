/*
 * Creates CornerService under Robolectric and checks the corner overlays it adds to its window
 * manager. It expects one image per enabled corner, a size taken from sizeView, a gravity and
 * navigation bar offset per corner, replacement on a STYLE_CHANGE broadcast and removal on
 * destroy. Preferences go into custom_status_bar before the service is created. The last two tests
 * arm alarms with AppUtils.scheduleAlarm, fire them and check the notifications, the re-armed 912
 * alarm and the service start.
 */
package com.valvotra.roundscreen.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valvotra.roundscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import app.data.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CornerServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private List<View> windows(CornerService s) {
        // Robolectric's window manager shadow records each view added and drops each one removed,
        // so this list holds the overlays currently showing.
        return ((ShadowWindowManagerImpl) Shadow.extract(s.windowManager)).getViews();
    }

    private void pref(String key, Object v) {
        // Any value that is not an Integer is cast to Boolean, so other types throw
        // ClassCastException.
        if (v instanceof Integer) app.getSharedPreferences("custom_status_bar", 0).edit().putInt(key, (Integer) v).commit();
        else app.getSharedPreferences("custom_status_bar", 0).edit().putBoolean(key, (Boolean) v).commit();
    }

    private WindowManager.LayoutParams params(View v) {
        return (WindowManager.LayoutParams) v.getLayoutParams();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private int fire(ShadowAlarmManager.ScheduledAlarm a) {
        alarms().fireAlarm(a);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns how many notifications the notification manager holds after the alarm's work has
        // run on the main looper.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    private void assertRearmed() {
        ShadowAlarmManager.ScheduledAlarm a = alarms().peekNextScheduledAlarm();
        assertEquals(2 * AlarmManager.INTERVAL_DAY, a.triggerAtTime - System.currentTimeMillis(), 5000);
        assertEquals(912, shadowOf(a.operation).getSavedIntent().getIntExtra("PUSH", 0));
    }

    @Test
    public void overlaysPerCornerRebuiltAndRemoved() {
        pref("sizeView", 3);
        ServiceController<CornerService> c = Robolectric.buildService(CornerService.class).create();
        CornerService s = c.get();
        assertEquals(1009, shadowOf(s).getLastForegroundNotificationId());
        assertEquals(4, windows(s).size());
        for (View v : windows(s)) {
            assertEquals(R.drawable.style_1, shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
            // With sizeView 3, each overlay is 4 * 3 + 40 = 52 pixels wide.
            assertEquals(4 * 3 + 40, params(v).width);
        }
        View old = windows(s).get(0);
        pref("topLeft", false);
        // The broadcast is delivered on the main looper, hence the idle. Afterwards every view is
        // new and the disabled top-left one is absent.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("STYLE_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, windows(s).size());
        assertFalse(windows(s).contains(old));
        c.destroy();
        assertTrue(windows(s).isEmpty());
    }

    @Test
    public void cornersFromPreferences() {
        pref("topLeft", false);
        pref("bottomRight", false);
        ServiceController<CornerService> c = Robolectric.buildService(CornerService.class).create();
        List<View> w = windows(c.get());
        assertEquals(2, w.size());
        // With top-left and bottom-right off, the remaining corners are added top-right first,
        // then bottom-left.
        assertEquals(Gravity.TOP | Gravity.RIGHT, params(w.get(0)).gravity);
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, params(w.get(1)).gravity);
        assertTrue(c.get().getNavigationBarHeight() > 0);
        // The bottom overlay is moved up by the navigation bar height. With hasNavBar set, as
        // below, the offset is 0.
        assertEquals(-c.get().getNavigationBarHeight(), params(w.get(1)).y);
        c.destroy();
        pref("hasNavBar", true);
        c = Robolectric.buildService(CornerService.class).create();
        assertEquals(0, params(windows(c.get()).get(1)).y);
        c.destroy();
    }

    @Test
    public void reminderAlarmPostsAndRestarts() {
        pref("isShowBar", true);
        AppUtils.scheduleAlarm(app, 912);
        assertRearmed();
        // With isShowBar set, firing the 912 alarm posts one notification, arms the same alarm
        // again and starts CornerService.
        assertEquals(1, fire(alarms().peekNextScheduledAlarm()));
        assertRearmed();
        assertEquals(CornerService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void otherAlarmFiresNowWithoutNotice() {
        AppUtils.scheduleAlarm(app, 5);
        ShadowAlarmManager.ScheduledAlarm a = alarms().peekNextScheduledAlarm();
        // Any other code is due immediately and carries no PUSH extra. Firing it posts nothing but
        // still arms the 912 alarm.
        assertEquals(System.currentTimeMillis(), a.triggerAtTime, 5000);
        assertFalse(shadowOf(a.operation).getSavedIntent().hasExtra("PUSH"));
        assertEquals(0, fire(a));
        assertRearmed();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
