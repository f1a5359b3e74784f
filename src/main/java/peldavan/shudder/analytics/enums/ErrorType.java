package peldavan.shudder.analytics.enums;

/**
 * Its toString returns the error type label sent with error events.
 */
public enum ErrorType {
    LIVE_PLAYBACK_ERROR("Live Playback Error");

    private final String name;

    ErrorType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
