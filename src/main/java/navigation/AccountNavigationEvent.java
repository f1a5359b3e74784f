package navigation;

/**
 * Posted on the bus when the account navigation item is chosen; the main screen acts on it.
 */
public class AccountNavigationEvent {
}
