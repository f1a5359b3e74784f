/*
 * Checks that the app's Firebase messaging service turns a push intent into a posted notification.
 * The intent is built as the platform delivers it and handed straight to handleIntent on a created
 * service. The test then waits for the notification and compares its title and text with the
 * intent's extras.
 */
package com.ixtedex.shudder.common.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.PhoneTestApp;

/**
 * A Braze push message, handed to the app's messaging service as Firebase hands it (the message's
 * RECEIVE intent to the service's handleIntent, as its onStartCommand does), posts the
 * notification that it describes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class CommonFirebaseMessagingServiceTest {

    @Test
    public void brazeMessagePostsItsNotification() throws InterruptedException {
        // The t and a extras carry the title and the text asserted below.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "1234567890")
                .putExtra("google.message_id", "0:1")
                .putExtra("_ab", "true")
                .putExtra("t", "New this week")
                .putExtra("a", "Static Lullaby is streaming now");
        // Only create runs, not onStartCommand, so handleIntent is called directly.
        Robolectric.buildService(CommonFirebaseMessagingService.class, message).create().get().handleIntent(message);

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 100 times, 50 ms apart (about five seconds), running queued main-looper work
        // each round, in case the notification is posted later.
        for (int i = 0; i < 100 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bundle posted = shadowOf(notifications).getAllNotifications().get(0).extras;
        assertEquals("New this week", posted.getString(Notification.EXTRA_TITLE));
        assertEquals("Static Lullaby is streaming now", posted.getString(Notification.EXTRA_TEXT));
    }
}
