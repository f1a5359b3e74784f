/*
 * Connects the account details fragment to its views. The constructor looks up seven views by id
 * and assigns each, type-checked, into the fragment's fields. unbind clears the same fields so the
 * fragment no longer holds the views, and it may run only once per binding.
 */
package peldavan.shudder.view.fragment.main.account;

import peldavan.shudder.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private AccountDetailsFragment target;

  public AccountDetailsFragment_ViewBinding(AccountDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent from the
    // view tree or the view has another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.subscription = Utils.findRequiredViewAsType(source, R.id.subscription, "field 'subscription'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.subscriptionInactive = Utils.findRequiredViewAsType(source, R.id.subscription_inactive_label, "field 'subscriptionInactive'", TextView.class);
    target.billingInformationLabel = Utils.findRequiredViewAsType(source, R.id.billing_information_label, "field 'billingInformationLabel'", TextView.class);
    target.billingInformation = Utils.findRequiredViewAsType(source, R.id.billing_information_value, "field 'billingInformation'", TextView.class);
    target.manageSubscriptions = Utils.findRequiredViewAsType(source, R.id.manage_subscriptions, "field 'manageSubscriptions'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // A second call to unbind fails instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before nulling the view fields, so the fragment can be
    // released even if a later step fails.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, one for one.
    target.root = null;
    target.subscription = null;
    target.status = null;
    target.subscriptionInactive = null;
    target.billingInformationLabel = null;
    target.billingInformation = null;
    target.manageSubscriptions = null;
  }
}
