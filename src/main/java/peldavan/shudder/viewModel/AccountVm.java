/*
 * Holds the signed-in user, read once from AuthStateManager when the view model is created.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.viewModel.base.BaseRepositoryVm;

public class AccountVm extends BaseRepositoryVm {
    private final User user;

    public AccountVm() {
        // Null when no user is present. Later changes in the auth state are not picked up by this
        // instance.
        this.user = AuthStateManager.getInstance().getUser().isPresent() ? AuthStateManager.getInstance().getUser().get() : null;
    }

    public User getUser() {
        return user;
    }
}
