package com.peldavan.android.common.viewmodel.base;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.peldavan.android.common.upgrade.UpgradeManager;

import peldavan.shudder.data.repo.DefaultRepository;

/**
 * The force-update screen's logic: the app's upgrade manager takes the user to the new version,
 * and gets the screen's activity results. One manager serves the view model's whole life.
 */
public abstract class BaseForceUpdateVM extends ViewModel {

    private UpgradeManager upgradeManager;

    public abstract UpgradeManager getUpgradeManager();

    public abstract DefaultRepository getRepository();

    private UpgradeManager upgradeManager() {
        if (upgradeManager == null) {
            upgradeManager = getUpgradeManager();
        }
        return upgradeManager;
    }

    public void forceAppUpdate(@NonNull Activity activity) {
        upgradeManager().forceUpgrade(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        upgradeManager().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCleared() {
        if (upgradeManager != null) {
            upgradeManager.onCleared();
        }
        super.onCleared();
    }
}
