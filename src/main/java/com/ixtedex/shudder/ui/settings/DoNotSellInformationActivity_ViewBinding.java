/*
 * Binds the activity's toolbar and sell-information switch from the given source view, both as
 * required lookups. On unbind it nulls them so the activity no longer holds the views.
 */
package com.ixtedex.shudder.ui.settings;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;

import butterknife.internal.Utils;

public class DoNotSellInformationActivity_ViewBinding implements Unbinder {
  private DoNotSellInformationActivity target;

  public DoNotSellInformationActivity_ViewBinding(DoNotSellInformationActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sellInformationSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sell_information, "field 'sellInformationSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    DoNotSellInformationActivity target = this.target;
    // Calling unbind twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sellInformationSwitch = null;
  }
}
