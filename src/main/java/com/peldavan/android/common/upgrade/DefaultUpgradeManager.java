/*
 * Runs the Play in-app immediate update flow and publishes its progress as (update type, install
 * status, forced flag) triplets on a BehaviorSubject. checkInAppUpdateAvailability starts a
 * 5-second timeout that emits FAILED, then requests update info from the AppUpdateManager. A
 * successful answer cancels the timeout, emits PENDING, and either starts the immediate flow or
 * opens the Play Store. onActivityResult turns the flow's result for UPGRADE_REQUEST_CODE into
 * CANCELED or FAILED triplets, and the static hasUpgradeFailed helpers read a triplet back.
 * onCleared disposes any pending timeout.
 */
package com.peldavan.android.common.upgrade;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldavan.android.common.util.PlayStoreUtils;
import com.peldavan.android.common.util.Rx2Utils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import org.javatuples.Triplet;

import timber.log.Timber;

public class DefaultUpgradeManager implements UpgradeManager {

    /**
     * Passed when starting the flow and matched in onActivityResult; results with any other
     * request code are ignored.
     */
    public static final int UPGRADE_REQUEST_CODE = 8675;

    @NonNull
    private final AppUpdateManager appUpdateManager;

    /**
     * Reset to null at the start of each check and set only when update info arrives, so a timeout
     * triplet normally carries null as its forced flag.
     */
    private Boolean apiForceUpgrade = null;

    @Nullable
    private Disposable timeoutDisposable;

    /**
     * Holds update type (null on timeout), an InstallStatus value and the forced flag; the
     * BehaviorSubject replays the latest triplet to each new subscriber.
     */
    @NonNull
    private final BehaviorSubject<Triplet<Integer, Integer, Boolean>> upgradeSubject = BehaviorSubject.create();

    public DefaultUpgradeManager(@NonNull Application application) {
        appUpdateManager = AppUpdateManagerFactory.create(application.getApplicationContext());
    }

    @Override
    public void onCleared() {
        Rx2Utils.unSubscribeIfNeeded(timeoutDisposable);
    }

    /**
     * Checks the Play Store for an update and starts the immediate update flow when one is available
     * or in progress; otherwise opens the Play Store. Reports a failure if no answer arrives within 5 seconds.
     */
    public synchronized void checkInAppUpdateAvailability(@NonNull final Activity activity, final Boolean forceUpgrade) {
        this.apiForceUpgrade = null;
        final Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();

        // Disposes the timer of an earlier call so only the latest check can emit a timeout.
        Rx2Utils.unSubscribeIfNeeded(timeoutDisposable);
        // Fires on the main thread after 5 seconds; the value and error handlers both publish
        // FAILED with a null update type.
        timeoutDisposable = Single.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Timber.e("checkInAppUpdateAvailability() - timed out.");
                    upgradeSubject.onNext(new Triplet<>(null, InstallStatus.FAILED, DefaultUpgradeManager.this.apiForceUpgrade));
                }, throwable -> {
                    Timber.e("checkInAppUpdateAvailability - timed out.");
                    upgradeSubject.onNext(new Triplet<>(null, InstallStatus.FAILED, DefaultUpgradeManager.this.apiForceUpgrade));
                });

        appUpdateInfo.addOnSuccessListener(info -> {
            // Stored before emitting so that later onActivityResult triplets carry the same forced
            // flag.
            this.apiForceUpgrade = forceUpgrade;
            // An answer arrived, so the timeout must not emit FAILED afterwards.
            Rx2Utils.unSubscribeIfNeeded(timeoutDisposable);

            upgradeSubject.onNext(new Triplet<>(AppUpdateType.IMMEDIATE, InstallStatus.PENDING, apiForceUpgrade));

            // The flow starts only when an update exists and IMMEDIATE is allowed; the next branch
            // resumes an update that is already running.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                Timber.d("checkInAppUpdateAvailability() - Success. UPDATE_AVAILABLE");
                startUpdateFlowForResult(activity, appUpdateManager, info, apiForceUpgrade);

            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                Timber.d("checkInAppUpdateAvailability() - Success. DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS");
                startUpdateFlowForResult(activity, appUpdateManager, info, apiForceUpgrade);

            } else {
                Timber.d("checkInAppUpdateAvailability() - Success. Update not available %s", info.updateAvailability());
                // Any other availability, such as no update, sends the user to the Play Store
                // instead.
                PlayStoreUtils.launchPlayStore(activity);
            }
        });

        appUpdateInfo.addOnFailureListener(e -> {
            Timber.d("checkInAppUpdateAvailability() - Failure");
            PlayStoreUtils.launchPlayStore(activity);
        });
    }

    private void startUpdateFlowForResult(@NonNull final Activity activity, @NonNull final AppUpdateManager appUpdateManager,
                                          @NonNull final AppUpdateInfo appUpdateInfo, @Nullable final Boolean forced) {
        // Any exception from starting the flow becomes a FAILED triplet rather than reaching the
        // success listener.
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPGRADE_REQUEST_CODE);

        } catch (Exception e) {
            Timber.e("startUpdateFlowForResult() - Update request failed: %s", e.getMessage());
            upgradeSubject.onNext(new Triplet<>(AppUpdateType.IMMEDIATE, InstallStatus.FAILED, forced));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == UPGRADE_REQUEST_CODE) {
            // RESULT_OK publishes nothing, so subscribers keep seeing PENDING; result codes not
            // matched below also publish nothing.
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("onActivityResult() RESULT_OK");

            } else if (resultCode == Activity.RESULT_CANCELED) {
                Timber.e("onActivityResult() RESULT_CANCELED");
                upgradeSubject.onNext(new Triplet<>(AppUpdateType.IMMEDIATE, InstallStatus.CANCELED, apiForceUpgrade));

            } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                Timber.e("onActivityResult() RESULT_IN_APP_UPDATE_FAILED");
                upgradeSubject.onNext(new Triplet<>(AppUpdateType.IMMEDIATE, InstallStatus.FAILED, apiForceUpgrade));
            }
        }
    }

    /**
     * Will inform the caller if the upgrade has failed. It does not consider an app upgrade
     * cancelled by the user as failed when the upgrade was forced.
     * @param status The triplet received from {@link #upgradeSubject}.
     * @return True if the in app update has failed.
     */
    public static boolean hasUpgradeFailed(@NonNull final Triplet<Integer, Integer, Boolean> status) {
        boolean failed = false;
        // Any exception from the three-argument overload, such as a null status or a null forced
        // flag with CANCELED, makes the result false.
        try {
            failed = hasUpgradeFailed(status.getValue0(), status.getValue1(), status.getValue2());
        } catch (Exception e) {
            // Do nothing
        }

        return failed;
    }

    public static boolean hasUpgradeFailed(final Integer flowVersion, final Integer installStatus, final Boolean forced) {
        boolean failed = false;

        // UNKNOWN counts as a failure. Unboxing throws NullPointerException if installStatus is null.
        if (installStatus == InstallStatus.FAILED || installStatus == InstallStatus.UNKNOWN) {
            Timber.e("hasUpgradeFailed() %s", installStatus == InstallStatus.UNKNOWN ? "UNKNOWN" :"FAILED");
            failed = true;

        } else if (installStatus == InstallStatus.CANCELED && !forced) {
            Timber.e("hasUpgradeFailed() CANCELED");
            failed = true;
        }

        return failed;
    }

    @Override
    public void forceUpgrade(@NonNull final Activity activity) {
        // Passing true means hasUpgradeFailed does not count a user cancellation of this flow as a
        // failure.
        checkInAppUpdateAvailability(activity, true);
    }
}
