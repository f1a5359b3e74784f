package navigation;

/**
 * Posted on the bus when the help navigation item is chosen; the main screen acts on it.
 */
public class HelpNavigationEvent {
}
