/*
 * Holds the Android KeyEvent given at construction and returns it from getKeyEvent.
 */
package peldavan.shudder.data.event;

import android.view.KeyEvent;

public class NavigationEvent {

    private KeyEvent event;

    public NavigationEvent(KeyEvent event) {
        this.event = event;
    }

    public KeyEvent getKeyEvent() {
        return event;
    }
}
