/*
 * Holds the keyboard's caps and alt toggles as observable booleans, both starting false, so
 * data-binding observers are notified when Keyboard flips them.
 */
package com.lib.widget.keyboard;

import androidx.databinding.ObservableBoolean;

public class KeyboardVM {

    public final ObservableBoolean isCaps = new ObservableBoolean(false);
    public final ObservableBoolean isAlt = new ObservableBoolean(false);

    void toggleCaps() {
        isCaps.set(!isCaps.get());
    }

    void toggleIsAlt() {
        isAlt.set(!isAlt.get());
    }
}
