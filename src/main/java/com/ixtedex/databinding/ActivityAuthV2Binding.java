/*
 * Ties the activity_auth_v2 layout to typed fields so callers can reach its views without their
 * own lookups. Both inflate overloads end in bind, which can also take a tree inflated elsewhere.
 * bind looks up each id in a fixed order and throws a NullPointerException naming the first
 * required view it cannot find. Otherwise it hands every view to the private constructor.
 * contentSubtitle2 is the only view allowed to be absent, so it is the only field that may hold
 * null.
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
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ActivityAuthV2Binding implements ViewBinding {
  /**
   * The view bind received, returned as is by getRoot. bind casts it to ConstraintLayout, so a
   * layout with a root of another type fails with ClassCastException.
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
  public final BaseTextView btnExplore;

  @NonNull
  public final BaseTextView btnLogin;

  @NonNull
  public final BaseButton btnRegister;

  @NonNull
  public final Guideline contentGuidelineBottom;

  @NonNull
  public final Guideline contentGuidelineLeft;

  @NonNull
  public final Guideline contentGuidelineRight;

  @NonNull
  public final Guideline contentGuidelineTop;

  @NonNull
  public final BaseTextView contentSubtitle;

  /**
   * Optional in this layout: bind fetches it without touching id or breaking, so a tree without it
   * still binds. Callers must null-check this field before use.
   */
  @Nullable
  public final BaseTextView contentSubtitle2;

  @NonNull
  public final BaseTextView contentTitle;

  @NonNull
  public final Guideline innerContentGuidelineBottom;

  @NonNull
  public final Guideline innerContentGuidelineTop;

  @NonNull
  public final ImageView logo;

  /**
   * Private, so instances come only from bind, and only after every required reference has passed
   * its null check.
   */
  private ActivityAuthV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline borderGuidelineLeft, @NonNull Guideline borderGuidelineRight,
      @NonNull Guideline borderGuidelineTop, @NonNull BaseTextView btnExplore,
      @NonNull BaseTextView btnLogin, @NonNull BaseButton btnRegister,
      @NonNull Guideline contentGuidelineBottom, @NonNull Guideline contentGuidelineLeft,
      @NonNull Guideline contentGuidelineRight, @NonNull Guideline contentGuidelineTop,
      @NonNull BaseTextView contentSubtitle, @Nullable BaseTextView contentSubtitle2,
      @NonNull BaseTextView contentTitle, @NonNull Guideline innerContentGuidelineBottom,
      @NonNull Guideline innerContentGuidelineTop, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.borderGuidelineTop = borderGuidelineTop;
    this.btnExplore = btnExplore;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.contentGuidelineBottom = contentGuidelineBottom;
    this.contentGuidelineLeft = contentGuidelineLeft;
    this.contentGuidelineRight = contentGuidelineRight;
    this.contentGuidelineTop = contentGuidelineTop;
    this.contentSubtitle = contentSubtitle;
    this.contentSubtitle2 = contentSubtitle2;
    this.contentTitle = contentTitle;
    this.innerContentGuidelineBottom = innerContentGuidelineBottom;
    this.innerContentGuidelineTop = innerContentGuidelineTop;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied and the root is
    // attached nowhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than parent, and
    // parent only supplies layout parameters. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_auth_v2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. findViewById also checks rootView
   * itself, not only its descendants.
   */
  @NonNull
  public static ActivityAuthV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The checks run in constructor-argument order, so the error names the earliest missing view
    // in this sequence. For example, if both btn_explore and logo are absent, the break fires with
    // id = R.id.btn_explore and logo is never looked up.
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

      id = R.id.btn_explore;
      BaseTextView btnExplore = rootView.findViewById(id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.btn_login;
      BaseTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      BaseButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.contentGuidelineBottom;
      Guideline contentGuidelineBottom = rootView.findViewById(id);
      if (contentGuidelineBottom == null) {
        break missingId;
      }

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

      id = R.id.contentGuidelineTop;
      Guideline contentGuidelineTop = rootView.findViewById(id);
      if (contentGuidelineTop == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      BaseTextView contentSubtitle = rootView.findViewById(id);
      if (contentSubtitle == null) {
        break missingId;
      }

      // No id assignment and no break here, so a null result is passed on. id still holds
      // R.id.content_subtitle at this point, but id is read only after a break.
      BaseTextView contentSubtitle2 = rootView.findViewById(R.id.content_subtitle2);

      id = R.id.content_title;
      BaseTextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.innerContentGuidelineBottom;
      Guideline innerContentGuidelineBottom = rootView.findViewById(id);
      if (innerContentGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.innerContentGuidelineTop;
      Guideline innerContentGuidelineTop = rootView.findViewById(id);
      if (innerContentGuidelineTop == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      return new ActivityAuthV2Binding((ConstraintLayout) rootView, borderGuidelineLeft,
          borderGuidelineRight, borderGuidelineTop, btnExplore, btnLogin, btnRegister,
          contentGuidelineBottom, contentGuidelineLeft, contentGuidelineRight, contentGuidelineTop,
          contentSubtitle, contentSubtitle2, contentTitle, innerContentGuidelineBottom,
          innerContentGuidelineTop, logo);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as ...:id/btn_login, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
