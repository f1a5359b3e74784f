/*
 * Binds the two views of a CarouselHolder and later releases them. The constructor looks up the
 * RecyclerView and the title text by id inside the source view, casts each to its expected type
 * and stores it on the holder. Because required-view lookups are used, a layout missing either id
 * fails here rather than later. unbind clears both fields and the target.
 */
package com.ixtedex.docclub.ui.featured.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class CarouselModel$CarouselHolder_ViewBinding<T extends CarouselModel.CarouselHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CarouselModel$CarouselHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.carousel_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.carouselTitleText = Utils.findRequiredViewAsType(source, R.id.carousel_title_text, "field 'carouselTitleText'", BaseTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.carouselTitleText = null;

    this.target = null;
  }
}
