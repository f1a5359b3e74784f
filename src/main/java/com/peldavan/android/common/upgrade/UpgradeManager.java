package com.peldavan.android.common.upgrade;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Drives in-app upgrades. The hosting activity supplies itself and forwards activity results.
 */
public interface UpgradeManager {

    /**
     * Called when the owner is cleared so pending work can be released.
     */
    void onCleared();

    /**
     * Force the attached activity to upgrade the app to the version in Play Store.
     * @param activity The activity to launch the upgrade flow with;
     */
    void forceUpgrade(@NonNull final Activity activity);

    /**
     * Must receive the activity's results, or the upgrade flow's outcome is never seen.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
