/*
 * Assigns SeriesAdapterItemView's five annotated view fields from the layout and routes clicks on
 * video_view_container to playDoc. unbind undoes both and may run only once. Each lookup throws if
 * its id is missing or the view has the wrong type, naming the field or method in the message.
 */
package com.ixtedex.docclub.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.R;

public class SeriesAdapterItemView_ViewBinding<T extends SeriesAdapterItemView> implements Unbinder {
  protected T target;

  /**
   * The container is not stored on the target, so this reference is the only way unbind can detach
   * its listener.
   */
  private View playDocClickView;

  @UiThread
  public SeriesAdapterItemView_ViewBinding(final T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_image, "field 'imageView'", FixedRatioImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.directorView = Utils.findRequiredViewAsType(source, R.id.director_text, "field 'directorView'", TextView.class);
    target.timeDurationView = Utils.findRequiredViewAsType(source, R.id.time_duration_text, "field 'timeDurationView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.video_view_container, "method 'playDoc'");
    playDocClickView = view;
    // Debouncing ignores further clicks until a reset posted to the main thread runs, so a quick
    // double tap calls playDoc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playDoc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleView = null;
    target.directorView = null;
    target.timeDurationView = null;
    target.descriptionView = null;

    // The listener is detached before the reference is dropped, so the container no longer calls
    // into the target.
    playDocClickView.setOnClickListener(null);
    playDocClickView = null;

    this.target = null;
  }
}
