/*
 * Connects a DebugSettingsActivity to its views. The constructor looks up two switches and two
 * buttons by id, stores them in the activity's fields and routes each button's clicks to an
 * activity handler. unbind later nulls those four fields. The constructor needs the layout holding
 * these ids to be in place already, because every lookup is a required one and a missing view
 * throws.
 */
package com.ixtedex.shudder.common.amc.ui.debug;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ixtedex.shudder.R;
import ui.clicks.SingleClickListener;

public class DebugSettingsActivity_ViewBinding implements Unbinder {
  private DebugSettingsActivity target;

  private View fcmCopyView;
  private View chuckView;

  public DebugSettingsActivity_ViewBinding(DebugSettingsActivity target, View source) {
    this.target = target;

    target.leakCanarySwitch = Utils.findRequiredViewAsType(source, R.id.leak_canary_switch, "field 'leakCanarySwitch'", SwitchCompat.class);
    target.tinyDancerSwitch = Utils.findRequiredViewAsType(source, R.id.tiny_dancer_switch, "field 'tinyDancerSwitch'", SwitchCompat.class);
    // One lookup serves both the field and the click handler, and the description names both so
    // that a missing view reports which members needed it.
    View view =
        Utils.findRequiredView(source, R.id.fcm_register_btn, "field 'fcmCopyBtn' and method 'onCopyFCMClicked'");
    target.fcmCopyBtn = Utils.castView(view, R.id.fcm_register_btn, "field 'fcmCopyBtn'", Button.class);
    // The raw view is also kept in a field of this binding, separate from the target's field.
    fcmCopyView = view;
    view.setOnClickListener(
        new SingleClickListener() {
          @Override
          public void onSingleClick(View clickView) {
            target.onCopyFCMClicked(clickView);
          }
        }
    );
    view = Utils.findRequiredView(source, R.id.chuck_btn, "field 'chuckBtn' and method 'onChuckBtnClicked'");
    target.chuckBtn = Utils.castView(view, R.id.chuck_btn, "field 'chuckBtn'", Button.class);
    chuckView = view;
    view.setOnClickListener(
        new SingleClickListener() {
          @Override
          public void onSingleClick(View clickView) {
            target.onChuckBtnClicked(clickView);
          }
        }
    );
  }

  @Override
  public void unbind() {
    DebugSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leakCanarySwitch = null;
    target.tinyDancerSwitch = null;
    target.fcmCopyBtn = null;
    target.chuckBtn = null;

  }
}
