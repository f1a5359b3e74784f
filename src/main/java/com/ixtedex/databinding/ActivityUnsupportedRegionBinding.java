/*
 * Binds the unsupported-region layout, whose ConstraintLayout root holds two Guidelines, an image
 * and two text views, each published as a final field. inflate creates the tree and hands it to
 * bind. bind finds the five children by ID in declaration order, and only when all are found does
 * it build the instance through the private constructor. A missing ID stops binding with a
 * NullPointerException that carries that ID's resource name.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ActivityUnsupportedRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like any visible child, so a layout without either guideline ID fails
   * to bind just as one missing the text views would.
   */
  @NonNull
  public final Guideline contentGuidelineLeft;

  @NonNull
  public final Guideline contentGuidelineRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BaseTextView regionRestrictedText;

  @NonNull
  public final BaseTextView regionRestrictedTextTitle;

  private ActivityUnsupportedRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentGuidelineLeft, @NonNull Guideline contentGuidelineRight,
      @NonNull ImageView imageView, @NonNull BaseTextView regionRestrictedText,
      @NonNull BaseTextView regionRestrictedTextTitle) {
    this.rootView = rootView;
    this.contentGuidelineLeft = contentGuidelineLeft;
    this.contentGuidelineRight = contentGuidelineRight;
    this.imageView = imageView;
    this.regionRestrictedText = regionRestrictedText;
    this.regionRestrictedTextTitle = regionRestrictedTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsupportedRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsupportedRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ConstraintLayout root is what bind receives; attaching
    // afterwards keeps that root.
    View root = inflater.inflate(R.layout.activity_unsupported_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsupportedRegionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // If several IDs are absent, the error reports the first in this order: the left guideline,
      // then the right, then the image, body text and title.
      id = R.id.contentGuidelineLeft;
      Guideline contentGuidelineLeft = rootView.findViewById(id);
      if (contentGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.contentGuidelineRight;
      Guideline contentGuidelineRight = rootView.findViewById(id);
      if (contentGuidelineRight == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.regionRestrictedText;
      BaseTextView regionRestrictedText = rootView.findViewById(id);
      if (regionRestrictedText == null) {
        break missingId;
      }

      id = R.id.regionRestrictedTextTitle;
      BaseTextView regionRestrictedTextTitle = rootView.findViewById(id);
      if (regionRestrictedTextTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUnsupportedRegionBinding((ConstraintLayout) rootView,
          contentGuidelineLeft, contentGuidelineRight, imageView, regionRestrictedText,
          regionRestrictedTextTitle);
    }
    // For a missing regionRestrictedText, the message reads "Missing required view with ID: "
    // followed by its package:id/regionRestrictedText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
