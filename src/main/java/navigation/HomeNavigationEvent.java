package navigation;

/**
 * Posted on the bus when the home navigation item is chosen; the main screen acts on it.
 */
public class HomeNavigationEvent {
}
