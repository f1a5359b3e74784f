/*
 * Fills the three view fields of a CollectionItemView from its item view by resource id and nulls
 * them again in unbind; a second unbind throws.
 */
package com.ixtedex.shudder.ui.collections;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import butterknife.internal.Utils;

public class CollectionItemView_ViewBinding implements Unbinder {
  private CollectionItemView target;

  public CollectionItemView_ViewBinding(CollectionItemView target, View source) {
    this.target = target;

    // The icon lookup is optional and yields null when the layout lacks that view; the other two
    // lookups throw if their view is missing.
    target.iconImage = Utils.findOptionalViewAsType(source, 2131427598, "field 'iconImage'", ImageView.class);
    target.mastHeadImage = Utils.findRequiredViewAsType(source, 2131428059, "field 'mastHeadImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131428313, "field 'name'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    CollectionItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImage = null;
    target.mastHeadImage = null;
    target.name = null;
  }
}
