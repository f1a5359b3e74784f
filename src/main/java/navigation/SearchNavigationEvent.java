package navigation;

/**
 * Posted on the bus when the search navigation item is chosen; the main screen acts on it.
 * The query is empty for a plain tap.
 */
public class SearchNavigationEvent {
    private final String query;

    public SearchNavigationEvent(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
