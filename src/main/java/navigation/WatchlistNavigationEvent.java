package navigation;

/**
 * Posted on the bus when the watchlist navigation item is chosen; the main screen acts on it.
 * The section is empty for a plain tap.
 */
public class WatchlistNavigationEvent {
    private final String section;

    public WatchlistNavigationEvent(String section) {
        this.section = section;
    }

    public String getSection() {
        return section;
    }
}
