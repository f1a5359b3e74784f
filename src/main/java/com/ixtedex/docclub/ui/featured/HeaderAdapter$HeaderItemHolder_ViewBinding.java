/*
 * Binds the views and strings of one header page into a HeaderItemHolder. The container, image and
 * title are required; the description, promo text and My List button are optional and stay null
 * when the layout lacks them. unbind nulls the view fields but leaves the two strings, and it may
 * be called only once.
 */
package com.ixtedex.docclub.ui.featured;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class HeaderAdapter$HeaderItemHolder_ViewBinding<T extends HeaderAdapter.HeaderItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HeaderAdapter$HeaderItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.header_item_container, "field 'container'", FrameLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.header_item_image, "field 'image'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.header_item_title_text, "field 'titleText'", BaseTextView.class);
    // Optional lookups return null instead of failing, which is why HeaderAdapter checks these
    // three fields before using them.
    target.descriptionText = Utils.findOptionalViewAsType(source, R.id.header_item_description_text, "field 'descriptionText'", BaseTextView.class);
    target.promoText = Utils.findOptionalViewAsType(source, R.id.header_item_promo_text, "field 'promoText'", BaseTextView.class);
    target.myListButton = Utils.findOptionalViewAsType(source, R.id.header_item_my_list_button, "field 'myListButton'", BaseButton.class);

    // The button labels are read once from resources; HeaderAdapter.instantiateItem uses them to
    // label the My List button by watch-list state.
    Resources res = source.getResources();
    target.removeText = res.getString(R.string.btn_remove_from_list_text);
    target.addText = res.getString(R.string.btn_add_to_list_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.image = null;
    target.titleText = null;
    target.descriptionText = null;
    target.promoText = null;
    target.myListButton = null;

    this.target = null;
  }
}
