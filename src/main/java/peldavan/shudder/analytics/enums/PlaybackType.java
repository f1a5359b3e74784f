/*
 * Playback start kinds whose toString yields the lowercase labels "play", "resume" or "autoplay".
 */
package peldavan.shudder.analytics.enums;

public enum PlaybackType {
    PLAY("play"),
    RESUME("resume"),
    AUTOPLAY("autoplay");
    
    private final String name;
    
    PlaybackType(String name) {
        this.name = name;
    }
    
    @Override
    public String toString() {
        return name;
    }
}
