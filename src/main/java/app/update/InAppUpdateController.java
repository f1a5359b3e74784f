package app.update;

import app.rx.ActivityFlow;
import app.rx.RxDisposables;
import app.tuple.Triple;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import logging.Logger2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Checks for an update and starts an immediate in-app update, publishing each outcome as a Triple
 * on resultSubject.
 */
public class InAppUpdateController implements ActivityUpdateHandler {

    /**
     * Reset to null on every check and set only once update info arrives, so results emitted
     * before that carry null.
     */
    private Boolean forceUpdate = null;
    private final AppUpdateManager updateManager;
    private final PublishSubject<Triple<Integer, Integer, Boolean>> resultSubject = PublishSubject.create();

    private Disposable subscription;
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult; results with any other
     * code are ignored.
     */
    private static final int IN_APP_UPDATE_REQUEST_CODE = 8675;

    public InAppUpdateController(Application application) {
        updateManager = AppUpdateManagerFactory.create(application.getApplicationContext());
    }

    @Override
    public void checkForUpdate(Activity activity) {
        startUpdateCheck(activity, true);
    }

    /**
     * Processes the result of the in-app update flow.
     * @param requestCode the integer request code originally supplied to
     *                    startUpdateFlowForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode The integer result code returned by the update flow.
     * @param data An Intent, which can return result data to the caller
     *               (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is only logged and emits nothing; cancel emits 6 and an update failure emits
        // 5.
        if (requestCode == IN_APP_UPDATE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Logger2.d("onActivityResult() RESULT_OK");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Logger2.e("onActivityResult() RESULT_CANCELED");
                resultSubject.onNext(new Triple<>(1, 6, forceUpdate));
            } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                Logger2.e("onActivityResult() RESULT_IN_APP_UPDATE_FAILED");
                resultSubject.onNext(new Triple<>(1, 5, forceUpdate));
            }
        }
    }

    @Override
    public void onDestroy() {
        RxDisposables.disposeSafely(subscription);
    }

    /**
     * Synchronized so that overlapping checks do not interleave the reset and the subscription
     * swap.
     */
    public synchronized void startUpdateCheck(final Activity activity, final Boolean force) {
        forceUpdate = null;

        // Request the current update info.
        Task<AppUpdateInfo> appUpdateInfo = updateManager.getAppUpdateInfo();

        // Any earlier subscription is disposed before it is replaced, so only one is ever held.
        RxDisposables.disposeSafely(subscription);
        subscription = Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> onTimeout(__), e -> onTimeoutError(e));

        // Play task listeners added without an executor run on the main thread, where
        // startUpdateFlow needs the activity.
        appUpdateInfo.addOnSuccessListener((AppUpdateInfo info) -> onUpdateInfoReceived(force, activity, info));
        appUpdateInfo.addOnFailureListener((e) -> {
            RxDisposables.disposeSafely(subscription);
            onUpdateInfoFailed(activity, e);
        });
    }

    private void onTimeout(Long ignored) {
        Logger2.e("checkInAppUpdateAvailability() - timed out.");
        // The first element is null here but 1 on the other paths. The flag is still null if no
        // update info has arrived.
        resultSubject.onNext(new Triple<>(null, 5, forceUpdate));
    }

    private void onTimeoutError(Throwable throwable) {
        Logger2.e("checkInAppUpdateAvailability - timed out.");
        resultSubject.onNext(new Triple<>(null, 5, forceUpdate));
    }

    private void onUpdateInfoReceived(final Boolean force, final Activity activity, AppUpdateInfo info) {
        // Store the flag first so that every Triple emitted below carries it.
        forceUpdate = force;
        RxDisposables.disposeSafely(subscription);
        // Emitted whenever info arrives, even when no update follows.
        resultSubject.onNext(new Triple<>(1, 1, forceUpdate));

        // Check AppUpdateInfo's UpdateAvailability
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            Logger2.d("checkInAppUpdateAvailability() - Success. UPDATE_AVAILABLE");
            startUpdateFlow(activity, updateManager, info, forceUpdate);
        } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ){
            // If an in-app update is already running, resume the update.
            Logger2.d("checkInAppUpdateAvailability() - Success. DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS");
            startUpdateFlow(activity, updateManager, info, forceUpdate);
        } else {
            Logger2.d("checkInAppUpdateAvailability() - Success. Update not available %s", info.updateAvailability());
            ActivityFlow.proceed(activity);
        }
    }

    private static void onUpdateInfoFailed(Activity activity, Exception e) {
        Logger2.d("checkInAppUpdateAvailability() - Failure");
        ActivityFlow.proceed(activity);
    }

    /**
     * A launch failure emits the same 5 code as a failed update result.
     */
    private void startUpdateFlow(Activity activity, AppUpdateManager manager, AppUpdateInfo info, Boolean force) {
        try {
            manager.startUpdateFlowForResult(
                    // The update info returned by getAppUpdateInfo().
                    info,
                    // immediate updates.
                    AppUpdateType.IMMEDIATE,
                    // The current activity making the update request.
                    activity,
                    // Include a request code to later monitor this update request.
                    IN_APP_UPDATE_REQUEST_CODE);
        } catch (final Exception e) {
            // Request failure
            Logger2.e("startUpdateFlowForResult() - Update request failed: %s", e.getMessage());
            resultSubject.onNext(new Triple<>(1,5, force));
        }
    }
}
