/*
 * Marker type with no state; its explicit constructor takes no arguments.
 */
package peldavan.shudder.data.event;

public class LapsedUserEvent {
    public LapsedUserEvent() {
    }
}
