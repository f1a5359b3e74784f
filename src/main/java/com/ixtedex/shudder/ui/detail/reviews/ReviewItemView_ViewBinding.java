/*
 * Looks up the four views of a ReviewItemView by id: rating bar, username, expandable review text
 * and its expand toggle. It assigns them to the item's fields and throws if any id is missing or
 * has the wrong type. No click handlers are wired. unbind nulls all four fields, and a second call
 * throws IllegalStateException because target is cleared first.
 */
package com.ixtedex.shudder.ui.detail.reviews;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.views.ExpandToggle;
import com.ixtedex.shudder.common.views.ExpandableTextView;

import butterknife.internal.Utils;

public class ReviewItemView_ViewBinding implements Unbinder {
  private ReviewItemView target;

  public ReviewItemView_ViewBinding(ReviewItemView target, View source) {
    this.target = target;

    target.rating = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating'", RatingBar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", BaseTextView.class);
    target.reviewText = Utils.findRequiredViewAsType(source, R.id.review_text, "field 'reviewText'", ExpandableTextView.class);
    target.expandToggle = Utils.findRequiredViewAsType(source, R.id.expand_toggle, "field 'expandToggle'", ExpandToggle.class);
  }

  @Override
  public void unbind() {
    ReviewItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rating = null;
    target.username = null;
    target.reviewText = null;
    target.expandToggle = null;
  }
}
