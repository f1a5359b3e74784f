/*
 * Wraps a layout whose root is an ErrorDialogView and which has no bound children, so the binding
 * carries only that root. bind checks for null and casts; inflate creates the view and delegates
 * to bind.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.base.views.ErrorDialogView;

public final class DialogErrorViewBinding implements ViewBinding {
  @NonNull
  private final ErrorDialogView rootView;

  /**
   * The root is the only state; all of the dialog's behaviour lives in the ErrorDialogView it
   * returns.
   */
  private DialogErrorViewBinding(@NonNull ErrorDialogView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ErrorDialogView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the ErrorDialogView root is returned for the cast in bind.
    View root = inflater.inflate(R.layout.dialog_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorViewBinding bind(@NonNull View rootView) {
    // Needed because nothing else here would reject null; a null root would pass the cast and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ErrorDialogView.
    return new DialogErrorViewBinding((ErrorDialogView) rootView);
  }
}
