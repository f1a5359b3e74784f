/*
 * Butter Knife binding that finds the title view of a TabletCollectionItemView by id and later
 * clears it. The constructor throws if the id is missing or the view is not a BaseTextView. unbind
 * nulls target and throws if called again after that.
 */
package com.ixtedex.docclub.ui.collections.tablet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class TabletCollectionItemView_ViewBinding<T extends TabletCollectionItemView> implements Unbinder {
  protected T target;

  @UiThread
  public TabletCollectionItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_collection_title, "field 'title'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;

    this.target = null;
  }
}
