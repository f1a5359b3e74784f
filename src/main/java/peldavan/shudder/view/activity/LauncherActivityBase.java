package peldavan.shudder.view.activity;

import peldavan.shudder.BuildConfig;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.deeplinks.DeepLinkAction;
import peldavan.shudder.deeplinks.DeepLinkData;
import peldavan.shudder.deeplinks.DeepLinkUtils;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.viewModel.DeviceInfoVM;
import peldavan.shudder.viewModel.ForceUpgradeVM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Start screen: checks that this version of the app may still be used (else opens the upgrade
 * screen), registers the device and signs the saved user in, then opens the main screen for
 * a signed-in user or the auth screens for anyone else, with the deep link the app was opened
 * with. Subclasses read their own launch data in init and may take over the next step.
 */
public abstract class LauncherActivityBase extends FragmentActivity {

    private static final int REQUEST_CODE_ERROR = 1;

    private DeviceInfoVM deviceInfoVM;
    private DeepLinkData deepLinkData;
    private Disposable authStateDisposable;
    private Disposable upgradeDisposable;

    protected abstract void init();

    protected abstract Intent getAuthActivityIntent(Intent nextActivityIntent);

    /**
     * @return true when the subclass has started the next screen itself.
     */
    protected abstract boolean loadNextActivity(AuthState authState);

    /**
     * Opens a deep link that reaches an already running screen: a signed-in user goes to the title
     * (or its playback), anyone else to the auth screens that carry the link on.
     */
    public static void startDeepLinkHandler(Activity activity, Intent intent) {
        DeepLinkData data = DeepLinkUtils.parseDeeplink(intent);
        if (data == null) {
            return;
        }
        if (!AuthStateManager.getInstance().isLoggedIn()) {
            activity.startActivity(AuthActivity.newInstanceDeepLink(activity, data));
        } else if (data.getDeepLinkAction() == DeepLinkAction.ACTION_PLAY) {
            activity.startActivity(VideoPlayerActivity.newDeepLinkInstance(activity, data));
        } else {
            VideoUtil.processDeepLinksDetails(activity, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        deepLinkData = DeepLinkUtils.parseDeeplink(getIntent());
        deviceInfoVM = new ViewModelProvider(this).get(DeviceInfoVM.class);
        // The subject only carries states emitted after this subscription, so a state left from an
        // earlier sign-in in this process is not taken for this one.
        authStateDisposable = AuthStateManager.getInstance().getStateSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthStateChanged);
        checkForUpgrade();
    }

    /**
     * A forced upgrade opens the upgrade screen in place of the app; a recommended one, none, or a
     * failed check lets the start go on.
     */
    private void checkForUpgrade() {
        Repository repository = Repository.getInstance();
        upgradeDisposable = new ViewModelProvider(this).get(ForceUpgradeVM.class).getRepository()
                .checkForUpgrade(repository.getPlatform(), BuildConfig.VERSION_NAME, repository.getDeviceIdString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.forceUpgrade) {
                        startActivity(new Intent(this, ForceUpgradeActivity.class));
                        finish();
                    } else {
                        deviceInfoVM.registerDeviceWithLogin();
                    }
                }, error -> {
                    Timber.e(error, "upgrade check failed");
                    deviceInfoVM.registerDeviceWithLogin();
                });
    }

    @Override
    protected void onDestroy() {
        authStateDisposable.dispose();
        upgradeDisposable.dispose();
        super.onDestroy();
    }

    private void onAuthStateChanged(AuthState authState) {
        Timber.d("onAuthStateChanged - %s", authState);
        switch (authState) {
            case LoggedIn:
                if (!loadNextActivity(authState)) {
                    startNextActivity(deepLinkData == null
                            ? MainActivity.newInstance(this)
                            : MainActivity.newInstanceDeepLink(this, deepLinkData));
                }
                break;
            case LoggedInNoSubscription:
                if (!loadNextActivity(authState)) {
                    startAuthActivity();
                }
                break;
            case RegisteredDevice:
            case LoggedOut:
                startAuthActivity();
                break;
            case LogInError:
                Repository repository = Repository.getInstance();
                if (repository.isNetworkError() || repository.isRegisterDeviceError() || !repository.isRegionSupported()) {
                    startActivityForResult(ErrorActivity.newInstance(this), REQUEST_CODE_ERROR);
                } else {
                    startAuthActivity();
                }
                break;
            default:
                break;
        }
    }

    private void startAuthActivity() {
        startNextActivity(getAuthActivityIntent(deepLinkData == null
                ? AuthActivity.newInstance(this)
                : AuthActivity.newInstanceDeepLink(this, deepLinkData)));
    }

    private void startNextActivity(Intent intent) {
        intent.putExtra(ShowBumperActivity.EXTRA_APP_STARTED, true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_ERROR) {
            return;
        }
        if (resultCode == ErrorActivity.RESULT_RETRY) {
            deviceInfoVM.registerDeviceWithLogin();
        } else {
            finish();
        }
    }
}
