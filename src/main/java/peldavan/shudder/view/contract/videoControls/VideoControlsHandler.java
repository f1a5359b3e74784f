/*
 * Playback contract: seek, play, pause, toggle and stop, show or hide the controller, ask whether
 * it shows, and move focus from a key event.
 */
package peldavan.shudder.view.contract.videoControls;

import android.view.KeyEvent;

public interface VideoControlsHandler {
    void rewind();

    void fastForward();

    void pause();

    void play();

    void togglePlayPause();

    void stop();

    void showController();

    void hideController();

    boolean isControllerShowing();

    void moveFocusNext(KeyEvent keyEvent);
}
