/*
 * Connects the my-list fragment to its list view. The constructor looks up the RecyclerView by id,
 * checks its type and assigns it to favoritesRv. unbind nulls that field and may run only once per
 * binding.
 */
package peldavan.shudder.view.fragment.main.account;

import peldavan.shudder.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountManageMyList_ViewBinding implements Unbinder {
  private AccountManageMyList target;

  public AccountManageMyList_ViewBinding(AccountManageMyList target, View source) {
    this.target = target;

    target.favoritesRv = Utils.findRequiredViewAsType(source, R.id.rv_favorites, "field 'favoritesRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountManageMyList target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoritesRv = null;
  }
}
