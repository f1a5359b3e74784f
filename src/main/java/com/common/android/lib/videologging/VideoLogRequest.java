/*
 * Request body that pairs the persistent user cookie, browser id and player version with a list of
 * StreamLogEvents, which Gson writes under the shown names.
 */
package com.common.android.lib.videologging;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoLogRequest {
    @SerializedName("persistent_user_cookie") private String cookie;
    @SerializedName("browser_id") private String browserId;
    @SerializedName("player_version") private String playerVersion;
    /**
     * Has no SerializedName, so Gson writes it as "events".
     */
    private List<StreamLogEvent> events;
    private List<VideoEventLog> legacyEvents;

    /**
     * Stores the list reference it is given.
     */
    public VideoLogRequest(String cookie, String browserId, String playerVersion, List<StreamLogEvent> events) {
        this.cookie = cookie;
        this.browserId = browserId;
        this.playerVersion = playerVersion;
        this.events = events;
    }
}
