/*
 * Binds the fourth onboarding page, built from R.layout.view_onboarding_fourth with a LinearLayout
 * root: inflate creates the tree, optionally attaches it, and bind wraps it.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class ViewOnboardingFourthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout containerForth;

  private ViewOnboardingFourthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerForth) {
    this.rootView = rootView;
    this.containerForth = containerForth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_onboarding_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingFourthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done here; the container is simply the root cast to LinearLayout, and a
    // root of another type throws ClassCastException.
    LinearLayout containerForth = (LinearLayout) rootView;

    return new ViewOnboardingFourthBinding((LinearLayout) rootView, containerForth);
  }
}
