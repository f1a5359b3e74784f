package busevents;

/**
 * The search field was closed.
 */
public class SearchClosedEvent {
}
