package busevents;

/**
 * The filter button was tapped.
 */
public class FilterClickEvent {
}
