/*
 * Implements UpgradeManager for this app: a forced upgrade opens the Play Store through
 * PlayStoreUtils, while activity results and clearing are left with empty bodies.
 */
package peldavan.shudder.upgrade;

import android.app.Activity;
import android.content.Intent;

import com.peldavan.android.common.upgrade.UpgradeManager;
import com.peldavan.android.common.util.PlayStoreUtils;

public class AppUpgradeManager implements UpgradeManager {

    @Override
    public void forceUpgrade(Activity activity) {
        PlayStoreUtils.launchPlayStore(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onCleared() {

    }
}
