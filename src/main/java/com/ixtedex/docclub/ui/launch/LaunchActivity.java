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
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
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
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * Launcher: checks for a required or recommended upgrade, runs the Bootstrapper, then opens an
 * app-invite deep link if there is one, else the main screen for a signed-in user or onboarding.
 * Its callbacks are the nested classes at its end, one for each lambda that Retrolambda desugared.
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
                .subscribe(UpgradeCheckSuccess.create(this), UpgradeCheckFailure.create(this));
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
    void onUpgradeCheckFailed(Throwable error) {
        Timber.e(error, "## upgrade check failed");
        continueLaunch();
    }

    private void continueLaunch() {
        launchSubscription = bootstrapper.start.call(null)
                .subscribe(BootstrapSuccess.create(this), BootstrapFailure.create(this));
    }

    void onBootstrapped(AppCache appCache) {
        launchDeepLinkOrContinue(appCache);
    }

    private void launchDeepLinkOrContinue(AppCache appCache) {
        GoogleApiClient client = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(AppInvite.API)
                .build();
        AppInvite.AppInviteApi.getInvitation(client, this, false)
                .setResultCallback(InvitationResult.create(this, appCache));
    }

    void onInvitationResult(AppCache appCache, AppInviteInvitationResult result) {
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
                .setPositiveButton(R.string.ok, LaunchErrorOkClick.create(this))
                .setOnCancelListener(LaunchErrorCancel.create(this))
                .show();
    }

    void onLaunchErrorOkClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        continueLaunch();
    }

    void onLaunchErrorCancelled(DialogInterface dialog) {
        finish();
    }

    private void showForceUpgradeDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, ForceUpgradeOkClick.create(this))
                .setOnCancelListener(ForceUpgradeCancel.create(this))
                .show();
    }

    void onForceUpgradeOkClicked(DialogInterface dialog, int which) {
        openStore(storeUrl());
        finish();
    }

    void onForceUpgradeCancelled(DialogInterface dialog) {
        finish();
    }

    private void showRecommendUpgradeDialog(String message) {
        final String url = storeUrl();
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, RecommendUpgradeCancelClick.create(this))
                .setPositiveButton(R.string.ok, RecommendUpgradeOkClick.create(this, url))
                .setOnCancelListener(RecommendUpgradeCancel.create(this, url))
                .show();
    }

    void onRecommendUpgradeCancelClicked(DialogInterface dialog, int which) {
        continueLaunch();
    }

    void onRecommendUpgradeOkClicked(String url, DialogInterface dialog, int which) {
        openStore(url);
        finish();
    }

    void onRecommendUpgradeCancelled(String url, DialogInterface dialog) {
        Timber.d("## recommended upgrade %s skipped", url);
        continueLaunch();
    }

    private void showNoNetworkError() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exception_no_network)
                .setPositiveButton(R.string.ok, NoNetworkOkClick.create(this))
                .setNegativeButton(R.string.nav_settings, NoNetworkSettingsClick.create(this))
                .setOnCancelListener(NoNetworkCancel.create(this))
                .show();
    }

    void onNoNetworkOkClicked(DialogInterface dialog, int which) {
        continueLaunch();
    }

    void onNoNetworkSettingsClicked(DialogInterface dialog, int which) {
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        finish();
    }

    void onNoNetworkCancelled(DialogInterface dialog) {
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

    /**
     * Rx success callback for the upgrade check. It casts the emitted item to UpgradeResponse, so any
     * other item type throws ClassCastException.
     */
    private static final class UpgradeCheckSuccess implements Action1 {
        private final LaunchActivity activity;

        private UpgradeCheckSuccess(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static Action1 create(LaunchActivity launchActivity) {
            return new UpgradeCheckSuccess(launchActivity);
        }

        public void call(Object obj) {
            this.activity.handleUpgradeSuccess((Responses.UpgradeResponse) obj);
        }
    }

    /**
     * Error callback for the upgrade check. The Throwable cast matches what Rx passes to an error
     * action.
     */
    private static final class UpgradeCheckFailure implements Action1 {
        private final LaunchActivity activity;

        private UpgradeCheckFailure(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static Action1 create(LaunchActivity launchActivity) {
            return new UpgradeCheckFailure(launchActivity);
        }

        public void call(Object obj) {
            this.activity.onUpgradeCheckFailed((Throwable) obj);
        }
    }

    /**
     * Success callback used in continueLaunch. It casts the emitted item to AppCache before handing it
     * to the activity.
     */
    private static final class BootstrapSuccess implements Action1 {
        private final LaunchActivity activity;

        private BootstrapSuccess(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static Action1 create(LaunchActivity launchActivity) {
            return new BootstrapSuccess(launchActivity);
        }

        public void call(Object obj) {
            this.activity.onBootstrapped((AppCache) obj);
        }
    }

    /**
     * Error callback that routes any launch failure to handleLaunchError. The cast matches Rx error
     * delivery.
     */
    private static final class BootstrapFailure implements Action1 {
        private final LaunchActivity activity;

        private BootstrapFailure(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static Action1 create(LaunchActivity launchActivity) {
            return new BootstrapFailure(launchActivity);
        }

        public void call(Object obj) {
            this.activity.handleLaunchError((Throwable) obj);
        }
    }

    /**
     * Play Services callback for the app-invite lookup. It keeps the AppCache captured before the
     * asynchronous call, so the handler receives it together with the result.
     */
    private static final class InvitationResult implements ResultCallback {
        private final LaunchActivity activity;
        private final AppCache appCache;

        private InvitationResult(LaunchActivity launchActivity, AppCache appCache) {
            this.activity = launchActivity;
            this.appCache = appCache;
        }

        public static ResultCallback create(LaunchActivity launchActivity, AppCache appCache) {
            return new InvitationResult(launchActivity, appCache);
        }

        public void onResult(Result result) {
            // The result is cast to AppInviteInvitationResult; any other Result type throws
            // ClassCastException.
            this.activity.onInvitationResult(this.appCache, (AppInviteInvitationResult) result);
        }
    }

    /**
     * Click listener for the force-upgrade dialog. The dialog and the clicked button index are
     * forwarded unchanged.
     */
    private static final class ForceUpgradeOkClick implements DialogInterface.OnClickListener {
        private final LaunchActivity activity;

        private ForceUpgradeOkClick(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static DialogInterface.OnClickListener create(LaunchActivity launchActivity) {
            return new ForceUpgradeOkClick(launchActivity);
        }

        public void onClick(DialogInterface dialog, int which) {
            this.activity.onForceUpgradeOkClicked(dialog, which);
        }
    }

    /**
     * Cancel listener for the force-upgrade dialog, so that cancelling it is also handled by the
     * activity, not only button clicks.
     */
    private static final class ForceUpgradeCancel implements DialogInterface.OnCancelListener {
        private final LaunchActivity activity;

        private ForceUpgradeCancel(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static DialogInterface.OnCancelListener create(LaunchActivity launchActivity) {
            return new ForceUpgradeCancel(launchActivity);
        }

        public void onCancel(DialogInterface dialog) {
            this.activity.onForceUpgradeCancelled(dialog);
        }
    }

    /**
     * Click listener for the recommend-upgrade dialog that captures no value. The dialog and button
     * index are forwarded unchanged.
     */
    private static final class RecommendUpgradeCancelClick implements DialogInterface.OnClickListener {
        private final LaunchActivity activity;

        private RecommendUpgradeCancelClick(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static DialogInterface.OnClickListener create(LaunchActivity launchActivity) {
            return new RecommendUpgradeCancelClick(launchActivity);
        }

        public void onClick(DialogInterface dialog, int which) {
            this.activity.onRecommendUpgradeCancelClicked(dialog, which);
        }
    }

    /**
     * Click listener for the recommend-upgrade dialog. It carries the String captured when the dialog
     * was built and passes it first, before the dialog and button index.
     */
    private static final class RecommendUpgradeOkClick implements DialogInterface.OnClickListener {
        private final LaunchActivity activity;
        private final String url;

        private RecommendUpgradeOkClick(LaunchActivity launchActivity, String url) {
            this.activity = launchActivity;
            this.url = url;
        }

        public static DialogInterface.OnClickListener create(LaunchActivity launchActivity, String url) {
            return new RecommendUpgradeOkClick(launchActivity, url);
        }

        public void onClick(DialogInterface dialog, int which) {
            this.activity.onRecommendUpgradeOkClicked(this.url, dialog, which);
        }
    }

    /**
     * Cancel listener for the recommend-upgrade dialog. It carries the String captured when the dialog
     * was built and passes it along with the dialog.
     */
    private static final class RecommendUpgradeCancel implements DialogInterface.OnCancelListener {
        private final LaunchActivity activity;
        private final String url;

        private RecommendUpgradeCancel(LaunchActivity launchActivity, String url) {
            this.activity = launchActivity;
            this.url = url;
        }

        public static DialogInterface.OnCancelListener create(LaunchActivity launchActivity, String url) {
            return new RecommendUpgradeCancel(launchActivity, url);
        }

        public void onCancel(DialogInterface dialog) {
            this.activity.onRecommendUpgradeCancelled(this.url, dialog);
        }
    }

    /**
     * Click listener for a button of the no-network dialog. The dialog and the clicked button index
     * are forwarded unchanged.
     */
    private static final class NoNetworkOkClick implements DialogInterface.OnClickListener {
        private final LaunchActivity activity;

        private NoNetworkOkClick(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static DialogInterface.OnClickListener create(LaunchActivity launchActivity) {
            return new NoNetworkOkClick(launchActivity);
        }

        public void onClick(DialogInterface dialog, int which) {
            this.activity.onNoNetworkOkClicked(dialog, which);
        }
    }

    /**
     * Second click listener of the no-network dialog. It is separate from the other one because it
     * calls a different activity handler.
     */
    private static final class NoNetworkSettingsClick implements DialogInterface.OnClickListener {
        private final LaunchActivity activity;

        private NoNetworkSettingsClick(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static DialogInterface.OnClickListener create(LaunchActivity launchActivity) {
            return new NoNetworkSettingsClick(launchActivity);
        }

        public void onClick(DialogInterface dialog, int which) {
            this.activity.onNoNetworkSettingsClicked(dialog, which);
        }
    }

    /**
     * Cancel listener for the no-network dialog, so that cancelling it is also handled by the
     * activity, not only button clicks.
     */
    private static final class NoNetworkCancel implements DialogInterface.OnCancelListener {
        private final LaunchActivity activity;

        private NoNetworkCancel(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static DialogInterface.OnCancelListener create(LaunchActivity launchActivity) {
            return new NoNetworkCancel(launchActivity);
        }

        public void onCancel(DialogInterface dialog) {
            this.activity.onNoNetworkCancelled(dialog);
        }
    }

    /**
     * Click listener for the launch-error dialog. The dialog and the clicked button index are
     * forwarded unchanged to the activity.
     */
    private static final class LaunchErrorOkClick implements DialogInterface.OnClickListener {
        private final LaunchActivity activity;

        private LaunchErrorOkClick(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static DialogInterface.OnClickListener create(LaunchActivity launchActivity) {
            return new LaunchErrorOkClick(launchActivity);
        }

        public void onClick(DialogInterface dialog, int which) {
            this.activity.onLaunchErrorOkClicked(dialog, which);
        }
    }

    /**
     * Cancel listener for the launch-error dialog, so that cancelling it is also handled by the
     * activity, not only button clicks.
     */
    private static final class LaunchErrorCancel implements DialogInterface.OnCancelListener {
        private final LaunchActivity activity;

        private LaunchErrorCancel(LaunchActivity launchActivity) {
            this.activity = launchActivity;
        }

        public static DialogInterface.OnCancelListener create(LaunchActivity launchActivity) {
            return new LaunchErrorCancel(launchActivity);
        }

        public void onCancel(DialogInterface dialog) {
            this.activity.onLaunchErrorCancelled(dialog);
        }
    }
}
