/*
 * Assigns UpdateDisplaynameDialog's name field, prompt text and toolbar from the inflated layout.
 * It routes the cancel and post buttons to the dialog's cancel() and post() through
 * SingleClickListener. Any missing or mistyped id makes Utils throw, and the quoted field or
 * method name appears in the error. unbind nulls the three view fields, removes both listeners and
 * drops the saved buttons. Because target is cleared first, a second unbind throws
 * IllegalStateException.
 */
package com.ixtedex.shudder.ui.detail.reviews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import butterknife.internal.Utils;
import ui.clicks.SingleClickListener;

public class UpdateDisplaynameDialog_ViewBinding implements Unbinder {
  private UpdateDisplaynameDialog target;

  private View cancelView;

  private View postView;

  public UpdateDisplaynameDialog_ViewBinding(UpdateDisplaynameDialog target, View source) {
    this.target = target;

    View view;
    target.displayNameEditText = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'displayNameEditText'", EditText.class);
    target.chooseRatingText = Utils.findRequiredViewAsType(source, R.id.choose_a_rating_text, "field 'chooseRatingText'", BaseTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.cancel_review, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.cancel();
      }
    });
    // The post button reuses the cancel_review and post_review ids from the review layout, so both
    // popups expose the same two buttons.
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
    UpdateDisplaynameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayNameEditText = null;
    target.chooseRatingText = null;
    target.toolbar = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    postView.setOnClickListener(null);
    postView = null;
  }
}
