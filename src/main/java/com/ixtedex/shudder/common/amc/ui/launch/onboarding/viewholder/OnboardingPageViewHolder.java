/*
 * Onboarding page row holding a description and an optional login button. ButterKnife fills the
 * two fields from the item view. Each bind attaches a click listener that hands the holder's
 * current data and the holder itself to the inherited listener, cast to ItemBinder.
 */
package com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.ItemBinder;
import com.ixtedex.shudder.common.amc.util.recyclerview.ViewHolderHelper;
import items.PageItem;
import holder.BaseViewHolder;

import butterknife.BindView;

import com.ixtedex.shudder.common.R;
import butterknife.ButterKnife;

import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public class OnboardingPageViewHolder extends BaseViewHolder {
  @BindView(R.id.login_button)
  protected BaseTextView loginButton;

  @BindView(R.id.description)
  protected TextView descriptionTextView;

  public OnboardingPageViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public OnboardingPageViewHolder(View itemView, ViewGroup parent) {
    this(itemView);
    // Always passes true here, whereas the trailer page passes true only for TEN_TABLET.
    ViewHolderHelper.adjustForParentOrientation(parent, this.itemView, true);
  }

  private void onLoginClicked(View v) {
    if (listener != null) {
      ((ItemBinder) listener).bind(data, this);
    }
  }

  @Override
  public void bind(Object item) {
    // Any item that is not a PageItem fails this cast with ClassCastException.
    bindItem((PageItem) item);
  }

  public void bindItem(PageItem item) {
    super.bind(item);
    // The login button is optional in some layouts
    if (loginButton != null) {
      loginButton.setOnClickListener(v -> onLoginClicked(v));
    }
  }
}
