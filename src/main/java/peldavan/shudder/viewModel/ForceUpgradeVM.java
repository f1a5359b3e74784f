/*
 * Supplies BaseForceUpdateVM with an app-specific upgrade manager and the shared repository.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.data.repo.DefaultRepository;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.upgrade.AppUpgradeManager;

import com.peldavan.android.common.upgrade.UpgradeManager;
import com.peldavan.android.common.viewmodel.base.BaseForceUpdateVM;

public class ForceUpgradeVM extends BaseForceUpdateVM {
    @Override
    public UpgradeManager getUpgradeManager() {
        // Creates a new AppUpgradeManager on each call.
        return new AppUpgradeManager();
    }

    @Override
    public DefaultRepository getRepository() {
        return Repository.getInstance();
    }
}
