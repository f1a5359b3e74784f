/*
 * Customizes the shared notification builder. Each notification intent is routed through
 * NotificationActionTrackingService, every action button uses the same play icon, and links are
 * rooted at an https scheme prefix.
 */
package com.ixtedex.docclub.data.service;

import android.content.Intent;

import com.common.android.lib.notifications.AbstractGCMToNotificationService;
import com.ixtedex.docclub.R;

public class GCMToNotificationService extends AbstractGCMToNotificationService {

    @Override
    protected Intent createDestinationIntent(String deeplink) {
        return NotificationActionTrackingService.createDestinationTrackingIntent(this, deeplink);
    }

    @Override
    protected Intent createDeleteIntent() {
        return NotificationActionTrackingService.createDeletedTrackingIntent(this);
    }

    @Override
    protected Intent createActionIntent(String deeplink, int notificationId) {
        return NotificationActionTrackingService.createActionTrackingIntent(this, deeplink, notificationId);
    }

    @Override
    protected int getActionIconId(int actionCount) {
        // Ignores actionCount, so every action button shares this icon.
        return R.drawable.ic_media_play_dark;
    }

    @Override
    protected String getStaticUrlRoot() {
        return getStaticUrlRootStatic();
    }

    /**
     * Static so that NotificationActionTrackingService can prefix deeplinks without a service
     * instance; the value is only the scheme.
     */
    public static final String getStaticUrlRootStatic() {
        return "https:";
    }

}
