/*
 * Binds a search result item whose entire layout is one BoxArtImageView, exposed as image.
 * Inflation goes through bind, which casts the root instead of searching children, so image and
 * getRoot always return the same view.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.widget.BoxArtImageView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final BoxArtImageView rootView;

  @NonNull
  public final BoxArtImageView image;

  private ItemSearchBinding(@NonNull BoxArtImageView rootView, @NonNull BoxArtImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public BoxArtImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the BoxArtImageView itself. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // This explicit check gives callers who pass null despite the annotation a clear exception,
    // instead of a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the image. A different root type throws
    // ClassCastException.
    BoxArtImageView image = (BoxArtImageView) rootView;

    return new ItemSearchBinding((BoxArtImageView) rootView, image);
  }
}
