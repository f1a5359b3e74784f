/*
 * Binds the five views of the viewholder_guestpreview_trailer_footer layout to typed fields.
 * inflate builds the tree and may attach it, then bind looks up each id under the root. Every view
 * is required, so a constructed instance has no null fields, and the first absent id ends bind
 * with an exception naming it.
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

public final class ViewholderGuestpreviewTrailerFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline borderGuidelineLeft;

  @NonNull
  public final Guideline borderGuidelineRight;

  @NonNull
  public final BaseTextView footer;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final View separator;

  /**
   * Only stores references; validation happens in bind.
   */
  private ViewholderGuestpreviewTrailerFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline borderGuidelineLeft, @NonNull Guideline borderGuidelineRight,
      @NonNull BaseTextView footer, @NonNull ConstraintLayout footerContainer,
      @NonNull View separator) {
    this.rootView = rootView;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.footer = footer;
    this.footerContainer = footerContainer;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGuestpreviewTrailerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGuestpreviewTrailerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment follows if requested, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_guestpreview_trailer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGuestpreviewTrailerFooterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // The lookups run in field order, so when several views are absent the exception names the
    // earliest. For example, if both it and footer are missing, it names borderGuidelineRight.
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

      id = R.id.footer;
      BaseTextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      ConstraintLayout footerContainer = rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other type fails here with
      // ClassCastException, even after all five lookups succeeded.
      return new ViewholderGuestpreviewTrailerFooterBinding((ConstraintLayout) rootView,
          borderGuidelineLeft, borderGuidelineRight, footer, footerContainer, separator);
    }
    // Only reached after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
