/*
 * Binds the review header layout and exposes its create-review button. Both inflate overloads go
 * through bind, which requires the root to be a RelativeLayout. bind throws a NullPointerException
 * naming the resource when no view carries the button ID.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class ViewReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateReview;

  private ViewReviewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateReview) {
    this.rootView = rootView;
    this.btnCreateReview = btnCreateReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewHeaderBinding bind(@NonNull View rootView) {
    Button btnCreateReview = rootView.findViewById(R.id.btn_create_review);
    if (btnCreateReview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_create_review);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ViewReviewHeaderBinding((RelativeLayout) rootView, btnCreateReview);
  }
}
