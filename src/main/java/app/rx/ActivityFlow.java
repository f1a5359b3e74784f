package app.rx;

import android.app.Activity;

import com.peldavan.android.common.util.PlayStoreUtils;

/**
 * Where the in-app update cannot run (none offered, or its check failed), the upgrade goes on in
 * the Play Store.
 */
public final class ActivityFlow {

    private ActivityFlow() {
    }

    public static void proceed(Activity activity) {
        PlayStoreUtils.launchPlayStore(activity);
    }
}
