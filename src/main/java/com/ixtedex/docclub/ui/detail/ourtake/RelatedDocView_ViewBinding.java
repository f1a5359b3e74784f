/*
 * Connects a RelatedDocView to its inflated layout. The constructor finds the thumbnail and title
 * views and stores them in the target's fields. It also adds debounced click listeners: the
 * container calls showDocumentary and the video container calls playDocumentary. unbind undoes all
 * of this, and each binding can be unbound only once.
 */
package com.ixtedex.docclub.ui.detail.ourtake;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class RelatedDocView_ViewBinding<T extends RelatedDocView> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so that unbind can remove the listeners it added.
   */
  private View view2131820758;

  private View view2131820906;

  @UiThread
  public RelatedDocView_ViewBinding(final T target, View source) {
    this.target = target;

    target.seriesSlider = Utils.findRequiredViewAsType(source, R.id.thumbnail_image, "field 'seriesSlider'", FixedRatioImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'docName'", BaseTextView.class);
    // A required lookup fails straight away if the id is missing, and the quoted text names the
    // method that needed the view.
    view2131820758 = Utils.findRequiredView(source, R.id.container, "method 'showDocumentary'");
    view2131820758.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDocumentary();
      }
    });
    view2131820906 = Utils.findRequiredView(source, R.id.video_view_container, "method 'playDocumentary'");
    view2131820906.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playDocumentary();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seriesSlider = null;
    target.docName = null;

    // Removing the listener lets go of the anonymous class, which holds the target.
    view2131820758.setOnClickListener(null);
    view2131820758 = null;
    view2131820906.setOnClickListener(null);
    view2131820906 = null;

    this.target = null;
  }
}
