/*
 * Binds a review list item whose root is a ReviewItemView, exposing its expand toggle, rating bar,
 * expandable review text and username. Both inflate overloads route through bind. bind looks the
 * four children up in a fixed order and stops at the first one that is absent. That view's ID is
 * then turned into a resource name for the thrown NullPointerException.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.views.ExpandToggle;
import com.ixtedex.shudder.common.views.ExpandableTextView;
import com.ixtedex.shudder.ui.detail.reviews.ReviewItemView;

public final class ViewReviewItemBinding implements ViewBinding {
  @NonNull
  private final ReviewItemView rootView;

  @NonNull
  public final ExpandToggle expandToggle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ExpandableTextView tvReview;

  @NonNull
  public final BaseTextView tvUsername;

  private ViewReviewItemBinding(@NonNull ReviewItemView rootView,
      @NonNull ExpandToggle expandToggle, @NonNull RatingBar ratingBar,
      @NonNull ExpandableTextView tvReview, @NonNull BaseTextView tvUsername) {
    this.rootView = rootView;
    this.expandToggle = expandToggle;
    this.ratingBar = ratingBar;
    this.tvReview = tvReview;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ReviewItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the first missing view for the error below.
    int id;
    // The block's only normal exit is the return at its end, so every path that reaches the code
    // after it has set id. For example, if the toggle is found but rating_bar is not, id becomes
    // R.id.rating_bar. The message then ends with that entry's resource name in package:type/entry
    // form.
    missingId: {
      ExpandToggle expandToggle = rootView.findViewById(R.id.expand_toggle);
      if (expandToggle == null) {
        id = R.id.expand_toggle;
        break missingId;
      }

      RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        id = R.id.rating_bar;
        break missingId;
      }

      ExpandableTextView tvReview = rootView.findViewById(R.id.tv_review);
      if (tvReview == null) {
        id = R.id.tv_review;
        break missingId;
      }

      BaseTextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        id = R.id.tv_username;
        break missingId;
      }

      // Casting requires the inflated root to be a ReviewItemView; any other root type throws
      // ClassCastException.
      return new ViewReviewItemBinding((ReviewItemView) rootView, expandToggle, ratingBar, tvReview,
          tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
