/*
 * Binds a footer layout whose whole content is one ProgressBar that is also the root, so bind does
 * no id lookup and just casts the root.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class ItemSeriesReviewFooterBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progress;

  private ItemSeriesReviewFooterBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesReviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesReviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the ProgressBar itself; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_series_review_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesReviewFooterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts below, because casting null succeeds,
    // and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progress and rootView become the same object. A root of any other type fails here with
    // ClassCastException.
    ProgressBar progress = (ProgressBar) rootView;

    return new ItemSeriesReviewFooterBinding((ProgressBar) rootView, progress);
  }
}
