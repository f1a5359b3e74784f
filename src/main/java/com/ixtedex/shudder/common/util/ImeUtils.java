package com.ixtedex.shudder.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ImeUtils {

  public static void showKeyboardFocusedOn(final View view) {
    // Posted so the request runs after pending layout, when the view can take focus.
    view.post(() -> {
      // Focus first: the input method ignores a show request for a view that isn't focused.
      view.requestFocus();
      InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    });
  }

  //  Hides the keyboard through both the window and the input method
  public static void hideKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // A detached view has a null window token, and then nothing is hidden.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    imm.hideSoftInputFromInputMethod(view.getWindowToken(), 0);
  }

  /**
   * The keyboard service comes from context. view only supplies the window token.
   */
  public static void hideKeyboardFrom(Context context, View view) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * FORCE HIDE THE KEYBOARD
   */
  public static void hideKeyboard(Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Find the currently focused view, so we can grab the correct window token from it.
    View view = activity.getCurrentFocus();
    // If no view currently has focus, create a new one, just so we can grab a window token from it.
    if (view == null) {
      view = new View(activity);
    }
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

}
