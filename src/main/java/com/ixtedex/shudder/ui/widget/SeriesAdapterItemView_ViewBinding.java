/*
 * Binds a SeriesAdapterItemView's thumbnail, title, director, duration and description views, and
 * routes clicks on the play button to playDoc. unbind clears the five fields and detaches the play
 * listener. Because the target is nulled first, a second unbind throws.
 */
package com.ixtedex.shudder.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtedex.shudder.common.views.FixedRatioImageView;

import ui.clicks.SingleClickListener;
import butterknife.internal.Utils;

public class SeriesAdapterItemView_ViewBinding implements Unbinder {
  private SeriesAdapterItemView target;

  private View view2131428795;

  public SeriesAdapterItemView_ViewBinding(final SeriesAdapterItemView target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so the row layout must provide all six views, with the five fields
    // matching their expected types.
    target.imageView = Utils.findRequiredViewAsType(source, 2131428708, "field 'imageView'", FixedRatioImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, 2131428713, "field 'titleView'", TextView.class);
    target.directorView = Utils.findRequiredViewAsType(source, 2131427803, "field 'directorView'", TextView.class);
    target.timeDurationView = Utils.findRequiredViewAsType(source, 2131428710, "field 'timeDurationView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, 2131427780, "field 'descriptionView'", TextView.class);
    // Only this view's click is bound here; the listener for taps on the whole row is set by the
    // view itself.
    view = Utils.findRequiredView(source, 2131428795, "method 'playDoc'");
    view2131428795 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.playDoc();
      }
    });
  }

  @Override
  public void unbind() {
    SeriesAdapterItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.directorView = null;
    target.timeDurationView = null;
    target.descriptionView = null;

    view2131428795.setOnClickListener(null);
    view2131428795 = null;
  }
}
