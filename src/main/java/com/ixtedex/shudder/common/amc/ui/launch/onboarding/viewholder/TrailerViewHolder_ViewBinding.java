/*
 * Fills TrailerViewHolder's six view fields from the item view and nulls all six on unbind.
 */
package com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtedex.shudder.common.R;

import butterknife.internal.Utils;

public class TrailerViewHolder_ViewBinding implements Unbinder {
  private TrailerViewHolder target;

  public TrailerViewHolder_ViewBinding(TrailerViewHolder target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing from the layout, and the message names the
    // field.
    target.name = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'name'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'duration'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // The separator is not present in every layout
    target.leftSeparator = source.findViewById(R.id.left_separator);
    target.image = Utils.findRequiredViewAsType(source, R.id.video_tile, "field 'image'", ImageView.class);
    // playButton is kept as a plain View, so no cast is done.
    target.playButton = Utils.findRequiredView(source, R.id.play_button, "field 'playButton'");
  }

  @Override
  public void unbind() {
    TrailerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.duration = null;
    target.description = null;
    target.leftSeparator = null;
    target.image = null;
    target.playButton = null;

  }
}
