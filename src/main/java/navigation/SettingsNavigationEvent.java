package navigation;

/**
 * Posted on the bus when the settings navigation item is chosen; the main screen acts on it.
 */
public class SettingsNavigationEvent {
}
