package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.common.android.lib.amc.data.api.AMCApiClient;
import com.common.android.lib.amc.data.api.Responses;
import com.common.android.lib.bootstrapper.Bootstrapper;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.module.Scope;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.di.ActivityModule;
import com.ixtedex.docclub.ui.MainActivity;
import com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.ixtedex.shudder.common.network.ErrorParser;

import dagger.ObjectGraph;

import javax.inject.Inject;

import peldavan.shudder.data.repo.api.utils.BaseErrorParser;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * Launcher: checks for a required or recommended upgrade, runs the Bootstrapper, then opens an
 * app-invite deep link if there is one, else the main screen for a signed-in user or onboarding.
 * Its callbacks are the desugared LaunchActivity$$Lambda$N classes beside it.
 */
public class LaunchActivity extends BaseCastingActivity implements Scope.ActivityScope {

    /** Fields are assigned by LaunchActivity$$InjectAdapter, so they must not be private. */
    @Inject Bootstrapper bootstrapper;
    @Inject ErrorDialogFactory errorDialogFactory;
    @Inject ErrorParser errorParser;
    @Global @Inject SharedPreferences sharedPreferences;
    @Inject AMCApiClient upgradeClient;
    @Inject BehaviorSubject<Boolean> chromeCastSubject;
    @Inject IvAppCache ivAppCache;

    private Subscription launchSubscription;
    private ObjectGraph activityGraph;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityGraph = ActivityModule.getActivityGraph(this);
        activityGraph.inject(this);
        doUpgradeCheck();
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return activityGraph;
    }

    @Override
    protected void onDestroy() {
        if (launchSubscription != null) {
            launchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void doUpgradeCheck() {
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            versionName = "";
        }
        launchSubscription = upgradeClient.checkForUpgrade(getPackageName(), versionName)
                .subscribe(LaunchActivity$$Lambda$1.lambdaFactory$(this), LaunchActivity$$Lambda$2.lambdaFactory$(this));
    }

    void handleUpgradeSuccess(Responses.UpgradeResponse response) {
        if (response.forceUpgrade) {
            showForceUpgradeDialog(response.customRequiredMessage);
        } else if (response.recommendUpgrade) {
            showRecommendUpgradeDialog(response.customRequiredMessage);
        } else {
            continueLaunch();
        }
    }

    /** A failed upgrade check does not stop the launch. */
    void _lambda$doUpgradeCheck$0(Throwable error) {
        Timber.e(error, "## upgrade check failed");
        continueLaunch();
    }

    private void continueLaunch() {
        launchSubscription = bootstrapper.start.call(null)
                .subscribe(LaunchActivity$$Lambda$3.lambdaFactory$(this), LaunchActivity$$Lambda$4.lambdaFactory$(this));
    }

    void _lambda$continueLaunch$1(AppCache appCache) {
        launchDeepLinkOrContinue(appCache);
    }

    private void launchDeepLinkOrContinue(AppCache appCache) {
        GoogleApiClient client = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(AppInvite.API)
                .build();
        AppInvite.AppInviteApi.getInvitation(client, this, false)
                .setResultCallback(LaunchActivity$$Lambda$5.lambdaFactory$(this, appCache));
    }

    void _lambda$launchDeepLinkOrContinue$2(AppCache appCache, AppInviteInvitationResult result) {
        Intent intent;
        if (result.getStatus().isSuccess()) {
            intent = MainActivity.createIntent(this);
            intent.putExtra("deeplink", AppInviteReferral.getDeepLink(result.getInvitationIntent()));
        } else if (appCache.isUserLoggedIn()) {
            intent = MainActivity.createIntent(this);
        } else {
            intent = FirstTimeLaunchActivity.createIntent(this);
        }
        startActivity(intent);
        finish();
    }

    void handleLaunchError(Throwable error) {
        Timber.e(error, "## launch failed");
        if (errorParser.parseErrorCode(error) == BaseErrorParser.ErrorType.NETWORK_UNREACHABLE) {
            showNoNetworkError();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(errorParser.generateUserReadableError(error))
                .setPositiveButton(R.string.ok, LaunchActivity$$Lambda$14.lambdaFactory$(this))
                .setOnCancelListener(LaunchActivity$$Lambda$15.lambdaFactory$(this))
                .show();
    }

    void _lambda$handleLaunchError$11(DialogInterface dialog, int which) {
        dialog.dismiss();
        continueLaunch();
    }

    void _lambda$handleLaunchError$12(DialogInterface dialog) {
        finish();
    }

    private void showForceUpgradeDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, LaunchActivity$$Lambda$6.lambdaFactory$(this))
                .setOnCancelListener(LaunchActivity$$Lambda$7.lambdaFactory$(this))
                .show();
    }

    void _lambda$showForceUpgradeDialog$3(DialogInterface dialog, int which) {
        openStore(storeUrl());
        finish();
    }

    void _lambda$showForceUpgradeDialog$4(DialogInterface dialog) {
        finish();
    }

    private void showRecommendUpgradeDialog(String message) {
        final String url = storeUrl();
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, LaunchActivity$$Lambda$8.lambdaFactory$(this))
                .setPositiveButton(R.string.ok, LaunchActivity$$Lambda$9.lambdaFactory$(this, url))
                .setOnCancelListener(LaunchActivity$$Lambda$10.lambdaFactory$(this, url))
                .show();
    }

    void _lambda$showRecommendUpgradeDialog$5(DialogInterface dialog, int which) {
        continueLaunch();
    }

    void _lambda$showRecommendUpgradeDialog$6(String url, DialogInterface dialog, int which) {
        openStore(url);
        finish();
    }

    void _lambda$showRecommendUpgradeDialog$7(String url, DialogInterface dialog) {
        Timber.d("## recommended upgrade %s skipped", url);
        continueLaunch();
    }

    private void showNoNetworkError() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exception_no_network)
                .setPositiveButton(R.string.ok, LaunchActivity$$Lambda$11.lambdaFactory$(this))
                .setNegativeButton(R.string.nav_settings, LaunchActivity$$Lambda$12.lambdaFactory$(this))
                .setOnCancelListener(LaunchActivity$$Lambda$13.lambdaFactory$(this))
                .show();
    }

    void _lambda$showNoNetworkError$8(DialogInterface dialog, int which) {
        continueLaunch();
    }

    void _lambda$showNoNetworkError$9(DialogInterface dialog, int which) {
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        finish();
    }

    void _lambda$showNoNetworkError$10(DialogInterface dialog) {
        finish();
    }

    private String storeUrl() {
        return "market://details?id=" + getPackageName();
    }

    private void openStore(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    protected void onCastConnected() {
        // The launch screen has no cast controls.
    }

    @Override
    protected void onCastConnecting() {
        // The launch screen has no cast controls.
    }

    @Override
    protected void showChromecastError(String errorMsg) {
        Timber.e("## cast error: %s", errorMsg);
    }

    @Override
    protected void showConcurrencyError(String errorMsg) {
        Timber.e("## concurrency error: %s", errorMsg);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Nothing waits for the client connection here.
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Nothing waits for the client connection here.
    }
}
