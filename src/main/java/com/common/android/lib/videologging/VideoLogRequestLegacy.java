/*
 * Same request envelope as VideoLogRequest, but it carries legacy VideoEventLog entries,
 * serialized as "events" along with the cookie, browser id and player version.
 */
package com.common.android.lib.videologging;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoLogRequestLegacy {
    @SerializedName("persistent_user_cookie") private String cookie;
    @SerializedName("browser_id") private String browserId;
    @SerializedName("player_version") private String playerVersion;
    private List<VideoEventLog> events;

    public VideoLogRequestLegacy(String cookie, String browserId, String playerVersion, List<VideoEventLog> events) {
        this.cookie = cookie;
        this.browserId = browserId;
        this.playerVersion = playerVersion;
        this.events = events;
    }
}
