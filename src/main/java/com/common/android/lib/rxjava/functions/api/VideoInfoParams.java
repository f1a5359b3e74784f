/*
 * Immutable parameters for a video info request: the series id, episode number and subtitle mode,
 * a dynamic level fixed at zero, and the app version name read from LibApplication when the object
 * is built.
 */
package com.common.android.lib.rxjava.functions.api;

import com.common.android.lib.LibApplication;

public class VideoInfoParams {

    public static final int SOFT_SUBS = 0;
    public static final int HARD_SUBS = 1;

    private static final int DYN_LEVEL_NONE = 0;

    public final String versionName;
    public final int dynamicLevel;
    public final int seriesId;
    public final int episodeNumber;
    public final int subs;

    public VideoInfoParams(final int seriesId, final int episodeNumber, final boolean hardSubs ) {
        // No constructor parameter sets this field, so every instance has dynamicLevel 0.
        dynamicLevel = DYN_LEVEL_NONE;
        this.versionName = LibApplication.getInstance().getVersionName();
        this.seriesId = seriesId;
        this.episodeNumber = episodeNumber;
        // For example, hardSubs true stores HARD_SUBS (1) and false stores SOFT_SUBS (0).
        this.subs = (hardSubs ? HARD_SUBS : SOFT_SUBS);
    }

}
