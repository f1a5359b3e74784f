/*
 * Hosts the paywall fragment and closes itself once the shared auth state reports a logged-in user
 * with an active subscription. The subscription to the auth subject is opened in onCreate and
 * disposed in onDestroy. A successful check returns RESULT_OK, while any other exit through finish
 * reports RESULT_CANCELED.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.R;
import peldavan.shudder.databinding.ActivityPaywallBinding;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.view.fragment.auth.AdobePaywallFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lib.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class AdobePaywallActivity extends BaseActivity<ActivityPaywallBinding> {

    public static final String TAG = "AdobePaywallActivity";
    private Disposable authStateDisposable;

    public static Intent newAdobePaywallActivity(Context context) {
        return new Intent(context, AdobePaywallActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadFragment(new AdobePaywallFragment());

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
        // Every exit through this override reports RESULT_CANCELED, so the success path in
        // onAuthStateChanged calls super.finish directly to keep its RESULT_OK.
        setResult(RESULT_CANCELED);
    }

    private void onAuthStateChanged(AuthState authState){
        if (authState == null)
            return;

        Timber.d("onAuthStateChanged %s", authState.name());

        if(authState == AuthState.LoggedIn) {
            // Both checks must pass: a logged-in user without an active subscription, or with no
            // user present, leaves the paywall open.
            if(AuthStateManager.getInstance().getUser().isPresent() && AuthStateManager.getInstance().getUser().get().hasActiveSubscription()) {
                setResult(RESULT_OK);
                super.finish();
            }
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
