package com.common.android.lib.notifications.firebase;

import android.content.Context;
import android.preference.PreferenceManager;

import com.common.android.lib.LibApplication;

/**
 * The device's push token, as the app stored it on registration (LibApplication.registerGcm).
 */
public final class FCMUtil {

    private FCMUtil() {
    }

    /**
     * Empty until a registration has stored a token.
     */
    public static String getFcmToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(LibApplication.GCM_ID, "");
    }
}
