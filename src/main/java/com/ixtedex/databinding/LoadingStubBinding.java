/*
 * Binds a layout whose only view is its LoadingView root, so the binding just holds that root and
 * bind performs no id lookups.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public final class LoadingStubBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  private LoadingStubBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the LoadingView itself; attaching with
    // a null parent is not supported.
    View root = inflater.inflate(R.layout.loading_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStubBinding bind(@NonNull View rootView) {
    // Guards a null root, which would otherwise pass the cast and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LoadingView makes this cast throw ClassCastException.
    return new LoadingStubBinding((LoadingView) rootView);
  }
}
