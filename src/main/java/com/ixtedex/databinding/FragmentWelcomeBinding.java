/*
 * Binds the views of the welcome layout, rooted in a ConstraintLayout, to typed fields. The
 * inflate overloads build the tree from R.layout.fragment_welcome and pass its root to bind. bind
 * finds each view by id and stops with a NullPointerException naming the first required view not
 * found. Otherwise it hands every reference to the private constructor. The four guidelines and
 * welcomeHeaderContainer are never checked and may be null; all other fields are guaranteed
 * non-null.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseButton addAllButton;

  @NonNull
  public final BaseButton completeButton;

  /**
   * Nullable because bind looks it up without a check; the same holds for the left, right and top
   * guidelines, so each must be tested before use.
   */
  @Nullable
  public final Guideline contentGuidelineBottom;

  @Nullable
  public final Guideline contentGuidelineLeft;

  @Nullable
  public final Guideline contentGuidelineRight;

  @Nullable
  public final Guideline contentGuidelineTop;

  /**
   * Typed as plain View, so bind accepts any view class that carries the id content_root.
   */
  @NonNull
  public final View contentRoot;

  @NonNull
  public final BaseTextView description;

  @NonNull
  public final EmptyView errorView;

  @NonNull
  public final LoadingView fullScreenLoadingView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BaseTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Optional; it is looked up last and never checked, so bind never fails because of it.
   */
  @Nullable
  public final ConstraintLayout welcomeHeaderContainer;

  /**
   * Private; reached only from bind once the required views are confirmed.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseButton addAllButton, @NonNull BaseButton completeButton,
      @Nullable Guideline contentGuidelineBottom, @Nullable Guideline contentGuidelineLeft,
      @Nullable Guideline contentGuidelineRight, @Nullable Guideline contentGuidelineTop,
      @NonNull View contentRoot, @NonNull BaseTextView description, @NonNull EmptyView errorView,
      @NonNull LoadingView fullScreenLoadingView, @NonNull RecyclerView recyclerview,
      @NonNull BaseTextView title, @NonNull Toolbar toolbar,
      @Nullable ConstraintLayout welcomeHeaderContainer) {
    this.rootView = rootView;
    this.addAllButton = addAllButton;
    this.completeButton = completeButton;
    this.contentGuidelineBottom = contentGuidelineBottom;
    this.contentGuidelineLeft = contentGuidelineLeft;
    this.contentGuidelineRight = contentGuidelineRight;
    this.contentGuidelineTop = contentGuidelineTop;
    this.contentRoot = contentRoot;
    this.description = description;
    this.errorView = errorView;
    this.fullScreenLoadingView = fullScreenLoadingView;
    this.recyclerview = recyclerview;
    this.title = title;
    this.toolbar = toolbar;
    this.welcomeHeaderContainer = welcomeHeaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the ConstraintLayout root; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break exits with id holding the id of the failed lookup, and that id selects the name used
    // in the error message.
    missingId: {
      id = R.id.add_all_button;
      BaseButton addAllButton = rootView.findViewById(id);
      if (addAllButton == null) {
        break missingId;
      }

      id = R.id.complete_button;
      BaseButton completeButton = rootView.findViewById(id);
      if (completeButton == null) {
        break missingId;
      }

      // The four guideline lookups overwrite id without checks; this cannot mislabel an error,
      // because content_root resets id before the next check.
      id = R.id.contentGuidelineBottom;
      Guideline contentGuidelineBottom = rootView.findViewById(id);
      id = R.id.contentGuidelineLeft;
      Guideline contentGuidelineLeft = rootView.findViewById(id);
      id = R.id.contentGuidelineRight;
      Guideline contentGuidelineRight = rootView.findViewById(id);
      id = R.id.contentGuidelineTop;
      Guideline contentGuidelineTop = rootView.findViewById(id);
      id = R.id.content_root;
      View contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.description;
      BaseTextView description = rootView.findViewById(id);
      if (description == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A failed lookup here only yields null; the method returns right after, so id is not used
      // again.
      id = R.id.welcome_header_container;
      ConstraintLayout welcomeHeaderContainer = rootView.findViewById(id);
      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, addAllButton, completeButton,
          contentGuidelineBottom, contentGuidelineLeft, contentGuidelineRight, contentGuidelineTop,
          contentRoot, description, errorView, fullScreenLoadingView, recyclerview, title, toolbar,
          welcomeHeaderContainer);
    }
    // Example: when the tree lacks toolbar, every earlier check passes, the break leaves id equal
    // to R.id.toolbar, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
