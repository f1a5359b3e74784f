/*
 * Fills the four view fields of a ReviewItemView from its layout and clears them again in unbind.
 * It has no listeners, so it keeps only the target. After unbind the fields are null, and a second
 * unbind throws.
 */
package com.ixtedex.docclub.ui.detail.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.android.lib.views.ExpandToggle;
import com.common.android.lib.views.ExpandableTextView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class ReviewItemView_ViewBinding<T extends ReviewItemView> implements Unbinder {
  protected T target;

  @UiThread
  public ReviewItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the stated class; the quoted
    // text names the field.
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating'", RatingBar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", BaseTextView.class);
    target.reviewText = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'reviewText'", ExpandableTextView.class);
    target.expandToggle = Utils.findRequiredViewAsType(source, R.id.expand_toggle, "field 'expandToggle'", ExpandToggle.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rating = null;
    target.username = null;
    target.reviewText = null;
    target.expandToggle = null;

    this.target = null;
  }
}
