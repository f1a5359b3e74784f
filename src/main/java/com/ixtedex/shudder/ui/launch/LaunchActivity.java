package com.ixtedex.shudder.ui.launch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import activity.ActivityModule;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity;
import com.ixtedex.shudder.penthera.fragment.InboxFragment;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.update.ForceUpgradeActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import peldavan.shudder.data.repo.api.models.upgrade.UpgradeResponse;
import retrofit2.HttpException;

/**
 * The launcher (splash). It asks the upgrade check whether this version may still be used (a
 * forced upgrade opens ForceUpgradeActivity in place of the app; a recommended one, none or a
 * failed check go on), registers the device with the platform, which also tells the country,
 * and then opens the main screen for a signed-in user or the guest landing screen for anyone else.
 * A device the platform refuses in its country (HTTP 451) goes to UnsupportedRegionActivity. When
 * the platform can't be reached, the downloads are shown, with a button to try again.
 * A link the app was opened with (a deep link) is handed on to the main screen, for a guest
 * through the landing screen.
 */
public class LaunchActivity extends BaseVideoActivity {

    private static final int HTTP_UNAVAILABLE_FOR_LEGAL_REASONS = 451;

    private Disposable startDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseAmcApplication) getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(this))
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        checkForUpgrade();
    }

    private void checkForUpgrade() {
        startDisposable = ((Observable<UpgradeResponse>) userRepository.checkForUpgrade(userRepository.getPlatform(),
                BaseAmcApplication.getInstance().getVersionName(), userRepository.getMarket()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> onUpgradeChecked(answer.forceUpgrade), error -> onUpgradeChecked(false));
    }

    private void onUpgradeChecked(boolean forced) {
        if (forced) {
            startActivity(new Intent(this, ForceUpgradeActivity.class));
            finish();
        } else {
            start();
        }
    }

    private void start() {
        findViewById(R.id.loading_view).setVisibility(View.VISIBLE);
        findViewById(R.id.container).setVisibility(View.GONE);
        startDisposable = userRepository.getRegistrationDeviceToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> onDeviceRegistered(), error -> onStartFailed((Throwable) error));
    }

    private void onDeviceRegistered() {
        Intent next;
        if (userRepository.getUserHolder().isLoggedIn()) {
            next = MainActivity.createIntent(this, getIntent().getDataString());
        } else {
            next = FirstTimeLaunchActivityV2.createIntent(this).setData(getIntent().getData());
        }
        startActivity(next);
        finish();
    }

    private void onStartFailed(Throwable error) {
        if (isRefusedInRegion(error)) {
            startActivity(UnsupportedRegionActivity.createIntent(this));
            finish();
            return;
        }
        findViewById(R.id.loading_view).setVisibility(View.GONE);
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InboxFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Whether the registration failed with HTTP 451, the platform's answer for a country it does
     * not serve.
     */
    private static boolean isRefusedInRegion(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof HttpException && ((HttpException) cause).code() == HTTP_UNAVAILABLE_FOR_LEGAL_REASONS) {
                return true;
            }
        }
        return false;
    }

    /**
     * The downloads' reload button: tries the start again.
     */
    public void onReloadClick(View view) {
        start();
    }

    @Override
    protected void onDestroy() {
        if (startDisposable != null) {
            startDisposable.dispose();
        }
        super.onDestroy();
    }
}
