/*
 * Checks the global preferences for a stored GCM id and logs an error when none is present; no
 * registration request is made here.
 */
package com.common.android.lib.notifications;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.android.lib.logging.ILogger;
import com.ixtedex.shudder.common.amc.data.pref.Global;

import javax.inject.Inject;

/**
 * Util methods for GCM
 */
public class GCMUtils {

    private final SharedPreferences sharedPrefs;
    private final ILogger logger;

    @Inject
    public GCMUtils(@Global SharedPreferences sharedPrefs, ILogger logger) {
        this.sharedPrefs = sharedPrefs;
        this.logger = logger;
    }

    /**
     * Logs an error when no GCM id has been stored yet.
     */
    public void registerForGcm() {
        // The empty-string default makes a missing key and a stored empty value take the same
        // error path.
        String fireId = sharedPrefs.getString("gcm_id", "");
        if (TextUtils.isEmpty(fireId)) {
            logger.e("No GCM ID to send, will try again next time");
        }
    }

}
