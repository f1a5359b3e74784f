/*
 * Binds the third onboarding page, a LinearLayout with no exposed children: inflate builds
 * R.layout.view_onboarding_third, adds it to the parent only on request, and bind wraps the root.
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

public final class ViewOnboardingThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewOnboardingThirdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_onboarding_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingThirdBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView; a non-null root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOnboardingThirdBinding((LinearLayout) rootView);
  }
}
