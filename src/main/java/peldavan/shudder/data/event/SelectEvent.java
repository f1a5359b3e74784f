/*
 * Stateless marker type; instances carry no data beyond their class.
 */
package peldavan.shudder.data.event;

public class SelectEvent {

    public SelectEvent() {
    }
}
