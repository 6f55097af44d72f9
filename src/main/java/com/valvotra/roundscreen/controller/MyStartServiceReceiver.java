/*
 * Posts a reminder notification for one broadcast code. On every broadcast it also calls
 * AppUtils.scheduleAlarm and may start a service. Only when the PUSH extra is 912 does it build
 * the notification, with the app name as title, one of five fixed texts chosen at random, sound,
 * vibration and a tap action that opens MainActivity. Every broadcast, whatever its extra, then
 * passes 912 to AppUtils.scheduleAlarm. If the isShowBar preference is true, it also starts the
 * service through ServiceUtils.
 */
package com.valvotra.roundscreen.controller;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valvotra.roundscreen.MainActivity;
import com.valvotra.roundscreen.R;

import app.data.AppUtils;
import app.data.ServiceUtils;

import java.util.Random;

public final class MyStartServiceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0. That skips the notification but still reaches the scheduling
        // and service steps below.
        int cmd = intent.getIntExtra("PUSH", 0);
        if (cmd == 912) {
            // The channel id is the app name string, so changing that string yields a new channel
            // on Android O and later.
            final String NOTIFICATION_CHANNEL_ID = context.getResources().getString(R.string.app_name);
            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

                Intent resultIntent = new Intent(context, MainActivity.class);

                // In the platform's pattern format this waits 800 ms, then vibrates for 800 ms;
                // the trailing zero entries add no time.
                long[] pattern = {800, 800, 0, 0, 0};
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                final NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // The random request code in 0 to 9999 keeps separate PendingIntents apart, and
                // FLAG_ONE_SHOT lets each be sent only once.
                int requestID = new Random().nextInt(10000);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(context, requestID, resultIntent,
                        PendingIntent.FLAG_ONE_SHOT);


            String[] notifyCustoms={"Make your frame screen to cool!","Try change style for your frame screen","Customize for your frame screen","How many styles have you used for your frame screen?","Did you used all style for frame screen?"};

                Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher);
                mBuilder.setSmallIcon(R.drawable.ic_notification_statusbar);
                mBuilder.setLargeIcon(largeIcon);
                mBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
                // Picks one of the five strings with equal chance.
                mBuilder.setContentText(notifyCustoms[new Random().nextInt(notifyCustoms.length)]);
                // PRIORITY_MAX applies below Android O; from O on, the channel's
                // IMPORTANCE_DEFAULT governs instead.
                mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                mBuilder.setColor(context.getResources().getColor(R.color.colorPrimary));

                mBuilder.setAutoCancel(true);

                mBuilder.setSound(defaultSoundUri);
                mBuilder.setVibrate(pattern);
                mBuilder.setContentIntent(resultPendingIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                // Creating a channel whose id already exists leaves its importance unchanged, so
                // repeating this on each broadcast does not reset user settings.
                mNotificationManager.createNotificationChannel(new NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }

                Notification notification = mBuilder.build();
                notification.number = 100;
                // A random id in 0 to 9999 means a new notification usually appears alongside
                // earlier ones, while a repeated id replaces the older notification.
                mNotificationManager.notify(new Random().nextInt(10000), notification);


        }
AppUtils.scheduleAlarm(context,912);
        SharedPreferences settings = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
        // Defaults to false, so the service starts only after the preference has been set to true.
        boolean isShowBarSetting = settings.getBoolean("isShowBar", false);

        if (isShowBarSetting) {
            ServiceUtils.startService(context);
        }
    }

}
