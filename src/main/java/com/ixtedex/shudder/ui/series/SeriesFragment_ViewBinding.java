/*
 * Binds SeriesFragment's series view and container layout from its root view and nulls both fields
 * on unbind. The series view is optional and stays null when the layout lacks it. The container is
 * required and throws if missing, and a second unbind throws IllegalStateException.
 */
package com.ixtedex.shudder.ui.series;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;

import butterknife.internal.Utils;

public class SeriesFragment_ViewBinding implements Unbinder {
  private SeriesFragment target;

  public SeriesFragment_ViewBinding(SeriesFragment target, View source) {
    this.target = target;

    target.seriesView = Utils.findOptionalViewAsType(source, R.id.series_view, "field 'seriesView'", SeriesView.class);
    target.containerLinearLayout = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'containerLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesView = null;
    target.containerLinearLayout = null;
  }
}
