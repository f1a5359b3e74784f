/*
 * Media categories with display labels, plus a mapping from the data layer's VideoType.
 */
package peldavan.shudder.analytics.enums;

import peldavan.shudder.data.repo.api.enums.VideoType;

public enum MediaType {
    MOVIES("Movie"),
    SERIES("Series"),
    TRAILER("Trailer");

    private final String name;

    MediaType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * EPISODE maps to SERIES, and any VideoType constant not listed falls through to MOVIES. A
     * null argument throws NullPointerException from the switch.
     */
    public static MediaType from(VideoType videoType) {
        switch (videoType) {
            case MOVIE:
                return MOVIES;
            case EPISODE:
                return SERIES;
            case TRAILER:
                return TRAILER;
        }
        return MOVIES;
    }
}
