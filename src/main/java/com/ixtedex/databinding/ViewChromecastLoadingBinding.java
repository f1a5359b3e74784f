/*
 * Binds a layout whose root is itself a `LoadingView` and which exposes no child views. `inflate`
 * builds the tree from `R.layout.view_chromecast_loading`, and `bind` only checks the root and
 * casts it.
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

public final class ViewChromecastLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  private ViewChromecastLoadingBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChromecastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChromecastLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chromecast_loading, parent, false);
    // `parent` must be non-null here, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChromecastLoadingBinding bind(@NonNull View rootView) {
    // `@NonNull` is not enforced at run time, so this check turns a null argument into a
    // `NullPointerException` that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws `ClassCastException`; no IDs are looked up.
    return new ViewChromecastLoadingBinding((LoadingView) rootView);
  }
}
