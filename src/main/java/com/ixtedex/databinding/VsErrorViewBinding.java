package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.base.views.ErrorView;

/**
 * A view binding representing an inflated {@link View}. Provides direct reference to any views that
 * were included with an ID in the View's XML layout file.
 */
public final class VsErrorViewBinding implements ViewBinding {
  @NonNull
  private final ErrorView rootView;

  private VsErrorViewBinding(@NonNull ErrorView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static VsErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vs_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsErrorViewBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so this null check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root of vs_error_view is an ErrorView.
    return new VsErrorViewBinding((ErrorView) rootView);
  }
}
