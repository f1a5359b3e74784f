package com.ixtedex.shudder.common.firebase

import analytics.AnalyticsRouter
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.analytics.events.PushTokenUpdateEvent
import logging.Logger2

/**
 * Braze push handling comes from the base class. This subclass adds logging and reports push
 * tokens.
 */
class CommonFirebaseMessagingService : BrazeFirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger2.log("### Received Firebase Message!")

        Logger2.log("### From: %s", remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger2.log("### Message data payload: %s", remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Logger2.log("### Message Notification Body: %s", it.body)
        }

        // Returns true only when the payload is a Braze message. Any other message is logged and
        // not acted on.
        val isRemoteMessageFromBraze = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)

        if (isRemoteMessageFromBraze) {
            // The message was handled by Braze.
            Logger2.log("### Message was handled")
        }
        else {
            // The message was not handled by Braze.
            Logger2.log("### Message was not handled")
        }
    }

    override fun onNewToken(newToken: String) {
        Logger2.log("### onNewToken: $newToken")
        // Every token refresh is forwarded as an analytics event, so the latest token is reported
        // each time it changes.
        AnalyticsRouter.reportEvent(PushTokenUpdateEvent(newToken))
    }
}
