/*
 * Binds the view_create_review layout, a ConstraintLayout with a toolbar, a RatingBar, a
 * ScrollView, a MultiLineEditText and several labels, into a holder of twelve public view fields
 * plus the private root. The inflate overloads build the tree and pass it to bind, which looks up
 * eleven children by id in declaration order. bind stops at the first child that is absent and
 * throws with its resource name. dialogShade is not looked up, because it is the root itself.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.MultiLineEditText;

public final class ViewCreateReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancel;

  /**
   * Same object as rootView. bind assigns the root here, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout dialogShade;

  @NonNull
  public final BaseTextView displaynameLabel;

  @NonNull
  public final ScrollView etContainer;

  @NonNull
  public final MultiLineEditText etReview;

  @NonNull
  public final BaseButton post;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingsContainer;

  @NonNull
  public final BaseTextView ratingsLabel;

  /**
   * Typed as plain View, so a view of any class may carry the separator id without a failing cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final BaseTextView tvChooseRating;

  private ViewCreateReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancel, @NonNull ConstraintLayout dialogShade,
      @NonNull BaseTextView displaynameLabel, @NonNull ScrollView etContainer,
      @NonNull MultiLineEditText etReview, @NonNull BaseButton post, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout ratingsContainer, @NonNull BaseTextView ratingsLabel,
      @NonNull View separator, @NonNull ConstraintLayout toolbar,
      @NonNull BaseTextView tvChooseRating) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogShade = dialogShade;
    this.displaynameLabel = displaynameLabel;
    this.etContainer = etContainer;
    this.etReview = etReview;
    this.post = post;
    this.ratingBar = ratingBar;
    this.ratingsContainer = ratingsContainer;
    this.ratingsLabel = ratingsLabel;
    this.separator = separator;
    this.toolbar = toolbar;
    this.tvChooseRating = tvChooseRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the ConstraintLayout root. Attaching happens in the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_create_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if every view through rating_bar is found but ratingsContainer is missing, id holds
    // R.id.ratingsContainer at the break and the four later lookups are skipped.
    missingId: {
      id = R.id.cancel;
      ConstraintLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root doubles as dialogShade with no findViewById call, and id is left at R.id.cancel.
      // That value is harmless because no break happens before id is reassigned for
      // displayname_label. A root that is not a ConstraintLayout fails right here with
      // ClassCastException, before any later lookup runs.
      ConstraintLayout dialogShade = (ConstraintLayout) rootView;

      id = R.id.displayname_label;
      BaseTextView displaynameLabel = rootView.findViewById(id);
      if (displaynameLabel == null) {
        break missingId;
      }

      id = R.id.et_container;
      ScrollView etContainer = rootView.findViewById(id);
      if (etContainer == null) {
        break missingId;
      }

      id = R.id.et_review;
      MultiLineEditText etReview = rootView.findViewById(id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.post;
      BaseButton post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingsContainer;
      LinearLayout ratingsContainer = rootView.findViewById(id);
      if (ratingsContainer == null) {
        break missingId;
      }

      id = R.id.ratings_label;
      BaseTextView ratingsLabel = rootView.findViewById(id);
      if (ratingsLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_rating;
      BaseTextView tvChooseRating = rootView.findViewById(id);
      if (tvChooseRating == null) {
        break missingId;
      }

      return new ViewCreateReviewBinding((ConstraintLayout) rootView, cancel, dialogShade,
          displaynameLabel, etContainer, etReview, post, ratingBar, ratingsContainer, ratingsLabel,
          separator, toolbar, tvChooseRating);
    }
    // Reached only by a break, so id is always the lookup that returned null. The
    // NullPointerException carries the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
