package events;

/**
 * A guest's play on a title page, its link saved for after the sign-in: the main screen asks them
 * to sign in.
 */
public class RefreshEvent {
}
