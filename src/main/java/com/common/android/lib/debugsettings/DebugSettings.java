/*
 * Reads two video debug toggles from the global SharedPreferences. Each is reported true only when
 * ApplicationData says this is a debug build and the stored flag is true; a missing key reads as
 * false.
 */
package com.common.android.lib.debugsettings;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.ixtedex.shudder.common.amc.data.pref.Global;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DebugSettings {
    public static final String VIDEO_FORCE_VIDEO_VIEW = "force_video_view";
    public static final String VIDEO_AD_GRACE_DISABLED = "ad_grace_disabled";
    private final SharedPreferences sharedPrefs;
    private final ApplicationData applicationData;

    @Inject
    public DebugSettings(@Global SharedPreferences sharedPrefs, ApplicationData applicationData) {
        this.sharedPrefs = sharedPrefs;
        this.applicationData = applicationData;
    }

    public boolean isVideoViewForced() {
        // The && short-circuits, so in a non-debug build the preferences are never read and the
        // result is always false.
        return applicationData.isDebug() && sharedPrefs.getBoolean(VIDEO_FORCE_VIDEO_VIEW, false);
    }

    public boolean isAdGraceDisabled() {
        return applicationData.isDebug() && sharedPrefs.getBoolean(VIDEO_AD_GRACE_DISABLED, false);
    }
}
