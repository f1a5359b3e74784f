/*
 * Hides and shows the soft keyboard for a view through the InputMethodManager.
 * showKeyboardWhenReady posts to the view's queue and then requests focus. If the window already
 * has focus, it shows the keyboard at once. Otherwise it waits for the window to gain focus before
 * asking, so the request is made only with a focused window.
 */
package app.deeplink;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import logging.Logger2;

public class KeyboardUtils {
    public static void hideKeyboard(View view) {
        Context context = view.getContext();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both hide calls pass the view's window token with no flags, covering the window and the
        // input method sides.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        manager.hideSoftInputFromInputMethod(view.getWindowToken(), 0);
    }

    private static void showKeyboardWhenFocused(View view) {
        view.requestFocus();
        Logger2.d("view hasWindowFocus = %b", view.hasWindowFocus());
        if (view.hasWindowFocus()) {
            showKeyboard(view);
        } else {
            // The listener stays registered until a focus gain arrives; a focus loss leaves it in
            // place and waiting.
            view.getViewTreeObserver().addOnWindowFocusChangeListener(
                    new ViewTreeObserver.OnWindowFocusChangeListener() {
                        @Override
                        public void onWindowFocusChanged(boolean hasFocus) {
                            Logger2.d("onWindowFocusChanged, hasFocus = %b", hasFocus);
                            if (hasFocus) {
                                showKeyboard(view);
                                // Removes itself after the first focus gain so later focus changes
                                // do not reopen the keyboard.
                                view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                            }
                        }
                    }

            );
        }
    }

    public static void showKeyboard(View view) {
        Context context = view.getContext();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboardWhenReady(View view) {
        // Deferring with post lets the view finish its current pass before focus and window focus
        // are checked.
        view.post(() -> showKeyboardWhenFocused(view));
    }
}
