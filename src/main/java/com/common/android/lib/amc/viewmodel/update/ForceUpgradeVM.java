/*
 * Supplies the force-update view model base class with its two dependencies, both taken from the
 * application singleton: the shared repository, and a DefaultUpgradeManager built around the
 * application.
 */
package com.common.android.lib.amc.viewmodel.update;

import peldavan.shudder.data.repo.DefaultRepository;

import com.peldavan.android.common.upgrade.DefaultUpgradeManager;
import com.peldavan.android.common.upgrade.UpgradeManager;
import com.peldavan.android.common.viewmodel.base.BaseForceUpdateVM;
import com.common.android.lib.amc.BaseAmcApplication;

public class ForceUpgradeVM extends BaseForceUpdateVM {

    @Override
    public DefaultRepository getRepository() {
        return BaseAmcApplication.getInstance().getRepository();
    }

    @Override
    public UpgradeManager getUpgradeManager() {
        // A new manager is built on every call rather than being cached.
        return new DefaultUpgradeManager(BaseAmcApplication.getInstance());
    }
}
