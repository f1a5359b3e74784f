/*
 * Connects MastheadView's annotated fields to the views in its layout and routes trailer button
 * clicks to watchTrailer; unbind reverses both. Each findRequired call throws if its id is missing
 * or the view has the wrong type, naming the field in the message.
 */
package com.ixtedex.docclub.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;

public class MastheadView_ViewBinding<T extends MastheadView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View watchTrailerClickView;

  @UiThread
  public MastheadView_ViewBinding(final T target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.watch_trailer, "field 'watchTrailerView' and method 'watchTrailer'");
    target.watchTrailerView = view;
    watchTrailerClickView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a quick double tap triggers watchTrailer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchTrailer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameView = null;
    target.descriptionView = null;
    target.imageView = null;
    target.watchTrailerView = null;

    // Removing the listener drops the view's reference back to the target.
    watchTrailerClickView.setOnClickListener(null);
    watchTrailerClickView = null;

    this.target = null;
  }
}
