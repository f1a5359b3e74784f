/*
 * Maps video kinds to a numeric code and a name, with a lookup from either one. Both lookups fall
 * back to NULL instead of returning null or throwing.
 */
package peldavan.shudder.data.repo.api.enums;

import com.google.gson.annotations.SerializedName;

public enum VideoType {
    MOVIE(0, "Movie"),
    LIVE_PLAYLIST(6, "Playlist"),
    SERIE(7, "Series"),
    EPISODE(8, "Episode"),
    LIVE(9, "Live"),
    TRAILER(10, "Trailer"),
    NULL(-1, "");

    @SerializedName("video_type")
    private final int value;
    private final String name;

    VideoType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Linear scan over values(). getValue() boxes the code, so equals compares two Integers:
     * fromValue(7) gives SERIE and fromValue(3) gives NULL.
     */
    public static VideoType fromValue(int value) {
        for (VideoType videoType : values()) {
            if (videoType.getValue().equals(value)) {
                return videoType;
            }
        }
        return NULL;
    }

    /**
     * Case-insensitive, so "series" gives SERIE. A null name matches no constant and yields NULL.
     */
    public static VideoType fromName(String name) {
        for (VideoType videoType : values()) {
            if (videoType.getName().equalsIgnoreCase(name)) {
                return videoType;
            }
        }
        return NULL;
    }
}
