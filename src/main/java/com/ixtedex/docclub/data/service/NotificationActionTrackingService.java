/*
 * Receives the intents built by its three static factories, which differ by action string. Follow
 * carries a deeplink, PlayNow carries a deeplink and a notification id, and Delete carries
 * nothing. The overridden getters turn a tapped notification or action button into a MainActivity
 * launch with a deeplink extra. Only the follow path prefixes the scheme root.
 */
package com.ixtedex.docclub.data.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.android.lib.notifications.AbstractNotificationActionTrackingService;
import com.common.android.lib.notifications.GCMExtras;
import com.ixtedex.docclub.ui.MainActivity;

public class NotificationActionTrackingService
        extends AbstractNotificationActionTrackingService {

    @Override
    protected Intent getFollowIntent(GCMExtras extras) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        // Joins the scheme root with the received deeplink, so a deeplink that starts with a
        // double slash becomes a full https URL.
        bundle.putString("deeplink", GCMToNotificationService.getStaticUrlRootStatic()
                + extras.deeplink);
        intent.putExtras(bundle);
        // Required because the activity is started from a service context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected Intent getActionIntent(String deeplink) {
        Intent intent = new Intent(this, MainActivity.class);
        // Passes the deeplink unchanged, unlike getFollowIntent.
        intent.putExtra("deeplink", deeplink);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Builds the intent for a notification action button; the notification id travels with the
     * deeplink.
     */
    public static Intent createActionTrackingIntent(Context context, String deeplink, int notificationId) {
        Intent intent = new Intent(context, NotificationActionTrackingService.class);
        intent.setAction("com.ixtedex.large.service.NotificationActionTrackingService.PlayNow");
        intent.putExtra("com.ixtedex.large.service.NotificationActionTrackingService.Deeplink", deeplink);
        intent.putExtra("com.ixtedex.large.service.NotificationActionTrackingService.NotificationId", notificationId);
        return intent;
    }

    public static Intent createDestinationTrackingIntent(Context context, String deeplink) {
        Intent intent = new Intent(context, NotificationActionTrackingService.class);
        intent.setAction("com.ixtedex.large.service.NotificationActionTrackingService.Follow");
        intent.putExtra("com.ixtedex.large.service.NotificationActionTrackingService.GCMExtras", deeplink);
        return intent;
    }

    /**
     * Used as the delete intent; its action alone identifies a dismissed notification.
     */
    public static Intent createDeletedTrackingIntent(Context context) {
        Intent intent = new Intent(context, NotificationActionTrackingService.class);
        intent.setAction("com.ixtedex.large.service.NotificationActionTrackingService.Delete");
        return intent;
    }

}
