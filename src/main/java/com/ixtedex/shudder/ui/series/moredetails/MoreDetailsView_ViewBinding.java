/*
 * Looks up MoreDetailsView's four child views by id, stores them into its fields and clears them
 * again on unbind. Every lookup is required, so a layout missing any of these ids fails at bind
 * time rather than on first use.
 */
package com.ixtedex.shudder.ui.series.moredetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.views.FixedRatioImageView;

import butterknife.internal.Utils;

public class MoreDetailsView_ViewBinding implements Unbinder {
  private MoreDetailsView target;

  public MoreDetailsView_ViewBinding(MoreDetailsView target, View source) {
    this.target = target;

    // The quoted field names appear only in the exception message thrown when a view is missing or
    // has the wrong type.
    target.boxArtImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'boxArtImageView'", FixedRatioImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", BaseTextView.class);
    target.creditsTextView = Utils.findRequiredViewAsType(source, R.id.credits, "field 'creditsTextView'", TextView.class);
    target.creditsHeaderTextView = Utils.findRequiredViewAsType(source, R.id.tv_credits_header, "field 'creditsHeaderTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreDetailsView target = this.target;
    // A second unbind throws, because target is cleared just below before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxArtImageView = null;
    target.descriptionTextView = null;
    target.creditsTextView = null;
    target.creditsHeaderTextView = null;
  }
}
