/*
 * Binds the paywall dialog layout to typed view references. inflate builds
 * R.layout.fragment_paywall_dialog and hands the tree to bind. bind looks up each child by id and
 * stops at the first one that is absent; otherwise it builds a holder whose final fields callers
 * read directly. The root must be a ConstraintLayout, and it is exposed both through getRoot and
 * as dialogParentFramelayout. A binding for a tree that lacks any required child is never
 * returned, because bind throws instead.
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
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.widget.BoxArtImageView;

/**
 * Holds only final references captured once in bind, so later changes to the view tree are not
 * reflected in these fields.
 */
public final class FragmentPaywallDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in
   * dialogParentFramelayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four border guidelines are looked up by id like the other children, and bind fails if any
   * of them is absent.
   */
  @NonNull
  public final Guideline borderGuidelineBottom;

  @NonNull
  public final Guideline borderGuidelineLeft;

  @NonNull
  public final Guideline borderGuidelineRight;

  @NonNull
  public final Guideline borderGuidelineTop;

  @NonNull
  public final ConstraintLayout cancel;

  /**
   * Not found by id: bind casts the root into this field, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout dialogParentFramelayout;

  @NonNull
  public final ConstraintLayout imageParent;

  @NonNull
  public final BaseTextView joinToWatchDescriptionText;

  @NonNull
  public final BaseTextView joinToWatchText;

  @NonNull
  public final BaseTextView loginText;

  @NonNull
  public final BoxArtImageView movieImage;

  @NonNull
  public final BaseButton startFreeTrialButton;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * argument.
   */
  private FragmentPaywallDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline borderGuidelineBottom, @NonNull Guideline borderGuidelineLeft,
      @NonNull Guideline borderGuidelineRight, @NonNull Guideline borderGuidelineTop,
      @NonNull ConstraintLayout cancel, @NonNull ConstraintLayout dialogParentFramelayout,
      @NonNull ConstraintLayout imageParent, @NonNull BaseTextView joinToWatchDescriptionText,
      @NonNull BaseTextView joinToWatchText, @NonNull BaseTextView loginText,
      @NonNull BoxArtImageView movieImage, @NonNull BaseButton startFreeTrialButton,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.borderGuidelineBottom = borderGuidelineBottom;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.borderGuidelineTop = borderGuidelineTop;
    this.cancel = cancel;
    this.dialogParentFramelayout = dialogParentFramelayout;
    this.imageParent = imageParent;
    this.joinToWatchDescriptionText = joinToWatchDescriptionText;
    this.joinToWatchText = joinToWatchText;
    this.loginText = loginText;
    this.movieImage = movieImage;
    this.startFreeTrialButton = startFreeTrialButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params that fit
    // that parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_paywall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the tree goes through the same lookups in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing required view can be reported by name.
    int id;
    // Labeled block: each failed check breaks out with id still holding the id just tried, and
    // that leads to the throw below. For example, if cancel is the first absent view, the four
    // guidelines succeed, id is R.id.cancel, and the later views are never looked up.
    missingId: {
      id = R.id.borderGuidelineBottom;
      Guideline borderGuidelineBottom = rootView.findViewById(id);
      if (borderGuidelineBottom == null) {
        break missingId;
      }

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

      id = R.id.cancel;
      ConstraintLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      ConstraintLayout dialogParentFramelayout = (ConstraintLayout) rootView;

      id = R.id.image_parent;
      ConstraintLayout imageParent = rootView.findViewById(id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.join_to_watch_description_text;
      BaseTextView joinToWatchDescriptionText = rootView.findViewById(id);
      if (joinToWatchDescriptionText == null) {
        break missingId;
      }

      id = R.id.join_to_watch_text;
      BaseTextView joinToWatchText = rootView.findViewById(id);
      if (joinToWatchText == null) {
        break missingId;
      }

      id = R.id.login_text;
      BaseTextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.movie_image;
      BoxArtImageView movieImage = rootView.findViewById(id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.start_free_trial_button;
      BaseButton startFreeTrialButton = rootView.findViewById(id);
      if (startFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve id lookups found a view.
      return new FragmentPaywallDialogBinding((ConstraintLayout) rootView, borderGuidelineBottom,
          borderGuidelineLeft, borderGuidelineRight, borderGuidelineTop, cancel,
          dialogParentFramelayout, imageParent, joinToWatchDescriptionText, joinToWatchText,
          loginText, movieImage, startFreeTrialButton, toolbar);
    }
    // getResourceName gives the package:type/entry form, so the message names the id instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
