/*
 * Connects AccountMenuFragment to its inflated layout. The constructor looks up each of the five
 * required buttons, stores it in the fragment's field, and attaches a debouncing click listener
 * that calls the matching handler. It keeps its own reference to each clicked view, so unbind can
 * still detach the listeners after clearing the fragment's fields. unbind works once; a second
 * call throws.
 */
package peldavan.shudder.view.fragment.main.account;

import peldavan.shudder.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountMenuFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  private AccountMenuFragment target;

  /**
   * Held apart from the fragment's fields, because unbind clears those first and still needs these
   * views to remove the listeners.
   */
  private View logoutClickView;
  private View supportClickView;
  private View detailsClickView;
  private View manageClickView;
  private View switchClickView;

  public AccountMenuFragment_ViewBinding(final AccountMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.button_logout, "field 'logoutView' and method 'onLogOutClick'");
    target.logoutView = view;
    logoutClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, and doClick runs only
    // for accepted clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_support, "field 'supportView' and method 'onSupportClick'");
    target.supportView = view;
    supportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_details, "field 'detailsView' and method 'onDetailsClick'");
    target.detailsView = view;
    detailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_manage_my_list, "field 'manageView' and method 'onManageClick'");
    target.manageView = view;
    manageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_switch_environment, "field 'switchView' and method 'onSwitchEnvironment'");
    target.switchView = view;
    switchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchEnvironment();
      }
    });
  }

  @Override
  public void unbind() {
    AccountMenuFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutView = null;
    target.supportView = null;
    target.detailsView = null;
    target.manageView = null;
    target.switchView = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // fragment.
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    supportClickView.setOnClickListener(null);
    supportClickView = null;
    detailsClickView.setOnClickListener(null);
    detailsClickView = null;
    manageClickView.setOnClickListener(null);
    manageClickView = null;
    switchClickView.setOnClickListener(null);
    switchClickView = null;
  }
}
