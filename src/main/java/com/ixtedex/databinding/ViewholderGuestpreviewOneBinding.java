/*
 * Holds typed references to the views of a preview layout built from guidelines, images and text
 * views inside a ConstraintLayout root. inflate inflates the layout and hands its root to bind;
 * bind looks each view up by id, and the private constructor stores the results. Views are of two
 * kinds: required ones, whose absence makes bind throw with the missing id, and optional ones,
 * which bind stores unchecked, possibly null. Each field carries the matching annotation, so
 * callers must null-check @Nullable fields before use.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ViewholderGuestpreviewOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final Guideline borderGuidelineBottom;

  @NonNull
  public final Guideline borderGuidelineLeft;

  @NonNull
  public final Guideline borderGuidelineRight;

  @Nullable
  public final Guideline borderGuidelineTop;

  @Nullable
  public final BaseTextView btnLogin;

  @NonNull
  public final Guideline contentGuidelineBottom;

  @Nullable
  public final Guideline contentGuidelineLeft;

  @NonNull
  public final Guideline contentGuidelineMiddle;

  @Nullable
  public final Guideline contentGuidelineRight;

  @NonNull
  public final Guideline contentGuidelinesTop;

  @NonNull
  public final ConstraintLayout contentSubtitle;

  @NonNull
  public final TextView description;

  @Nullable
  public final Guideline footerGuidelineTop;

  @Nullable
  public final Guideline headerGuidelineBottom;

  @Nullable
  public final Guideline headerGuidelineTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imgAdow;

  @Nullable
  public final Guideline innerContentGuidelineBottom;

  @Nullable
  public final Guideline innerborderGuidelineLeft;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView originalDramas;

  @NonNull
  public final TextView politicalThrillers;

  @NonNull
  public final TextView trueCrime;

  private ViewholderGuestpreviewOneBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline borderGuidelineBottom, @NonNull Guideline borderGuidelineLeft,
      @NonNull Guideline borderGuidelineRight, @Nullable Guideline borderGuidelineTop,
      @Nullable BaseTextView btnLogin, @NonNull Guideline contentGuidelineBottom,
      @Nullable Guideline contentGuidelineLeft, @NonNull Guideline contentGuidelineMiddle,
      @Nullable Guideline contentGuidelineRight, @NonNull Guideline contentGuidelinesTop,
      @NonNull ConstraintLayout contentSubtitle, @NonNull TextView description,
      @Nullable Guideline footerGuidelineTop, @Nullable Guideline headerGuidelineBottom,
      @Nullable Guideline headerGuidelineTop, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull ImageView imgAdow, @Nullable Guideline innerContentGuidelineBottom,
      @Nullable Guideline innerborderGuidelineLeft, @NonNull ImageView logo,
      @NonNull TextView originalDramas, @NonNull TextView politicalThrillers,
      @NonNull TextView trueCrime) {
    this.rootView = rootView;
    this.borderGuidelineBottom = borderGuidelineBottom;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.borderGuidelineTop = borderGuidelineTop;
    this.btnLogin = btnLogin;
    this.contentGuidelineBottom = contentGuidelineBottom;
    this.contentGuidelineLeft = contentGuidelineLeft;
    this.contentGuidelineMiddle = contentGuidelineMiddle;
    this.contentGuidelineRight = contentGuidelineRight;
    this.contentGuidelinesTop = contentGuidelinesTop;
    this.contentSubtitle = contentSubtitle;
    this.description = description;
    this.footerGuidelineTop = footerGuidelineTop;
    this.headerGuidelineBottom = headerGuidelineBottom;
    this.headerGuidelineTop = headerGuidelineTop;
    this.image = image;
    this.image2 = image2;
    this.imgAdow = imgAdow;
    this.innerContentGuidelineBottom = innerContentGuidelineBottom;
    this.innerborderGuidelineLeft = innerborderGuidelineLeft;
    this.logo = logo;
    this.originalDramas = originalDramas;
    this.politicalThrillers = politicalThrillers;
    this.trueCrime = trueCrime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewholderGuestpreviewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the view handed to bind is the layout's root rather than
   * parent. Attaching when attachToParent is true is done afterwards through addView, which needs
   * a non-null parent.
   */
  @NonNull
  public static ViewholderGuestpreviewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_guestpreview_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only when the constructor is called, after all lookups. A
   * root of another type therefore passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static ViewholderGuestpreviewOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // optional views may be null.
    int id;
    // id is assigned only before required lookups, so after a break it names the required view
    // that failed, never an optional one. For example, if borderGuidelineBottom is absent and all
    // else is present, no break happens and that field is null. If contentSubtitle is missing, the
    // lookups stop there and later views such as description are never searched.
    missingId: {
      // Optional lookup: it uses its R.id constant directly, keeps the result even when null, and
      // leaves id unchanged.
      Guideline borderGuidelineBottom = rootView.findViewById(R.id.borderGuidelineBottom);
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

      Guideline borderGuidelineTop = rootView.findViewById(R.id.borderGuidelineTop);
      BaseTextView btnLogin = rootView.findViewById(R.id.btn_login);
      id = R.id.contentGuidelineBottom;
      Guideline contentGuidelineBottom = rootView.findViewById(id);
      if (contentGuidelineBottom == null) {
        break missingId;
      }

      Guideline contentGuidelineLeft = rootView.findViewById(R.id.contentGuidelineLeft);
      id = R.id.contentGuidelineMiddle;
      Guideline contentGuidelineMiddle = rootView.findViewById(id);
      if (contentGuidelineMiddle == null) {
        break missingId;
      }

      Guideline contentGuidelineRight = rootView.findViewById(R.id.contentGuidelineRight);
      id = R.id.contentGuidelinesTop;
      Guideline contentGuidelinesTop = rootView.findViewById(id);
      if (contentGuidelinesTop == null) {
        break missingId;
      }

      id = R.id.contentSubtitle;
      ConstraintLayout contentSubtitle = rootView.findViewById(id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // Three optional guidelines in a row; none of them can end bind early.
      Guideline footerGuidelineTop = rootView.findViewById(R.id.footerGuidelineTop);
      Guideline headerGuidelineBottom = rootView.findViewById(R.id.headerGuidelineBottom);
      Guideline headerGuidelineTop = rootView.findViewById(R.id.headerGuidelineTop);
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img_adow;
      ImageView imgAdow = rootView.findViewById(id);
      if (imgAdow == null) {
        break missingId;
      }

      Guideline innerContentGuidelineBottom = rootView.findViewById(R.id.innerContentGuidelineBottom);
      Guideline innerborderGuidelineLeft = rootView.findViewById(R.id.innerborderGuidelineLeft);
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.originalDramas;
      TextView originalDramas = rootView.findViewById(id);
      if (originalDramas == null) {
        break missingId;
      }

      id = R.id.politicalThrillers;
      TextView politicalThrillers = rootView.findViewById(id);
      if (politicalThrillers == null) {
        break missingId;
      }

      id = R.id.trueCrime;
      TextView trueCrime = rootView.findViewById(id);
      if (trueCrime == null) {
        break missingId;
      }

      // Every required local is non-null here, since a failed lookup would have broken out of the
      // block first.
      return new ViewholderGuestpreviewOneBinding((ConstraintLayout) rootView, borderGuidelineBottom,
          borderGuidelineLeft, borderGuidelineRight, borderGuidelineTop, btnLogin,
          contentGuidelineBottom, contentGuidelineLeft, contentGuidelineMiddle,
          contentGuidelineRight, contentGuidelinesTop, contentSubtitle, description,
          footerGuidelineTop, headerGuidelineBottom, headerGuidelineTop, image, image2, imgAdow,
          innerContentGuidelineBottom, innerborderGuidelineLeft, logo, originalDramas,
          politicalThrillers, trueCrime);
    }
    // Reached only after a break; getResourceName converts the stored numeric id into a
    // package:type/entry name. A missing trueCrime view, for example, yields a message ending in
    // id/trueCrime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
