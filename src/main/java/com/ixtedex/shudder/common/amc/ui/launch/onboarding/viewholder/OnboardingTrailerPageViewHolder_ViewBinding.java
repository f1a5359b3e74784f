package com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixtedex.shudder.common.R;

import butterknife.internal.Utils;

/**
 * Binds the onboarding trailer page holder's recyclerView field to the view with id recyclerview,
 * and nulls the field on unbind.
 */
public class OnboardingTrailerPageViewHolder_ViewBinding implements Unbinder {
  private OnboardingTrailerPageViewHolder target;

  public OnboardingTrailerPageViewHolder_ViewBinding(OnboardingTrailerPageViewHolder target, View source) {
    this.target = target;

    // The view is required: if the id is missing from source or has another type, binding fails at
    // once instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnboardingTrailerPageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
  }
}
