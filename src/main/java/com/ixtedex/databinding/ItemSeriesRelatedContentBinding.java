/*
 * Binds a related-content item whose layout is just one FixedRatioImageView, exposed as
 * itemRelatedContentImage. Both inflate overloads end in bind, which casts the root instead of
 * searching for children, so the field and getRoot refer to the same view.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.views.FixedRatioImageView;

public final class ItemSeriesRelatedContentBinding implements ViewBinding {
  @NonNull
  private final FixedRatioImageView rootView;

  @NonNull
  public final FixedRatioImageView itemRelatedContentImage;

  private ItemSeriesRelatedContentBinding(@NonNull FixedRatioImageView rootView,
      @NonNull FixedRatioImageView itemRelatedContentImage) {
    this.rootView = rootView;
    this.itemRelatedContentImage = itemRelatedContentImage;
  }

  @Override
  @NonNull
  public FixedRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the image itself. Attaching is then
    // done only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_series_related_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesRelatedContentBinding bind(@NonNull View rootView) {
    // The annotation does not block null at runtime, so this check throws a NullPointerException
    // that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image, so no lookup can fail. A root of another type throws
    // ClassCastException on this cast.
    FixedRatioImageView itemRelatedContentImage = (FixedRatioImageView) rootView;

    return new ItemSeriesRelatedContentBinding((FixedRatioImageView) rootView,
        itemRelatedContentImage);
  }
}
