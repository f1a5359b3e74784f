/*
 * Binds the views of the viewholder_guestpreview_trailer layout to typed fields. inflate builds
 * the tree and may attach it, then delegates to bind, which looks up each id under the root in a
 * fixed order and builds the instance through the private constructor. Eleven of the views are
 * mandatory, and bind stops at the first absent one, throwing with its resource name. label and
 * textContainer are stored even when null.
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

public final class ViewholderGuestpreviewTrailerBinding implements ViewBinding {
  /**
   * bind stores the root without a cast, so any view type is accepted as the root and getRoot
   * returns it as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline borderGuidelineLeft;

  @NonNull
  public final Guideline borderGuidelineRight;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final BaseTextView description;

  @NonNull
  public final BaseTextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final Guideline innerBorderGuidelineLeft;

  @NonNull
  public final Guideline innerBorderGuidelineRight;

  /**
   * One of only two nullable fields; bind does not check it, so callers must handle its absence.
   */
  @Nullable
  public final View label;

  @NonNull
  public final BaseTextView name;

  /**
   * Also unchecked by bind, so it may be null.
   */
  @Nullable
  public final ConstraintLayout textContainer;

  private ViewholderGuestpreviewTrailerBinding(@NonNull View rootView,
      @NonNull Guideline borderGuidelineLeft, @NonNull Guideline borderGuidelineRight,
      @NonNull ImageView btnPlay, @NonNull ConstraintLayout contentContainer,
      @NonNull BaseTextView description, @NonNull BaseTextView duration, @NonNull ImageView image,
      @NonNull ConstraintLayout imageContainer, @NonNull Guideline innerBorderGuidelineLeft,
      @NonNull Guideline innerBorderGuidelineRight, @Nullable View label,
      @NonNull BaseTextView name, @Nullable ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.btnPlay = btnPlay;
    this.contentContainer = contentContainer;
    this.description = description;
    this.duration = duration;
    this.image = image;
    this.imageContainer = imageContainer;
    this.innerBorderGuidelineLeft = innerBorderGuidelineLeft;
    this.innerBorderGuidelineRight = innerBorderGuidelineRight;
    this.label = label;
    this.name = name;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach the result.
   */
  @NonNull
  public static ViewholderGuestpreviewTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGuestpreviewTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attachment is done by the
    // following addView when requested, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.viewholder_guestpreview_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGuestpreviewTrailerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id; optional views may be null.
    int id;
    // Checks run in field order. The optional label lookup sits between required ones, so id is
    // overwritten by R.id.label but then by R.id.name before that check, which keeps the reported
    // id correct. For instance, with image present and imageContainer absent, the exception names
    // imageContainer.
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

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      BaseTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duration;
      BaseTextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.innerBorderGuidelineLeft;
      Guideline innerBorderGuidelineLeft = rootView.findViewById(id);
      if (innerBorderGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.innerBorderGuidelineRight;
      Guideline innerBorderGuidelineRight = rootView.findViewById(id);
      if (innerBorderGuidelineRight == null) {
        break missingId;
      }

      id = R.id.label;
      View label = rootView.findViewById(id);

      id = R.id.name;
      BaseTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = rootView.findViewById(id);

      // The root is passed through uncast, so no ClassCastException can arise here whatever the
      // root's type.
      return new ViewholderGuestpreviewTrailerBinding(rootView, borderGuidelineLeft,
          borderGuidelineRight, btnPlay, contentContainer, description, duration, image,
          imageContainer, innerBorderGuidelineLeft, innerBorderGuidelineRight, label, name,
          textContainer);
    }
    // Resolves the id recorded before the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
