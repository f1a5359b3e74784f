package navigation;

/**
 * Posted on the bus when the logout navigation item is chosen; the main screen acts on it.
 */
public class LogoutNavigationEvent {
}
