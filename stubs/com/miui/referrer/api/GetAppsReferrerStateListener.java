// Stand-in for the Xiaomi GetApps install-referrer API (com.miui.referrer:homereferrer), not served
// here: AppsFlyer 6.9.0 names this listener, so the JVM needs it to load AppsFlyer's referrer
// reader. Its client (GetAppsReferrerClient) is left out, so AppsFlyer skips the Xiaomi store, as it
// does on devices without it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
