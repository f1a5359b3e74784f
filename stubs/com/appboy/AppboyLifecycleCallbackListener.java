// Stand-in for the old com.appboy SDK's lifecycle listener, not served here: counts the sessions
// that activities open and close (when session handling is on) and sends nothing.
package com.appboy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class AppboyLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    private final boolean sessionHandlingEnabled;
    private int openSessions;

    public AppboyLifecycleCallbackListener() {
        this(true, true);
    }

    public AppboyLifecycleCallbackListener(boolean sessionHandlingEnabled, boolean registerInAppMessageManager) {
        this.sessionHandlingEnabled = sessionHandlingEnabled;
    }

    public int getOpenSessions() {
        return openSessions;
    }

    @Override public void onActivityStarted(Activity activity) {
        if (sessionHandlingEnabled) {
            openSessions++;
            Log.d("Appboy", "session opened in " + activity.getClass().getSimpleName());
        }
    }

    @Override public void onActivityStopped(Activity activity) {
        if (sessionHandlingEnabled && openSessions > 0) {
            openSessions--;
            Log.d("Appboy", "session closed in " + activity.getClass().getSimpleName());
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override public void onActivityResumed(Activity activity) {
    }

    @Override public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public void onActivityDestroyed(Activity activity) {
    }
}
