/*
 * Routes incoming cloud-messaging broadcasts under a wake lock. Intents with the helpshift action
 * are re-sent to the library's CloudMessagingReceiver. Other intents are passed to
 * GCMToNotificationService only when they hold extras and are plain messages.
 */
package com.ixtedex.docclub.data.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.common.android.lib.helpshift.CloudMessagingReceiver;
import com.ixtedex.docclub.data.service.GCMToNotificationService;
import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GCMReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Changing the target class re-broadcasts the same intent, extras included, and the wake
        // lock is released right after.
        if ("action_helpshift".equals(action)) {
            intent.setClass(context, CloudMessagingReceiver.class);
            context.sendBroadcast(intent);
            completeWakefulIntent(intent);
        } else {
            Bundle extras = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
            String messageType = gcm.getMessageType(intent);

            if (!extras.isEmpty()) {
                // Only plain message types start the service; any other type is dropped.
                if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                    Intent studentService = new Intent(context, GCMToNotificationService.class);
                    studentService.putExtras(intent.getExtras());
                    // The wake lock stays held until the service releases it for this intent.
                    startWakefulService(context, studentService);
                }

            }
        }
    }
}
