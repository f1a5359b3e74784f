/*
 * Binds the views of the viewholder_guestpreview_three layout to typed fields, so callers can
 * reach them without repeated lookups. Either inflate path builds the view tree with
 * LayoutInflater and may add it to a parent. It then hands the root to bind, which resolves each
 * id under that root once and passes the results to the private constructor. Only the four border
 * guidelines are mandatory: bind throws naming the first one that is absent, while every other
 * field stores whatever findViewById returned, possibly null. An instance holds no state beyond
 * these final references and the root.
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
import com.ixtedex.shudder.common.amc.ui.widget.UnderlineTextView;

/**
 * Immutable holder for one inflated tree; it can only be created through inflate or bind, since
 * the constructor is private.
 */
public final class ViewholderGuestpreviewThreeBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four border guidelines are the only views bind verifies, so these fields are never null on
   * a constructed instance.
   */
  @NonNull
  public final Guideline borderGuidelineBottom;

  @NonNull
  public final Guideline borderGuidelineLeft;

  @NonNull
  public final Guideline borderGuidelineRight;

  @NonNull
  public final Guideline borderGuidelineTop;

  /**
   * From here on each field is copied from findViewById without a check, so it is null whenever
   * the inflated tree lacks that id; callers must test it before use.
   */
  @Nullable
  public final BaseTextView btnLogin;

  @Nullable
  public final ConstraintLayout centerContent;

  @Nullable
  public final ImageView centerContentImage;

  @Nullable
  public final TextView centerContentTitle;

  @Nullable
  public final ConstraintLayout content1;

  @Nullable
  public final ConstraintLayout content2;

  @Nullable
  public final ConstraintLayout content3;

  @Nullable
  public final ConstraintLayout contentContainer;

  @Nullable
  public final TextView contentDescription;

  @Nullable
  public final TextView contentDescription2;

  @Nullable
  public final TextView contentDescription3;

  @Nullable
  public final Guideline contentGuidelineBottom;

  @Nullable
  public final Guideline contentGuidelinesTop;

  @Nullable
  public final UnderlineTextView contentTitle;

  @Nullable
  public final UnderlineTextView contentTitle2;

  @Nullable
  public final UnderlineTextView contentTitle3;

  @Nullable
  public final TextView footer;

  @Nullable
  public final ConstraintLayout leftContent;

  @Nullable
  public final ImageView leftContentImage;

  @Nullable
  public final TextView leftContentTitle;

  @Nullable
  public final ConstraintLayout rightContent;

  @Nullable
  public final ImageView rightContentImage;

  @Nullable
  public final TextView rightContentTitle;

  @Nullable
  public final View separator1;

  @Nullable
  public final View separator2;

  @Nullable
  public final TextView subtitle;

  @Nullable
  public final TextView title;

  /**
   * Only stores references; all lookups and the required-view checks happen in bind before this
   * runs.
   */
  private ViewholderGuestpreviewThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline borderGuidelineBottom, @NonNull Guideline borderGuidelineLeft,
      @NonNull Guideline borderGuidelineRight, @NonNull Guideline borderGuidelineTop,
      @Nullable BaseTextView btnLogin, @Nullable ConstraintLayout centerContent,
      @Nullable ImageView centerContentImage, @Nullable TextView centerContentTitle,
      @Nullable ConstraintLayout content1, @Nullable ConstraintLayout content2,
      @Nullable ConstraintLayout content3, @Nullable ConstraintLayout contentContainer,
      @Nullable TextView contentDescription, @Nullable TextView contentDescription2,
      @Nullable TextView contentDescription3, @Nullable Guideline contentGuidelineBottom,
      @Nullable Guideline contentGuidelinesTop, @Nullable UnderlineTextView contentTitle,
      @Nullable UnderlineTextView contentTitle2, @Nullable UnderlineTextView contentTitle3,
      @Nullable TextView footer, @Nullable ConstraintLayout leftContent,
      @Nullable ImageView leftContentImage, @Nullable TextView leftContentTitle,
      @Nullable ConstraintLayout rightContent, @Nullable ImageView rightContentImage,
      @Nullable TextView rightContentTitle, @Nullable View separator1, @Nullable View separator2,
      @Nullable TextView subtitle, @Nullable TextView title) {
    this.rootView = rootView;
    this.borderGuidelineBottom = borderGuidelineBottom;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.borderGuidelineTop = borderGuidelineTop;
    this.btnLogin = btnLogin;
    this.centerContent = centerContent;
    this.centerContentImage = centerContentImage;
    this.centerContentTitle = centerContentTitle;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.contentContainer = contentContainer;
    this.contentDescription = contentDescription;
    this.contentDescription2 = contentDescription2;
    this.contentDescription3 = contentDescription3;
    this.contentGuidelineBottom = contentGuidelineBottom;
    this.contentGuidelinesTop = contentGuidelinesTop;
    this.contentTitle = contentTitle;
    this.contentTitle2 = contentTitle2;
    this.contentTitle3 = contentTitle3;
    this.footer = footer;
    this.leftContent = leftContent;
    this.leftContentImage = leftContentImage;
    this.leftContentTitle = leftContentTitle;
    this.rightContent = rightContent;
    this.rightContentImage = rightContentImage;
    this.rightContentTitle = rightContentTitle;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the same root instance that was given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container and the result is not attached anywhere.
   */
  @NonNull
  public static ViewholderGuestpreviewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGuestpreviewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off lets the inflater build layout parameters
    // suited to that parent without adding the view; attachment, if asked for, is done explicitly
    // next.
    View root = inflater.inflate(R.layout.viewholder_guestpreview_three, parent, false);
    // If attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewholderGuestpreviewThreeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id; optional views may be null.
    int id;
    // Each required lookup sets id first, so a break leaves id holding the absent view's id. For
    // example, if the bottom guideline is found but borderGuidelineLeft is not, id is
    // R.id.borderGuidelineLeft when control reaches the throw.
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

      // No null check here or for any lookup below, so a missing btn_login or content view just
      // yields a null field. id is still reassigned each time, but it is only read after a break,
      // which these lines cannot cause.
      id = R.id.btn_login;
      BaseTextView btnLogin = rootView.findViewById(id);

      id = R.id.centerContent;
      ConstraintLayout centerContent = rootView.findViewById(id);

      id = R.id.centerContentImage;
      ImageView centerContentImage = rootView.findViewById(id);

      id = R.id.centerContentTitle;
      TextView centerContentTitle = rootView.findViewById(id);

      id = R.id.content1;
      ConstraintLayout content1 = rootView.findViewById(id);

      id = R.id.content2;
      ConstraintLayout content2 = rootView.findViewById(id);

      id = R.id.content3;
      ConstraintLayout content3 = rootView.findViewById(id);

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = rootView.findViewById(id);

      id = R.id.contentDescription;
      TextView contentDescription = rootView.findViewById(id);

      id = R.id.contentDescription2;
      TextView contentDescription2 = rootView.findViewById(id);

      id = R.id.contentDescription3;
      TextView contentDescription3 = rootView.findViewById(id);

      id = R.id.contentGuidelineBottom;
      Guideline contentGuidelineBottom = rootView.findViewById(id);

      id = R.id.contentGuidelinesTop;
      Guideline contentGuidelinesTop = rootView.findViewById(id);

      id = R.id.contentTitle;
      UnderlineTextView contentTitle = rootView.findViewById(id);

      id = R.id.contentTitle2;
      UnderlineTextView contentTitle2 = rootView.findViewById(id);

      id = R.id.contentTitle3;
      UnderlineTextView contentTitle3 = rootView.findViewById(id);

      id = R.id.footer;
      TextView footer = rootView.findViewById(id);

      id = R.id.leftContent;
      ConstraintLayout leftContent = rootView.findViewById(id);

      id = R.id.leftContentImage;
      ImageView leftContentImage = rootView.findViewById(id);

      id = R.id.leftContentTitle;
      TextView leftContentTitle = rootView.findViewById(id);

      id = R.id.rightContent;
      ConstraintLayout rightContent = rootView.findViewById(id);

      id = R.id.rightContentImage;
      ImageView rightContentImage = rootView.findViewById(id);

      id = R.id.rightContentTitle;
      TextView rightContentTitle = rootView.findViewById(id);

      id = R.id.separator1;
      View separator1 = rootView.findViewById(id);

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);

      id = R.id.title;
      TextView title = rootView.findViewById(id);

      // Reached only when all four guidelines were found. The cast requires the given root to be a
      // ConstraintLayout; any other view type raises ClassCastException here, not the missing-view
      // exception.
      return new ViewholderGuestpreviewThreeBinding((ConstraintLayout) rootView,
          borderGuidelineBottom, borderGuidelineLeft, borderGuidelineRight, borderGuidelineTop,
          btnLogin, centerContent, centerContentImage, centerContentTitle, content1, content2,
          content3, contentContainer, contentDescription, contentDescription2, contentDescription3,
          contentGuidelineBottom, contentGuidelinesTop, contentTitle, contentTitle2, contentTitle3,
          footer, leftContent, leftContentImage, leftContentTitle, rightContent, rightContentImage,
          rightContentTitle, separator1, separator2, subtitle, title);
    }
    // Turns the numeric id into its full resource name so the message identifies the view; this
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
