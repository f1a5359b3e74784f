/*
 * Single callback that asks its implementer to move focus to the keyboard.
 */
package peldavan.shudder.view.contract;

public interface SearchFocusHandler {
    void goToKeyboard();
}
