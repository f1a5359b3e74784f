/*
 * Binds the masthead layout, whose root is a MastheadView: inflate builds R.layout.view_masthead,
 * optionally attaches it, and bind collects the root and an image that may not exist.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.widget.MastheadView;

public final class ViewMastheadBinding implements ViewBinding {
  @NonNull
  private final MastheadView rootView;

  /**
   * Null when the inflated tree has no view with the masthead_image id, so callers must check it
   * before use.
   */
  @Nullable
  public final ImageView mastheadImage;

  @NonNull
  public final MastheadView viewMasthead;

  private ViewMastheadBinding(@NonNull MastheadView rootView, @Nullable ImageView mastheadImage,
      @NonNull MastheadView viewMasthead) {
    this.rootView = rootView;
    this.mastheadImage = mastheadImage;
    this.viewMasthead = viewMasthead;
  }

  @Override
  @NonNull
  public MastheadView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMastheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMastheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_masthead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMastheadBinding bind(@NonNull View rootView) {
    // This lookup has no null check, so a missing image raises no exception and is stored as null.
    ImageView mastheadImage = rootView.findViewById(R.id.masthead_image);
    // viewMasthead is the root cast to MastheadView, so it and getRoot refer to the same object; a
    // root of another type throws ClassCastException here.
    MastheadView viewMasthead = (MastheadView) rootView;

    return new ViewMastheadBinding((MastheadView) rootView, mastheadImage, viewMasthead);
  }
}
