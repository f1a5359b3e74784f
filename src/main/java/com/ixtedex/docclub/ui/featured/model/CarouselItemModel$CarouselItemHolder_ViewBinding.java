/*
 * Binds the image view of a CarouselItemHolder and later releases it. The constructor finds the
 * view with the carousel item image id inside the source view, casts it to BoxArtImageView and
 * stores it on the holder. unbind clears that field and the stored target.
 */
package com.ixtedex.docclub.ui.featured.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.widget.BoxArtImageView;

public class CarouselItemModel$CarouselItemHolder_ViewBinding<T extends CarouselItemModel.CarouselItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CarouselItemModel$CarouselItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.carousel_item_image, "field 'image'", BoxArtImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so any later call lands here and throws. Each binding
    // can therefore be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;

    this.target = null;
  }
}
