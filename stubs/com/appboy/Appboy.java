// Stand-in for the old com.appboy SDK (Appboy, before its Braze rename), not served here. It
// records the configuration, users, events and sessions it is sent, and sends nothing.
package com.appboy;

import android.content.Context;
import android.util.Log;

import com.appboy.configuration.AppboyConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Appboy {
    private static final String TAG = "Appboy";
    private static Appboy instance;
    private static AppboyConfig config;

    private final List<String> loggedEvents = new ArrayList<>();
    private AppboyUser currentUser = new AppboyUser(null);

    private Appboy() {
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public static synchronized boolean configure(Context context, AppboyConfig appboyConfig) {
        config = appboyConfig;
        Log.d(TAG, "configured with api key " + appboyConfig.getApiKey());
        return true;
    }

    public static synchronized AppboyConfig getConfig() {
        return config;
    }

    public synchronized void changeUser(String userId) {
        if (currentUser.getUserId() == null || !currentUser.getUserId().equals(userId)) {
            currentUser = new AppboyUser(userId);
        }
        Log.d(TAG, "user " + userId);
    }

    public synchronized AppboyUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void logCustomEvent(String eventName) {
        loggedEvents.add(eventName);
        Log.d(TAG, "event " + eventName);
    }

    /** The custom events logged so far, oldest first. */
    public synchronized List<String> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
    }
}
