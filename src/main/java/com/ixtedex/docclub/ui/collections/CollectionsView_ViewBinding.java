/*
 * Attaches a CollectionsView to its list view: the constructor finds the required adapter view by
 * id and stores it on the target, and unbind() clears it.
 */
package com.ixtedex.docclub.ui.collections;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;

public class CollectionsView_ViewBinding<T extends CollectionsView> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionsView_ViewBinding(T target, View source) {
    this.target = target;

    target.adapterView = Utils.findRequiredViewAsType(source, R.id.list_presenter_adapter_view, "field 'adapterView'", AdapterView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adapterView = null;

    this.target = null;
  }
}
