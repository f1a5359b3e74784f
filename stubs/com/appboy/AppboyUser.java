// Stand-in for the old com.appboy SDK's user, not served here: records the attributes it is set.
package com.appboy;

import com.appboy.enums.NotificationSubscriptionType;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {
    private final String userId;
    private final Map<String, String> customAttributes = new HashMap<>();
    private NotificationSubscriptionType pushSubscription;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized boolean setCustomUserAttribute(String key, String value) {
        customAttributes.put(key, value);
        return true;
    }

    public synchronized boolean setPushNotificationSubscriptionType(NotificationSubscriptionType type) {
        pushSubscription = type;
        return true;
    }

    public synchronized Map<String, String> getCustomAttributes() {
        return new HashMap<>(customAttributes);
    }

    public synchronized NotificationSubscriptionType getPushNotificationSubscriptionType() {
        return pushSubscription;
    }
}
