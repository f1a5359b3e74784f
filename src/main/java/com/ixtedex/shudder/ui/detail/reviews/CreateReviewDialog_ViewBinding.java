/*
 * Fills CreateReviewDialog's view fields from the inflated layout and routes the cancel and post
 * buttons to its cancel() and post() methods. Utils.findRequiredView and findRequiredViewAsType
 * throw when an id is missing or has the wrong type, and the quoted field or method name appears
 * in that error. unbind reverses the work by clearing the three view fields, removing both click
 * listeners and dropping the saved button references. The button views are kept only so unbind can
 * detach their listeners.
 */
package com.ixtedex.shudder.ui.detail.reviews;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import butterknife.internal.Utils;
import ui.clicks.SingleClickListener;

public class CreateReviewDialog_ViewBinding implements Unbinder {
  private CreateReviewDialog target;

  private View cancelView;

  private View postView;

  public CreateReviewDialog_ViewBinding(CreateReviewDialog target, View source) {
    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'review'", EditText.class);
    target.chooseRatingText = Utils.findRequiredViewAsType(source, R.id.choose_a_rating_text, "field 'chooseRatingText'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_review, "method 'cancel'");
    cancelView = view;
    // Clicks reach the dialog through SingleClickListener's onSingleClick rather than onClick
    // directly.
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_review, "method 'post'");
    postView = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.post();
      }
    });
  }

  @Override
  public void unbind() {
    CreateReviewDialog target = this.target;
    // target is nulled before anything else, so a second unbind fails at once instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.review = null;
    target.chooseRatingText = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    postView.setOnClickListener(null);
    postView = null;
  }
}
