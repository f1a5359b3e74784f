/*
 * Wraps one inflated review row, whose root is a ConstraintLayout, and exposes its date, rating
 * bar, review text, username, separator and title container as typed fields. Either inflate
 * overload loads the layout and passes the root to bind. bind looks up each child by id in a fixed
 * order and builds the instance only when all six are found. The private constructor sets every
 * field once and nothing reassigns it, so a binding stays tied to the single view tree it was
 * built from.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ItemSeriesReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView itemSeriesReviewDateText;

  @NonNull
  public final RatingBar itemSeriesReviewRatingbar;

  @NonNull
  public final BaseTextView itemSeriesReviewText;

  @NonNull
  public final BaseTextView itemSeriesReviewUsernameText;

  @NonNull
  public final BaseTextView itemSeriesReviewUsernameTextSeparator;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Private, so in the shown code instances come only from bind, which passes only views it has
   * already checked for null.
   */
  private ItemSeriesReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView itemSeriesReviewDateText, @NonNull RatingBar itemSeriesReviewRatingbar,
      @NonNull BaseTextView itemSeriesReviewText,
      @NonNull BaseTextView itemSeriesReviewUsernameText,
      @NonNull BaseTextView itemSeriesReviewUsernameTextSeparator,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.itemSeriesReviewDateText = itemSeriesReviewDateText;
    this.itemSeriesReviewRatingbar = itemSeriesReviewRatingbar;
    this.itemSeriesReviewText = itemSeriesReviewText;
    this.itemSeriesReviewUsernameText = itemSeriesReviewUsernameText;
    this.itemSeriesReviewUsernameTextSeparator = itemSeriesReviewUsernameTextSeparator;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and nothing
    // attaches it; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the returned View is the
    // layout's own root rather than the parent, which is what bind needs. The parent, when given,
    // only supplies layout params. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_series_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesReviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried.
    // For example, if the date text and rating bar are found but item_series_review_text is not,
    // id equals R.id.item_series_review_text when control reaches the throw below, and the later
    // three ids are never searched.
    missingId: {
      id = R.id.item_series_review_date_text;
      BaseTextView itemSeriesReviewDateText = rootView.findViewById(id);
      if (itemSeriesReviewDateText == null) {
        break missingId;
      }

      id = R.id.item_series_review_ratingbar;
      RatingBar itemSeriesReviewRatingbar = rootView.findViewById(id);
      if (itemSeriesReviewRatingbar == null) {
        break missingId;
      }

      id = R.id.item_series_review_text;
      BaseTextView itemSeriesReviewText = rootView.findViewById(id);
      if (itemSeriesReviewText == null) {
        break missingId;
      }

      id = R.id.item_series_review_username_text;
      BaseTextView itemSeriesReviewUsernameText = rootView.findViewById(id);
      if (itemSeriesReviewUsernameText == null) {
        break missingId;
      }

      id = R.id.item_series_review_username_text_separator;
      BaseTextView itemSeriesReviewUsernameTextSeparator = rootView.findViewById(id);
      if (itemSeriesReviewUsernameTextSeparator == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new ItemSeriesReviewBinding((ConstraintLayout) rootView, itemSeriesReviewDateText,
          itemSeriesReviewRatingbar, itemSeriesReviewText, itemSeriesReviewUsernameText,
          itemSeriesReviewUsernameTextSeparator, titleContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
