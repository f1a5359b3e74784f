/*
 * Binds the fragment's linkTextView and routes clicks on a second view to onStartTrialClicked.
 * unbind clears the text field, detaches that listener, and throws if called again.
 */
package com.ixtedex.shudder.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ui.clicks.SingleClickListener;
import butterknife.internal.Utils;

public class AdobePaywallDialogFragment_ViewBinding implements Unbinder {
  private AdobePaywallDialogFragment target;

  private View view2131427504;

  public AdobePaywallDialogFragment_ViewBinding(final AdobePaywallDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.linkTextView = Utils.findRequiredViewAsType(source, 2131428577, "field 'linkTextView'", TextView.class);
    // Only the click method is bound here, so the view is kept in view2131427504 just to detach
    // its listener in unbind.
    view = Utils.findRequiredView(source, 2131427504, "method 'onStartTrialClicked'");
    view2131427504 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onStartTrialClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdobePaywallDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkTextView = null;

    view2131427504.setOnClickListener(null);
    view2131427504 = null;
  }
}
