/*
 * Binds the six views of the viewholder_guestpreview_trailer_header layout to typed fields. Both
 * inflate overloads end in bind, which finds each id under the given root. bind throws with the
 * name of the first absent id, and otherwise passes every view to the private constructor, so no
 * field of a built instance is null.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewholderGuestpreviewTrailerHeaderBinding implements ViewBinding {
  /**
   * Same object as the root given to bind, kept with its ConstraintLayout type for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline borderGuidelineLeft;

  @NonNull
  public final Guideline borderGuidelineRight;

  @NonNull
  public final Guideline borderGuidelineTop;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final BaseTextView subtitle;

  @NonNull
  public final BaseTextView title;

  /**
   * Only stores references; bind has already confirmed every view exists.
   */
  private ViewholderGuestpreviewTrailerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline borderGuidelineLeft, @NonNull Guideline borderGuidelineRight,
      @NonNull Guideline borderGuidelineTop, @NonNull ConstraintLayout headerContainer,
      @NonNull BaseTextView subtitle, @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.borderGuidelineTop = borderGuidelineTop;
    this.headerContainer = headerContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGuestpreviewTrailerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGuestpreviewTrailerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching. The explicit addView
    // below attaches when asked, and throws if the parent is null.
    View root = inflater.inflate(R.layout.viewholder_guestpreview_trailer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGuestpreviewTrailerHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // Order only affects the error message: with subtitle and title both absent, the break happens
    // at subtitle, so the message names subtitle, not title.
    missingId: {
      id = R.id.borderGuidelineLeft;
      Guideline borderGuidelineLeft = rootView.findViewById(id);
      if (borderGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.borderGuidelineRight;
      Guideline borderGuidelineRight = rootView.findViewById(id);
      if (borderGuidelineRight == null) {
        break missingId;
      }

      id = R.id.borderGuidelineTop;
      Guideline borderGuidelineTop = rootView.findViewById(id);
      if (borderGuidelineTop == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      BaseTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new ViewholderGuestpreviewTrailerHeaderBinding((ConstraintLayout) rootView,
          borderGuidelineLeft, borderGuidelineRight, borderGuidelineTop, headerContainer, subtitle,
          title);
    }
    // Runs only after a break; id still holds the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
