/*
 * Butter Knife binding that, after the CollectionsView binding has run, finds the masthead, detail
 * view and list container of a TabletCollectionsView by id. Each lookup throws if the view is
 * missing or has the wrong type. unbind keeps a local reference to target, calls the parent
 * unbind, then nulls the three fields.
 */
package com.ixtedex.docclub.ui.collections.tablet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.collections.CollectionsView_ViewBinding;

public class TabletCollectionsView_ViewBinding<T extends TabletCollectionsView> extends CollectionsView_ViewBinding<T> {
  @UiThread
  public TabletCollectionsView_ViewBinding(T target, View source) {
    super(target, source);

    target.mastheadView = Utils.findRequiredViewAsType(source, R.id.masthead, "field 'mastheadView'", TabletCollectionMastheadView.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.detail_view, "field 'detailView'", TabletCollectionDetailView.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mastheadView = null;
    target.detailView = null;
    target.listContainer = null;
  }
}
