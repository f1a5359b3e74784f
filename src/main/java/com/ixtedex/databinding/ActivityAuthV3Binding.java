/*
 * Binds the activity_auth_v3 layout's views to typed fields. Both inflate overloads end in bind,
 * which also accepts a tree built elsewhere. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first required view that is missing. Otherwise it passes
 * everything to the private constructor. Four views are fetched without any check:
 * contentGuidelineLeft, contentGuidelineRight, indicator and logo. Their fields may be null, while
 * every other field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class ActivityAuthV3Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline borderGuidelineBottom;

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
  public final ExtendedFloatingActionButton chooseEnvironmentBtn;

  @NonNull
  public final Guideline contentGuidelineBottom;

  @NonNull
  public final Guideline contentGuidelineCenter;

  /**
   * May be null, because bind never checks this guideline; the same holds for
   * contentGuidelineRight below.
   */
  @Nullable
  public final Guideline contentGuidelineLeft;

  @Nullable
  public final Guideline contentGuidelineRight;

  @NonNull
  public final Guideline contentGuidelineTop;

  /**
   * A ConstraintLayout found by id inside the tree, held separately from the private rootView that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final EmptyView errorView;

  @NonNull
  public final LoadingView fullScreenLoadingView;

  /**
   * May be null, like logo below; neither lookup can make bind throw, so callers must test these
   * before use.
   */
  @Nullable
  public final IndefinitePagerIndicator indicator;

  @Nullable
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so the only way to build an instance is through bind's checks.
   */
  private ActivityAuthV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline borderGuidelineBottom, @NonNull Guideline borderGuidelineLeft,
      @NonNull Guideline borderGuidelineRight, @NonNull Guideline borderGuidelineTop,
      @NonNull BaseTextView btnExplore, @NonNull BaseTextView btnLogin,
      @NonNull BaseButton btnRegister, @NonNull ExtendedFloatingActionButton chooseEnvironmentBtn,
      @NonNull Guideline contentGuidelineBottom, @NonNull Guideline contentGuidelineCenter,
      @Nullable Guideline contentGuidelineLeft, @Nullable Guideline contentGuidelineRight,
      @NonNull Guideline contentGuidelineTop, @NonNull ConstraintLayout contentRoot,
      @NonNull EmptyView errorView, @NonNull LoadingView fullScreenLoadingView,
      @Nullable IndefinitePagerIndicator indicator, @Nullable ImageView logo,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.borderGuidelineBottom = borderGuidelineBottom;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.borderGuidelineTop = borderGuidelineTop;
    this.btnExplore = btnExplore;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.chooseEnvironmentBtn = chooseEnvironmentBtn;
    this.contentGuidelineBottom = contentGuidelineBottom;
    this.contentGuidelineCenter = contentGuidelineCenter;
    this.contentGuidelineLeft = contentGuidelineLeft;
    this.contentGuidelineRight = contentGuidelineRight;
    this.contentGuidelineTop = contentGuidelineTop;
    this.contentRoot = contentRoot;
    this.errorView = errorView;
    this.fullScreenLoadingView = fullScreenLoadingView;
    this.indicator = indicator;
    this.logo = logo;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so it returns the layout's root rather than
    // parent. parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_auth_v3, parent, false);
    // A true flag with a null parent fails at addView, so callers who attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The order of checks decides the reported view. For example, if choose_environment_btn and
    // recyclerview are both missing, id holds R.id.choose_environment_btn at the break and
    // recyclerview is never looked up.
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

      id = R.id.choose_environment_btn;
      ExtendedFloatingActionButton chooseEnvironmentBtn = rootView.findViewById(id);
      if (chooseEnvironmentBtn == null) {
        break missingId;
      }

      id = R.id.contentGuidelineBottom;
      Guideline contentGuidelineBottom = rootView.findViewById(id);
      if (contentGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.contentGuidelineCenter;
      Guideline contentGuidelineCenter = rootView.findViewById(id);
      if (contentGuidelineCenter == null) {
        break missingId;
      }

      // Neither side guideline assigns id or breaks, so a layout without them still reaches the
      // constructor, with null in their place.
      Guideline contentGuidelineLeft = rootView.findViewById(R.id.contentGuidelineLeft);

      Guideline contentGuidelineRight = rootView.findViewById(R.id.contentGuidelineRight);

      id = R.id.contentGuidelineTop;
      Guideline contentGuidelineTop = rootView.findViewById(id);
      if (contentGuidelineTop == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.error_view;
      EmptyView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.full_screen_loading_view;
      LoadingView fullScreenLoadingView = rootView.findViewById(id);
      if (fullScreenLoadingView == null) {
        break missingId;
      }

      // indicator and logo are optional in the same way, so skipping them leaves id at
      // R.id.full_screen_loading_view until the next required lookup.
      IndefinitePagerIndicator indicator = rootView.findViewById(R.id.indicator);

      ImageView logo = rootView.findViewById(R.id.logo);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all sixteen required lookups succeeded. The cast assumes the layout root
      // is a ConstraintLayout.
      return new ActivityAuthV3Binding((ConstraintLayout) rootView, borderGuidelineBottom,
          borderGuidelineLeft, borderGuidelineRight, borderGuidelineTop, btnExplore, btnLogin,
          btnRegister, chooseEnvironmentBtn, contentGuidelineBottom, contentGuidelineCenter,
          contentGuidelineLeft, contentGuidelineRight, contentGuidelineTop, contentRoot, errorView,
          fullScreenLoadingView, indicator, logo, recyclerview);
    }
    // Converts the id left by the break into a resource name, so the exception text reads like
    // "Missing required view with ID: ...:id/recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
