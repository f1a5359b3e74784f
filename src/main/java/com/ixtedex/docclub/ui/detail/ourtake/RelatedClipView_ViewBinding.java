/*
 * ButterKnife binder for RelatedClipView. It assigns the thumbnail and title fields and attaches
 * debounced click listeners to two views: container calls rowClick and video_view_container calls
 * playClip. unbind clears the fields and both listeners, and it throws if the bindings were
 * already cleared.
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

public class RelatedClipView_ViewBinding<T extends RelatedClipView> implements Unbinder {
  protected T target;

  /**
   * These two views have no field on the target; they are kept only so that unbind can remove
   * their listeners.
   */
  private View view2131820758;

  private View view2131820906;

  @UiThread
  public RelatedClipView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail_image, "field 'thumbnail'", FixedRatioImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'docName'", BaseTextView.class);
    // This lookup and the one for video_view_container throw if the id is absent, so the layout
    // inflated by RelatedClipView must contain both ids.
    view = Utils.findRequiredView(source, R.id.container, "method 'rowClick'");
    view2131820758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_view_container, "method 'playClip'");
    view2131820906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.thumbnail = null;
    target.docName = null;

    // Clearing the listeners drops their references to the target, and the lambdas capture that
    // target.
    view2131820758.setOnClickListener(null);
    view2131820758 = null;
    view2131820906.setOnClickListener(null);
    view2131820906 = null;

    this.target = null;
  }
}
