/*
 * Static helpers shared across the app, with no state of their own. They request rewarded and
 * banner ads, size views from saved preferences, build list items, delete files, look up
 * resources, open the store listing, schedule a broadcast alarm and show toasts. Several helpers
 * read the "custom_status_bar" preferences. Banner creation also reads and writes lastLoadedTime
 * on the application object, so the context's application must be a MyApp; otherwise the cast
 * throws ClassCastException.
 */
package app.data;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.valvotra.roundscreen.R;
import com.valvotra.roundscreen.common.MyApp;
import com.valvotra.roundscreen.controller.MyStartServiceReceiver;

import app.model.ItemType;
import app.model.SettingItem;

import f.c.b.a.e.a.ei;
import f.c.b.a.e.a.hi;
import f.c.b.a.e.a.hn;
import f.c.b.a.e.a.yj2;
import f.c.b.a.e.a.zm2;

import java.io.File;
import java.util.Calendar;

public class AppUtils {
    /**
     * Builds a rewarded ad for the unit id and sends a default request through the ad's a_4
     * loader, using a callback that adds no overrides. The ad object is returned once the call is
     * made. If the remote call throws RemoteException, the exception goes to e.r.a.X1 and the same
     * object is still returned.
     */
    public static f.c.b.a.a.e0.a loadRewardedAd(Context context) {
        f.c.b.a.a.e0.a mRewardedAd = new f.c.b.a.a.e0.a(context, "REWARDED_AD_UNIT_ID");
        f.c.b.a.a.e0.c mRewardedAdLoadCallback = new f.c.b.a.a.e0.c() {
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        ei adLoader = mRewardedAd.a_4;
        zm2 requestData = adRequest.a;
        try {
            adLoader.a.O3(yj2.a(adLoader.b, requestData), new hi(mRewardedAdLoadCallback));
        } catch (RemoteException e1) {
            e.r.a.X1("#007 Could not call remote method.", e1);
        }
        return mRewardedAd;
    }
    public static AdView createBannerAd(Context context){
        // isOnline only means the 30000 ms window has passed; it says nothing about network state.
        boolean isOnline = false;
        // At most one real request is made per 30000 ms across the app, because the shared
        // lastLoadedTime is updated before the ad is built. Inside that window, or for Pro users,
        // an AdView with no size, unit id or request comes back.
        if(System.currentTimeMillis() -((MyApp) context.getApplicationContext()).lastLoadedTime >= 30000){
            ((MyApp) context.getApplicationContext()).lastLoadedTime = System.currentTimeMillis();
            isOnline = true;
        }
        boolean check = false;
        if(isOnline){
            SharedPreferences mSharedPreferences = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
            boolean isPro = mSharedPreferences.getBoolean("isPro",false);
            // check ends up true only when the window has passed and the user is not Pro.
            check = (!isPro);
        }
        if(check){
            AdView adView = new AdView(context);
            AdSize adSize;
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // The width is converted to dp. For example, 1080 px at density 3.0 gives 360.
                int width = (int) (outMetrics.widthPixels / outMetrics.density);

                int maxHeight = hn.i(activity, 0);
                // With -1, the size is the fixed AdSize.o.
                if (maxHeight == -1) {
                    adSize = AdSize.o;
                } else {
                    // At most 15% of the available height, never above 90
                    int heightCap = Math.min(90, Math.round(0.15f * (float) maxHeight));
                    // Determine the smart banner height, for any very large or very small device.
                    int adHeight;
                    // Worked example: width 360 takes the last branch, giving round(360 / 320 *
                    // 50) = round(56.25) = 56. Width 800 takes the first branch, giving round(800
                    // / 728 * 90) = 99.
                    if (width > 655) {
                        adHeight = Math.round(((float) width / 728.0f) * 90.0f);
                    } else if (width > 632) {
                        adHeight = 81;
                    } else if (width > 526) {
                        adHeight = Math.round(((float) width / 468.0f) * 60.0f);
                    } else if (width > 432) {
                        adHeight = 68;
                    } else {
                        adHeight = Math.round(((float) width / 320.0f) * 50.0f);
                    }// Clamp the height

                    // The floor of 50 wins over the cap. With maxHeight 640, the cap is min(90,
                    // 96) = 90, so 99 becomes 90 and 56 stays 56. With maxHeight 200, the cap is
                    // 30, so any height becomes 50.
                    adHeight = Math.max(Math.min(adHeight, heightCap), 50);

                    adSize = new AdSize(width, adHeight);
                }
                adSize.d = true;
            } else {
                // A non-Activity context skips the width calculation and uses AdSize.m.
                adSize = AdSize.m;
            }
            adView.setAdSize(adSize);
            adView.setAdUnitId("BANNER_AD_UNIT_ID");
            adView.loadAd(new AdRequest.Builder().build());
            return adView;
        }
        return new AdView(context);
    }

    public static int getViewWidth(Context context){
        SharedPreferences mSharedPreferences = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
        // Each dimension is truncated to int before the multiply, and sizeView defaults to 1. For
        // example, value_increase of 4.5 px gives 4, times sizeView 3 gives 12, plus an
        // image_width of 24 gives 36.
        return (int) context.getResources().getDimension(R.dimen.value_increase) * mSharedPreferences.getInt("sizeView",1) + (int) context.getResources().getDimension(R.dimen.image_width);
    }

    /**
     * Makes a list item with viewType 102. The url goes into name and str into subtitle.
     */
    public static SettingItem createIcon(String url, String str, ItemType type) {
        SettingItem n = new SettingItem();
        n.viewType = 102;
        n.name = url;
        n.subtitle = str;
        n.type = type;
        return n;
    }
    /**
     * Deletes depth-first: every child goes before its directory. The first child that fails stops
     * the walk and returns false, so the remaining entries stay on disk. A null path, or one that
     * is neither a directory nor a file, returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursive(new File(fileOrDirectory, children[i]))) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        }
        if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        }
        return false;
    }
    public static String getStringById(Context context,int id) {
        return context.getResources().getString(id);
    }
    public static int getDrawableId(Context context,String url) {
        // Resources.getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(url, "drawable", context.getPackageName());
    }
    public static Typeface getDigitalTypeface(Context context) {
        return ResourcesCompat.getFont(context, R.font.digitalfont);
    }
    public static void openStore(Activity context, String pkg) {
        try {
            // The market: scheme is tried first. If no activity handles it, the catch opens the
            // web listing instead; a failure on that second start is not caught.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
            context.startActivity(intent);
        }
    }
    /**
     * For push 912, the alarm is set two days ahead and the intent carries the PUSH extra. Any
     * other value uses the current time, so the alarm fires right away with no extra. push is also
     * the PendingIntent request code, so each value has its own pending intent, and scheduling the
     * same value again replaces that alarm.
     */
    public static void scheduleAlarm(Context context, int push) {
        Calendar calendar = Calendar.getInstance();
        // Create a PendingIntent to be triggered when the alarm goes off
        Intent intent = new Intent(context, MyStartServiceReceiver.class);
        if (push == 912) {
            calendar.setTimeInMillis(
                    calendar.getTimeInMillis() + 2 * AlarmManager.INTERVAL_DAY);
            intent.putExtra("PUSH", push);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                push, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Set the alarm to fire at the scheduled time
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                pendingIntent);
    }
    public static void showToast(Context context, String message) {
        // A null context shows nothing.
        if( context == null ) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
