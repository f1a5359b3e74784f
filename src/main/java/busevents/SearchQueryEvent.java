package busevents;

/**
 * The search text changed to the given query.
 */
public class SearchQueryEvent {
    private final String query;

    public SearchQueryEvent(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
