/*
 * Callbacks for keyboard key presses: character and domain keys, alt, space, clear, caps and
 * backspace.
 */
package com.lib.widget.contract;

import android.view.View;

public interface KeyboardHandler {

    void onDomain(View textView);

    void onTextClick(View view);

    void onAlt();

    void onSpace();

    void onClear();

    void onCaps();

    void onBackspace();
}
