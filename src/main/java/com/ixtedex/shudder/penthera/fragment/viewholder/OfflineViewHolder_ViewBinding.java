/*
 * Binds the views of an offline item layout to the fields of OfflineViewHolder, and clears them
 * again on unbind. The image, title, subtitle and description are required, so a layout without
 * one of them fails while binding. The play button, progress bar and both extended descriptions
 * are optional and stay null when absent. The settings and OK buttons come from a plain lookup,
 * also null when absent and with no type check by name.
 */
package com.ixtedex.shudder.penthera.fragment.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.R;

public class OfflineViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to detect a second call.
   */
  private OfflineViewHolder target;

  @UiThread
  public OfflineViewHolder_ViewBinding(OfflineViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imagePlay = Utils.findOptionalViewAsType(source, R.id.btn_play, "field 'imagePlay'", ImageView.class);
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progress'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.mExtendedDescriptionCollapsable = Utils.findOptionalViewAsType(source, R.id.extended_description_collapsable, "field 'mExtendedDescriptionCollapsable'", TextView.class);
    target.mExtendedDescriptionFull = Utils.findOptionalViewAsType(source, R.id.extended_description_full, "field 'mExtendedDescriptionFull'", TextView.class);
    // Plain lookup with no error message, so holder code must allow for a null button in layouts
    // without one.
    target.settingsBtn = source.findViewById(R.id.btn_settings);
    target.okBtn = source.findViewById(R.id.btn_ok);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.imagePlay = null;
    target.progress = null;
    target.title = null;
    target.subtitle = null;
    target.description = null;
    target.mExtendedDescriptionCollapsable = null;
    target.mExtendedDescriptionFull = null;
    target.settingsBtn = null;
    target.okBtn = null;
  }
}
