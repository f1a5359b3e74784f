/*
 * Fills the overlay's three text view fields by looking up their ids in the source view, and fails
 * if a view is missing or has the wrong type. unbind nulls those fields and then the stored
 * target.
 */
package com.ixtedex.docclub.ui.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;

public class DocclubVideoOverlay_ViewBinding<T extends DocclubVideoOverlay> implements Unbinder {
  protected T target;

  @UiThread
  public DocclubVideoOverlay_ViewBinding(T target, View source) {
    this.target = target;

    target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.series_title, "field 'seriesTitle'", TextView.class);
    target.episodeTitle = Utils.findRequiredViewAsType(source, R.id.episode_title, "field 'episodeTitle'", TextView.class);
    target.seriesDescription = Utils.findRequiredViewAsType(source, R.id.series_description, "field 'seriesDescription'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second unbind call hits this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seriesTitle = null;
    target.episodeTitle = null;
    target.seriesDescription = null;

    this.target = null;
  }
}
