package events;

/**
 * Posted on the bus when a screen's load fails.
 */
public class ErrorEvent {
}
