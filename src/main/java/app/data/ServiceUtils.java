/*
 * Starts the corner service and checks whether a given service class is running. startService
 * picks a foreground start on Android O and later and a plain start before it. isServiceRunning
 * scans the activity manager's running-service list, reached through the app's shared instance.
 */
package app.data;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.valvotra.roundscreen.common.MyApp;
import com.valvotra.roundscreen.controller.CornerService;

public class ServiceUtils {
    /**
     * From O the service is started in the foreground, since CornerService calls startForeground.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, CornerService.class);
        // From O on, a service started from the background must be started with
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) MyApp.instance.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list. The match is on the fully qualified class
        // name, so a class with the same simple name in another package does not match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        // Also reached when the list is empty.
        return false;
    }
}
