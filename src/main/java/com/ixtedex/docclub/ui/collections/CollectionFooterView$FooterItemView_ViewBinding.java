/*
 * Connects a FooterItemView holder to its inflated item layout. The constructor looks up the
 * masthead image and the title, and wires the explore button to call explore() through a
 * debouncing listener. unbind() releases those references.
 */
package com.ixtedex.docclub.ui.collections;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class CollectionFooterView$FooterItemView_ViewBinding<T extends CollectionFooterView.FooterItemView> implements Unbinder {
  protected T target;

  private View view2131820959;

  @UiThread
  public CollectionFooterView$FooterItemView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.masthead = Utils.findRequiredViewAsType(source, R.id.masthead, "field 'masthead'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTextView.class);
    // The button gets no field on the target; it is kept in view2131820959 only so that unbind()
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_explore, "method 'explore'");
    view2131820959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explore();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call to unbind() fails here, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.masthead = null;
    target.title = null;

    view2131820959.setOnClickListener(null);
    view2131820959 = null;

    this.target = null;
  }
}
