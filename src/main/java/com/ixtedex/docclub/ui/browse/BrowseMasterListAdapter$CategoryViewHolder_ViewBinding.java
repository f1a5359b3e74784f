/*
 * Binds the category row's title view onto a CategoryViewHolder and clears it again on unbind; the
 * target is held only between construction and unbind.
 */
package com.ixtedex.docclub.ui.browse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class BrowseMasterListAdapter$CategoryViewHolder_ViewBinding<T extends BrowseMasterListAdapter.CategoryViewHolder>
  implements Unbinder {
  protected T target;

  @UiThread public BrowseMasterListAdapter$CategoryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.text or that view is not a BaseTextView.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text, "field 'titleText'", BaseTextView.class);
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.titleText = null;

    this.target = null;
  }
}
