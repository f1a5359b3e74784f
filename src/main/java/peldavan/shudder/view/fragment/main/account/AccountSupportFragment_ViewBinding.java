/*
 * Binds the optional root ConstraintLayout of AccountSupportFragment. A layout without that id
 * leaves root null instead of throwing. unbind clears the field and throws if it is called a
 * second time.
 */
package peldavan.shudder.view.fragment.main.account;

import peldavan.shudder.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AccountSupportFragment_ViewBinding implements Unbinder {
  private AccountSupportFragment target;

  public AccountSupportFragment_ViewBinding(AccountSupportFragment target, View source) {
    this.target = target;

    target.root = Utils.findOptionalViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AccountSupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
  }
}
