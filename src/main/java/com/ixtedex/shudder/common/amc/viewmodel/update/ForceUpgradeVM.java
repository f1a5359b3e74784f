/*
 * Supplies the force-upgrade base view model with its two dependencies, both taken from the
 * application singleton: the shared repository and an upgrade manager built on the application.
 */
package com.ixtedex.shudder.common.amc.viewmodel.update;

import peldavan.shudder.data.repo.DefaultRepository;

import com.peldavan.android.common.upgrade.DefaultUpgradeManager;
import com.peldavan.android.common.upgrade.UpgradeManager;
import com.peldavan.android.common.viewmodel.base.BaseForceUpdateVM;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;

public class ForceUpgradeVM extends BaseForceUpdateVM {
    @Override
    public DefaultRepository getRepository() {
        return BaseAmcApplication.getInstance().getRepository();
    }

    @Override
    public UpgradeManager getUpgradeManager() {
        // A new DefaultUpgradeManager is built on every call, so callers that need one instance
        // must keep the result themselves.
        return new DefaultUpgradeManager(BaseAmcApplication.getInstance());
    }
}
