/*
 * Wraps the intro video layout, which exposes no child views: inflate places the contents of
 * R.layout.view_intro_video directly into the given parent, and bind records that parent as the
 * root.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class ViewIntroVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewIntroVideoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup) {
    if (viewGroup == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the contents to viewGroup, and bind then receives
    // viewGroup itself rather than an inflated view, so getRoot returns the caller's own parent.
    inflater.inflate(R.layout.view_intro_video, viewGroup);
    return bind(viewGroup);
  }

  @NonNull
  public static ViewIntroVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewIntroVideoBinding(rootView);
  }
}
