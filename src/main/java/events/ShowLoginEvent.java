package events;

/**
 * Asks for the login screen, showing the box art of the video that needs it.
 */
public class ShowLoginEvent {
    private final String boxArtUrl;

    public ShowLoginEvent(String boxArtUrl) {
        this.boxArtUrl = boxArtUrl;
    }

    public String getBoxArtUrl() {
        return boxArtUrl;
    }
}
