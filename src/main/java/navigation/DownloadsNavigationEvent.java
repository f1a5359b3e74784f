package navigation;

/**
 * Posted on the bus when the downloads navigation item is chosen; the main screen acts on it.
 */
public class DownloadsNavigationEvent {
}
