/*
 * Binds the billing fragment's trial title text view and subscribe button from the layout, on top
 * of the inherited plans bindings. unbind clears them again and may run only once per binding.
 */
package com.ixtedex.shudder.ui.billing;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.amc.ui.billing.BillingPlansFragment_ViewBinding;

public class SundanceBillingFragment_ViewBinding extends BillingPlansFragment_ViewBinding {
  private SundanceBillingFragment target;

  @UiThread
  public SundanceBillingFragment_ViewBinding(SundanceBillingFragment target, View source) {
    // The parent binding runs first, so the inherited plan views are bound before these two
    // fields.
    super(target, source);

    this.target = target;

    target.trialTitle = Utils.findRequiredViewAsType(source, R.id.title2, "field 'trialTitle'", BaseTextView.class);
    target.subscribeBtn = Utils.findRequiredViewAsType(source, R.id.btn_subscribe, "field 'subscribeBtn'", BaseButton.class);
  }

  @Override
  public void unbind() {
    SundanceBillingFragment target = this.target;
    // A second unbind throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trialTitle = null;
    target.subscribeBtn = null;

    // Own fields are cleared before the parent's unbind releases the inherited ones.
    super.unbind();
  }
}
