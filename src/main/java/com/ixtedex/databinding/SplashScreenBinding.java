/*
 * Binds the splash_screen layout: a content container, an error view, a loading container with its
 * loading view, and a toolbar, all under a ConstraintLayout root. inflate builds the hierarchy and
 * delegates to bind, which looks up each child in order and throws on the first missing one. Every
 * field is required, so a binding returned by either path has no null references.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EmptyView errorView;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Toolbar toolbar;

  private SplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull EmptyView errorView, @NonNull FrameLayout loadingContainer,
      @NonNull LoadingView loadingView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.errorView = errorView;
    this.loadingContainer = loadingContainer;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; whether the root is attached depends on
    // attachToParent, and attaching with a null parent throws.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View view) {
    int id;
    // The lookup order decides which ID a failure reports: if container and toolbar are both
    // absent, the message names container.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) view.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_view;
      // The cast means a view with this ID must be an EmptyView, or ClassCastException is thrown
      // rather than the missing-view exception.
      EmptyView errorView = (EmptyView) view.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = (FrameLayout) view.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) view.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a view of that class.
      return new SplashScreenBinding((ConstraintLayout) view, container, errorView, loadingContainer,
          loadingView, toolbar);
    }
    // id still holds the lookup that broke out, and its resource name goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
