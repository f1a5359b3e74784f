package navigation;

/**
 * Posted on the bus when the browse navigation item is chosen; the main screen acts on it.
 * The section is empty for a plain tap.
 */
public class BrowseNavigationEvent {
    private final String section;

    public BrowseNavigationEvent(String section) {
        this.section = section;
    }

    public String getSection() {
        return section;
    }
}
