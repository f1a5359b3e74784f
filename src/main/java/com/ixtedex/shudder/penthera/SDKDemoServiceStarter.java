/*
 * Static helper that posts one low-importance notification naming the latest download event. It
 * reuses a single channel and a single notification id, so every call rewrites the same entry.
 */
package com.ixtedex.shudder.penthera;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixtedex.shudder.R;

/**
 * Keeps the downloads notification up to date: each broadcast from the download service (its
 * action names the event, e.g. ...DOWNLOAD_COMPLETE) replaces the notification's text.
 */
public final class SDKDemoServiceStarter {

    private static final String CHANNEL_ID = "downloads";
    /**
     * A fixed id, so each call replaces the earlier notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1001;

    private SDKDemoServiceStarter() {
    }

    public static void updateNotification(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service, nothing is posted.
        if (manager == null) {
            return;
        }
        // Channels exist only from Android O. Creating one again with an existing id is accepted,
        // so doing it on every update is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        // A missing action becomes an empty string, which gives empty text instead of a crash.
        String action = intent.getAction() != null ? intent.getAction() : "";
        // Trace: "a.b.DOWNLOAD_COMPLETE" gives "DOWNLOAD_COMPLETE", then "download complete". An
        // action without a dot is used whole, since lastIndexOf returns -1 and the substring
        // starts at 0.
        String event = action.substring(action.lastIndexOf('.') + 1).replace('_', ' ').toLowerCase();
        // setOnlyAlertOnce stops repeated updates from sounding or vibrating again.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(event)
                .setOnlyAlertOnce(true)
                .build());
    }
}
