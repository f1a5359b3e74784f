/*
 * Hosts the paywall fragment and closes itself once the shared auth state reports a login,
 * returning RESULT_OK to the caller. Any other close goes through the finish override, which sets
 * RESULT_CANCELED. The activity subscribes to AuthStateManager's state subject in onCreate and
 * disposes of that subscription in onDestroy. A login error keeps the screen open and shows a long
 * toast. The toast uses the manager's error message, or a no-network text when that message is
 * empty.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.databinding.ActivityPaywallBinding;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.view.fragment.auth.PaywallFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lib.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class PaywallActivity extends BaseActivity<ActivityPaywallBinding> {
    public static final String TAG = "PaywallActivity";
    private Disposable authStateDisposable;

    public static Intent newPaywallActivity(Context context) {
        return new Intent(context, PaywallActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment(new PaywallFragment());
        // The Disposable is kept so onDestroy can end the subscription. Otherwise the singleton's
        // subject would keep calling into, and holding, a destroyed activity.
        authStateDisposable = AuthStateManager.getInstance().getStateSubject().subscribe(this::onAuthStateChanged);
    }

    @Override
    protected void onDestroy() {
        authStateDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        setResult(RESULT_CANCELED);
    }

    private void onAuthStateChanged(AuthState state) {
        Timber.d("onAuthStateChanged %s", state.name());
        if (state == AuthState.LoggedIn) {
            setResult(RESULT_OK);
            // Calls super.finish directly, skipping this class's finish override, so the RESULT_OK
            // set just above is not replaced by RESULT_CANCELED.
            super.finish();
        } else if (state == AuthState.LogInError) {
            String message = AuthStateManager.getInstance().getErrorMessage();
            // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
            // no-network message.
            App.showLongToast(TextUtils.isEmpty(message) ? getString(R.string.message_error_no_network) : message, false);
        }
    }

    @Override
    public int getResId() {
        return R.layout.activity_paywall;
    }

    @Override
    public int getTargetViewId() {
        return R.id.paywall_root;
    }
}
