/*
 * Connects a PaywallDialogFragment to its views. It fills movieImage, descriptionTextView,
 * startTrialButton and loginText, and routes clicks to onStartTrialClicked, onLoginClicked and
 * onCancelClicked. The three click targets are kept in fields so unbind can remove their listeners
 * after clearing the fragment's fields. The target is nulled first, which makes a second unbind
 * throw.
 */
package com.ixtedex.shudder.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import ui.clicks.SingleClickListener;
import butterknife.internal.Utils;

public class PaywallDialogFragment_ViewBinding implements Unbinder {
  private PaywallDialogFragment target;

  private View view2131428566;

  private View view2131428138;

  private View view2131427527;

  public PaywallDialogFragment_ViewBinding(final PaywallDialogFragment target, View source) {
    this.target = target;

    View view;
    // The layout must supply a BoxArtImageView here, or the typed lookup throws.
    target.movieImage = Utils.findRequiredViewAsType(source, 2131428223, "field 'movieImage'", BoxArtImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, 2131428092, "field 'descriptionTextView'", TextView.class);
    // The start trial and login views each serve as both a field and a click target, so one lookup
    // feeds both the cast and the listener.
    view = Utils.findRequiredView(source, 2131428566, "field 'startTrialButton' and method 'onStartTrialClicked'");
    target.startTrialButton = Utils.castView(view, 2131428566, "field 'startTrialButton'", BaseButton.class);
    view2131428566 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onStartTrialClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131428138, "field 'loginText' and method 'onLoginClicked'");
    target.loginText = Utils.castView(view, 2131428138, "field 'loginText'", BaseTextView.class);
    view2131428138 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onLoginClicked();
      }
    });
    // The cancel view is bound only for its click and is not stored on the fragment.
    view = Utils.findRequiredView(source, 2131427527, "method 'onCancelClicked'");
    view2131427527 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaywallDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieImage = null;
    target.descriptionTextView = null;
    target.startTrialButton = null;
    target.loginText = null;

    view2131428566.setOnClickListener(null);
    view2131428566 = null;
    view2131428138.setOnClickListener(null);
    view2131428138 = null;
    view2131427527.setOnClickListener(null);
    view2131427527 = null;
  }
}
