/*
 * Looks up a MastheadView's four child views as optional, so a missing view leaves its field null
 * instead of failing. unbind nulls the fields again and throws on a second call.
 */
package com.ixtedex.shudder.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MastheadView_ViewBinding implements Unbinder {
  private MastheadView target;

  public MastheadView_ViewBinding(MastheadView target, View source) {
    this.target = target;

    // An optional typed lookup still throws if a view with the id exists but has a different
    // class.
    target.nameView = Utils.findOptionalViewAsType(source, 2131428153, "field 'nameView'", TextView.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, 2131428151, "field 'descriptionView'", TextView.class);
    target.imageView = Utils.findOptionalViewAsType(source, 2131428152, "field 'imageView'", ImageView.class);
    target.collectionIconImage = Utils.findOptionalViewAsType(source, 2131428150, "field 'collectionIconImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MastheadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.descriptionView = null;
    target.imageView = null;
    target.collectionIconImage = null;
  }
}
