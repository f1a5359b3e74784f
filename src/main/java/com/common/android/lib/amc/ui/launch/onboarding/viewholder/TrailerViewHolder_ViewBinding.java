/*
 * Wires TrailerViewHolder's view fields from a layout and clears them again. Every view except the
 * label is required, so a layout missing any of them fails at bind time, while a missing label
 * just leaves leftSeparator null.
 */
package com.common.android.lib.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.android.lib.R;

public class TrailerViewHolder_ViewBinding implements Unbinder {
  private TrailerViewHolder target;

  @UiThread
  public TrailerViewHolder_ViewBinding(TrailerViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // A plain lookup with no type check and no requirement, matching the nullable leftSeparator
    // field.
    target.leftSeparator = source.findViewById(R.id.label);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.playButton = Utils.findRequiredView(source, R.id.btn_play, "field 'playButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailerViewHolder target = this.target;
    // A second unbind throws because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.duration = null;
    target.description = null;
    target.leftSeparator = null;
    target.image = null;
    target.playButton = null;
  }
}
