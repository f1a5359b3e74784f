/*
 * Turns an incoming push message into a system notification and reports its fate to analytics. On
 * the worker thread the service injects the logger and tracker, then reads the title, text, image
 * path and a JSON extra-info string from the extras. When both title and text are present, it
 * builds a notification whose tap, dismiss and button intents come from subclass hooks. A missing
 * title or text skips the notification and records a discard event instead.
 */
package com.common.android.lib.notifications;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.text.TextUtils;

import com.common.android.lib.LibApplication;
import com.common.android.lib.R;
import com.common.android.lib.logging.ILogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import javax.inject.Inject;

public abstract class AbstractGCMToNotificationService extends IntentService {

    private static final String TAG = "GCMToNotifService";

    private static final String NOTIFICATION_TITLE = "message";
    private static final String NOTIFICATION_TEXT = "content_text";
    private static final String NOTIFICATION_IMAGE_URL = "image_url";
    private static final String NOTIFICATION_EXTRA_INFO = "extra_info";
    private static final String NOTIFICATION_DEEPLINK = "deeplink";

    @Inject Tracker tracker;
    @Inject ILogger logger;

    public AbstractGCMToNotificationService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            handleIntent(intent);
        } finally {
            // The finally releases the wake lock held for this intent even when handling throws,
            // so the device is not kept awake.
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    private void handleIntent(Intent intent) {
        // Injection must come first, because logger and tracker stay null until the application
        // graph fills them.
        LibApplication.getApplicationGraph().inject(this);

        Bundle extras = intent.getExtras();
        logger.d("NotifLogs", "tracking notification received");
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Notification")
                .setAction("Received")
                .build());
        String title = extras.getString(NOTIFICATION_TITLE);
        String contentText = extras.getString(NOTIFICATION_TEXT);
        String unparsedExtraInfo = extras.getString(NOTIFICATION_EXTRA_INFO);
        String imgUrl = getStaticUrlRoot() + extras.getString(NOTIFICATION_IMAGE_URL);

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(contentText)) {
            // Messages with identical extra info share an id, so a later message replaces the
            // earlier notification. A null string and an empty string both give 0, since the empty
            // string's hash code is 0.
            int notificationId = unparsedExtraInfo == null ? 0 : unparsedExtraInfo.hashCode();
            Intent destinationIntent = createDestinationIntent(unparsedExtraInfo);
            // FLAG_UPDATE_CURRENT reuses a matching pending intent but replaces its extras with
            // those of the new destination intent.
            PendingIntent pendingIntent = PendingIntent.getService(this, notificationId, destinationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent deletedDestinationIntent = createDeleteIntent();
            PendingIntent deleteIntent = PendingIntent.getService(this, notificationId, deletedDestinationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Bitmap largeBitmap = null;
            try {
                // Picasso's get loads synchronously, which works here because IntentService runs
                // this method off the main thread; a failed load only drops the large icon.
                largeBitmap = Picasso.with(this).load(imgUrl).get();
            } catch (IOException e) {
                logger.e("url " + imgUrl + " was deemed invalid, continuing without it!");
                logger.e(e);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.notif_icon)
                    .setContentTitle(title)
                    .setContentText(contentText)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(deleteIntent)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setTicker(title);
            if (largeBitmap != null) {
                builder.setLargeIcon(largeBitmap);
            }
            // Gson returns null for a null string, so the checks below guard against both a
            // missing extras field and a missing actions list.
            GCMExtras gcmExtras = new Gson().fromJson(unparsedExtraInfo, GCMExtras.class);

            if (gcmExtras != null && gcmExtras.actions != null && !gcmExtras.actions.isEmpty()) {
                for (NotificationAction action : gcmExtras.actions) {
                    Intent actionIntent = createActionIntent(action.resource, notificationId);
                    // A subclass may return null to leave an action without a button.
                    if (actionIntent == null) {
                        continue;
                    }
                    PendingIntent actionPendingIntent = PendingIntent.getService(this, notificationId, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.addAction(getActionIconId(1), action.title, actionPendingIntent);
                }
            }

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting with an id that is already shown updates that notification rather than
            // adding a second one.
            manager.notify(notificationId, builder.build());
            logger.d("NotifLogs", "tracking notification display");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Notification")
                    .setAction("Display Requested")
                    .setLabel(String.format("deeplink = %s", gcmExtras == null ? null : gcmExtras.deeplink))
                    .build());
        } else {
            // A discarded message is only counted in analytics; nothing is shown to the user.
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Notification")
                    .setAction("Discarded (bad data)")
                    .setLabel(String.format("title = \"%s\", content = \"%s\"", title, contentText))
                    .build());
        }
    }

    /**
     * Prefix placed before the message's image path to form the full URL.
     */
    protected abstract String getStaticUrlRoot();

    protected abstract Intent createDestinationIntent(String unparsedExtraInfo);

    protected abstract Intent createDeleteIntent();

    /**
     * Returning null skips the action; the method receives the notification id of the notification
     * being built.
     */
    protected abstract Intent createActionIntent(String resource, int notificationId);

    protected abstract int getActionIconId(int actionCount);
}
