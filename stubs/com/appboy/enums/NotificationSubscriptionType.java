// Stand-in for the old com.appboy SDK's push subscription states, not served here.
package com.appboy.enums;

public enum NotificationSubscriptionType {
    OPTED_IN, SUBSCRIBED, UNSUBSCRIBED
}
