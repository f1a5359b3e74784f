/*
 * Binds the synopsis popup's fields to its inflated layout and clears them on unbind. Title,
 * subtitle and synopsis text are required and throw if absent or of the wrong type. The details
 * stub, review block, rating bar and review count are optional and stay null when the layout lacks
 * their ids.
 */
package com.ixtedex.docclub.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class SynopsisDialogView_ViewBinding<T extends SynopsisDialogView> implements Unbinder {
  protected T target;

  @UiThread
  public SynopsisDialogView_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_area, "field 'title'", BaseTextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.subtitle_area, "field 'subText'", BaseTextView.class);
    target.synopsisText = Utils.findRequiredViewAsType(source, R.id.synopsis_text, "field 'synopsisText'", BaseTextView.class);
    target.detailsTableViewStub = Utils.findOptionalViewAsType(source, R.id.details, "field 'detailsTableViewStub'", ViewStub.class);
    target.reviewDetails = Utils.findOptionalViewAsType(source, R.id.review_details, "field 'reviewDetails'", LinearLayout.class);
    target.ratingBar = Utils.findOptionalViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.txtReviewCount = Utils.findOptionalViewAsType(source, R.id.review_count, "field 'txtReviewCount'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clearing releases the popup's hold on its views, including any optional ones that were left
    // null.
    target.title = null;
    target.subText = null;
    target.synopsisText = null;
    target.detailsTableViewStub = null;
    target.reviewDetails = null;
    target.ratingBar = null;
    target.txtReviewCount = null;

    this.target = null;
  }
}
