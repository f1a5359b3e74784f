/*
 * Hands every broadcast it receives, with its context, to
 * SDKDemoServiceStarter.updateNotification, doing no filtering of its own.
 */
package com.ixtedex.shudder.penthera.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtedex.shudder.penthera.SDKDemoServiceStarter;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SDKDemoServiceStarter.updateNotification(context, intent);
    }

}
