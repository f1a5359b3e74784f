package events;

/**
 * Asks the current screen to load its content again.
 */
public class RefreshEvent {
}
