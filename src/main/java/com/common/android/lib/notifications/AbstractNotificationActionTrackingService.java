/*
 * Handles the intents behind a push notification's buttons, taps and dismissal, and records each
 * as an analytics event. The intent action picks the branch. Play-now cancels the notification and
 * opens the activity the subclass builds from the deeplink. Follow parses the JSON extras and
 * opens the subclass's follow target. Delete only records a dismissal, and any other action
 * records an unparsable event with the deeplink. Type, deeplink and extras are read from string
 * extras set by whoever built the intent.
 */
package com.common.android.lib.notifications;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.common.android.lib.LibApplication;
import com.common.android.lib.logging.ILogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import javax.inject.Inject;

public abstract class AbstractNotificationActionTrackingService extends IntentService {

    /**
     * Subclasses that build the intents this service receives use these extra keys and action
     * names. The action strings must match exactly, or the intent falls into the unknown-action
     * branch.
     */
    protected static final String EXTRA_NOTIFICATION_ID = "com.ixtedex.large.service.NotificationActionTrackingService.NotificationId";
    protected static final String EXTRA_DEEPLINK = "com.ixtedex.large.service.NotificationActionTrackingService.Deeplink";
    protected static final String EXTRA_TYPE = "com.ixtedex.large.service.NotificationActionTrackingService.Type";
    protected static final String EXTRA_EXTRAS = "com.ixtedex.large.service.NotificationActionTrackingService.GCMExtras";

    protected static final String ACTION_PLAY_NOW = "com.ixtedex.large.service.NotificationActionTrackingService.PlayNow";
    protected static final String ACTION_DELETE = "com.ixtedex.large.service.NotificationActionTrackingService.Delete";
    protected static final String ACTION_FOLLOW = "com.ixtedex.large.service.NotificationActionTrackingService.Follow";

    @Inject Tracker tracker;
    @Inject ILogger logger;

    public AbstractNotificationActionTrackingService() {
        super("NotificationActionTrackingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Injection runs on every intent before logger or tracker is touched, since both stay null
        // until the graph fills them.
        LibApplication.getApplicationGraph().inject(this);

        String action = intent.getAction();
        String type = intent.getStringExtra(EXTRA_TYPE);
        String deeplink = intent.getStringExtra(EXTRA_DEEPLINK);
        String unparsedExtras = intent.getStringExtra(EXTRA_EXTRAS);
        // Comparing from the constant side keeps a null action from throwing and sends it to the
        // final else branch.
        if (ACTION_PLAY_NOW.equals(action)) {
            logger.d("NotifLogs", "tracking play now action for notification");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Notification")
                    .setAction("Action Used")
                    .setLabel(String.format("type = %s, action = %s", type, "Play Now"))
                    .build());
            // A missing id defaults to 0, which is also the id the posting service uses for a null
            // or empty extra-info string.
            int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(notificationId);
            Intent playIntent = getActionIntent(deeplink);
            startActivity(playIntent);

        } else if (ACTION_DELETE.equals(action)) {
            logger.d("NotifLogs", "tracking delete action for notification");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Notification")
                    .setAction("Dismissed")
                    .setLabel(String.format("type = %s", type))
                    .build());

        } else if (ACTION_FOLLOW.equals(action)) {
            logger.d("NotifLogs", "tracking tap/follow action for notification");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Notification")
                    .setAction("Followed")
                    .setLabel(String.format("type = %s", type))
                    .build());

            // A null extras string yields null from Gson, so getFollowIntent must accept null.
            GCMExtras extras = new Gson().fromJson(unparsedExtras, GCMExtras.class);
            Intent followIntent = getFollowIntent(extras);
            startActivity(followIntent);
        } else {
            logger.d("NotifLogs", "tracking unknown action for notification");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Notification")
                    .setAction("Action Unparsable")
                    .setLabel(String.format("deeplink = %s", deeplink))
                    .build());
        }
    }

    protected abstract Intent getActionIntent(String deeplink);

    protected abstract Intent getFollowIntent(GCMExtras extras);
}
