/*
 * Shows an error page chosen from the repository's current state: a network error, a device info
 * error, or an unsupported region. Back closes it with RESULT_CANCELED, and new intents go to the
 * launcher's deep-link handler.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.databinding.ActivityErrorBinding;
import peldavan.shudder.view.fragment.auth.UnsupportedRegionFragment;
import peldavan.shudder.view.fragment.error.DeviceInfoErrorFragment;
import peldavan.shudder.view.fragment.error.NetworkErrorFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class ErrorActivity extends ShowBumperActivity<ActivityErrorBinding> {

    private static final String TAG = "ErrorActivity";

    /**
     * Result code value 100, public for callers to compare in their result handling.
     */
    public static int RESULT_RETRY = 100;

    public static Intent newInstance(Context context) {
        return newInstance(context, false);
    }

    public static Intent newInstance(Context context, boolean isVersionError) {
        Intent intent = new Intent(context, ErrorActivity.class);
        // For a version error the flags clear the existing task and start a new one, which leaves
        // the error page as the only activity.
        if (isVersionError) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The network error is checked first, so it wins even when the region is also unsupported.
        // Otherwise a supported region means a device info error, and any other case shows the
        // unsupported-region page.
        if (Repository.getInstance().isNetworkError()) {
            loadFragment(new NetworkErrorFragment());
        } else if (Repository.getInstance().isRegionSupported()) {
            loadFragment(new DeviceInfoErrorFragment());
        } else {
            loadFragment(new UnsupportedRegionFragment());
        }
    }

    @Override
    public int getResId() {
        return R.layout.activity_error;
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
        // The back key reports RESULT_CANCELED, never RESULT_RETRY, to the caller.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LauncherActivity.startDeepLinkHandler(this, intent);
    }

    @Override
    public int getTargetViewId() {
        return R.id.root;
    }
}
