/*
 * Runs the sign-in flow as a fragment host and sends the user onward once the view model reports a
 * logged-in state. onCreate reads at most one launch extra (search result, recommendation, home
 * video or deep link), binds the AuthVM, observes its auth-state and password-update LiveData,
 * then loads the first fragment. Auth-state changes swap fragments, show error toasts, or start
 * the next activity and finish this one, and the stored extra decides which activity that is. Back
 * presses and media keys are intercepted to move between the landing and plan screens and to
 * signal the welcome video.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.event.WelcomeVideoEvent;
import peldavan.shudder.data.repo.api.exceptions.RetrofitException;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.utils.ErrorParser;
import peldavan.shudder.databinding.ActivityAuthBinding;
import peldavan.shudder.deeplinks.DeepLinkData;
import peldavan.shudder.homeVideos.HomeVideoManager;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.view.fragment.auth.ChoosePlanFragment;
import peldavan.shudder.view.fragment.auth.LandingFragment;
import peldavan.shudder.view.fragment.auth.LoginFragment;
import peldavan.shudder.view.fragment.auth.UpdatePasswordFragment;
import peldavan.shudder.view.fragment.auth.WelcomeFragment;
import peldavan.shudder.viewModel.AuthVM;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lib.utils.KeyEventChecker;

import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class AuthActivity extends ShowBumperActivity<ActivityAuthBinding> {

    private static final String TAG = "AuthActivity";
    private static final String EXTRA_GS_RESULT = "gs_result";
    private static final String EXTRA_HOME_VIDEO = "video_home";
    private Video videoFromGlobalSearch;
    private Video recommendedVideo;
    private Video homeVideo;
    private DeepLinkData deepLinkData;

    public static Intent newInstance(Context context) {
        return newInstance(context, false);
    }

    /**
     * With clearPrevious the flags make this activity the root of a fresh task, removing every
     * activity already on the stack.
     */
    public static Intent newInstance(Context context, boolean clearPrevious) {
        Intent intent = new Intent(context, AuthActivity.class);
        if (clearPrevious) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    public static Intent newInstanceGS(Context context, Video globalSearchResult) {
        Intent intent = new Intent(context, AuthActivity.class);
        intent.putExtra(EXTRA_GS_RESULT, globalSearchResult);
        return intent;
    }

    public static Intent newInstanceHomeVideo(Context context, Video homeVideoResult) {
        Intent intent = new Intent(context, AuthActivity.class);
        intent.putExtra(EXTRA_HOME_VIDEO, homeVideoResult);
        return intent;
    }

    public static Intent newInstanceDeepLink(Context context, DeepLinkData deepLinkData) {
        Intent intent = new Intent(context, AuthActivity.class);
        intent.putExtra("deep_link_data", deepLinkData);
        intent.addFlags(0);
        return intent;
    }

    public static Intent newInstanceRecommendation(Context context, Video recommendedVideo) {
        Intent intent = new Intent(context, AuthActivity.class);
        intent.putExtra("recommendation_video_extra", recommendedVideo);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The else-if chain keeps only one extra, in the order search result, recommendation, home
        // video, deep link, so an intent carrying several uses the first found.
        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_GS_RESULT)) {
                videoFromGlobalSearch = getIntent().getParcelableExtra(EXTRA_GS_RESULT);
            } else if (getIntent().hasExtra("recommendation_video_extra")) {
                recommendedVideo = getIntent().getParcelableExtra("recommendation_video_extra");
                Timber.d("RecommendedVideo = %s", recommendedVideo);
            } else if (getIntent().hasExtra(EXTRA_HOME_VIDEO)) {
                homeVideo = getIntent().getParcelableExtra(EXTRA_HOME_VIDEO);
                Timber.d("HomeVideo = %s", homeVideo);
            } else if (getIntent().hasExtra("deep_link_data")) {
                deepLinkData = getIntent().getParcelableExtra("deep_link_data");
                Timber.d("DeepLink Data = %s", deepLinkData);
            }
        }
        // The view model must be bound before the observers below, because each of them reads it
        // through binding.getViewModel().
        initViewModels();
        binding.getViewModel().getAuthState().observe(this, this::onAuthStateChanged);
        binding.getViewModel().getUpdatePassLiveData().observe(this, this::onUpdatePasswordCallback);
        loadInitialFragment(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.getViewModel().getAuthState().removeObserver(this::onAuthStateChanged);
        binding.getViewModel().getUpdatePassLiveData().removeObserver(this::onUpdatePasswordCallback);
    }

    private void loadInitialFragment(@Nullable Bundle savedInstanceState) {
        // Landing is loaded only on a fresh start; on recreation the fragment manager restores the
        // existing fragments, so nothing is added. Before the first run, Welcome is loaded even on
        // recreation.
        if (binding.getViewModel().isAlreadyRun()) {
            if (savedInstanceState == null) {
                loadFragment(new LandingFragment());
            } else {
                Timber.d("Instance State is not null!   SavedInstanceState = %s", savedInstanceState);
            }
        } else {
            loadFragment(new WelcomeFragment());
        }
    }

    @Override
    public void onBackPressed() {
        // The top fragment is read at index 0 when one fragment is attached and at index 1 when
        // two are; lists of any other size fall through to popBackStack.
        if ((getSupportFragmentManager().getFragments().size() == 1 && getSupportFragmentManager().getFragments().get(0) instanceof ChoosePlanFragment)
                || (getSupportFragmentManager().getFragments().size() == 2 && getSupportFragmentManager().getFragments().get(1) instanceof ChoosePlanFragment)) {
            // the choose plan screen goes back to the landing screen
            binding.getViewModel().setIsAuthorizedUI(true);
            loadFragment(new LandingFragment());
        } else if ((getSupportFragmentManager().getFragments().size() == 1 && getSupportFragmentManager().getFragments().get(0) instanceof LandingFragment)
                || (getSupportFragmentManager().getFragments().size() == 2 && getSupportFragmentManager().getFragments().get(1) instanceof LandingFragment)) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public int getTargetViewId() {
        return R.id.fragment_root;
    }

    private void initViewModels() {
        binding.setViewModel(ViewModelProviders.of(this).get(AuthVM.class));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Rewind and fast-forward only post a welcome-video event; the key is still dispatched
        // normally afterwards.
        if (KeyEventChecker.isRewind(event) || KeyEventChecker.isFastForward(event)) {
            EventBus.getDefault().post(new WelcomeVideoEvent());
        }
        return super.dispatchKeyEvent(event);
    }

    private void onAuthStateChanged(AuthState state) {
        if (state == null)
            return;

        Timber.d("onAuthStateChanged - %s", state);
        switch (state) {
            default:
                break;
            // The back stack is cleared first so the plan screen is the only entry, which is the
            // case onBackPressed checks for.
            case LoggedInNoSubscription:
                removeAllBackStackFragments();
                loadFragment(new ChoosePlanFragment());
                break;
            case LogInError:
                Throwable error = AuthStateManager.getInstance().getError();
                RetrofitException retrofitExceptionError = null;
                if (error instanceof RetrofitException) {
                    retrofitExceptionError = (RetrofitException) AuthStateManager.getInstance().getError();
                }

                // A null_password subcode means the account must set a password, so the update
                // screen is stacked over the current one instead of showing a toast.
                if (retrofitExceptionError != null && retrofitExceptionError.isSubcode("null_password")) {
                    loadAdditionalFragment(new UpdatePasswordFragment());
                } else if (error != null || !TextUtils.isEmpty(AuthStateManager.getInstance().getErrorMessage())) {
                    String errorMessage;
                    if (error == null) {
                        errorMessage = AuthStateManager.getInstance().getErrorMessage();
                    } else {
                        ErrorParser errorParser = new ErrorParser(getResources());
                        errorMessage = errorParser.generateUserReadableError(error);
                    }
                    App.showLongToast(TextUtils.isEmpty(errorMessage) ? getString(R.string.message_error_invalid_email_or_password) : errorMessage, false);
                }
                break;
            case LoggedIn:
                // Destination precedence: search result, then recommendation, then home video,
                // then deep link, then plain main screen. Because onCreate stores only one extra,
                // at most one of these applies.
                Intent intent = (deepLinkData == null) ? MainActivity.newInstance(this) : MainActivity.newInstanceDeepLink(this, deepLinkData);
                if (videoFromGlobalSearch != null) {
                    intent = MainActivity.newInstanceGS(this, videoFromGlobalSearch);
                } else {
                    if (recommendedVideo != null) {
                        Timber.d("LoggedIn - recommendedVideo = %s", recommendedVideo.getTitle());
                        HomeVideoManager videoManager = new HomeVideoManager();
                        // Recommended and home videos skip the main screen and open the player
                        // intent built by HomeVideoManager.
                        intent = videoManager.getVideoPlayerIntent(this, recommendedVideo);
                    } else if (homeVideo != null) {
                        HomeVideoManager videoManager = new HomeVideoManager();
                        intent = videoManager.getVideoPlayerIntent(this, homeVideo);
                    }
                }
                startActivity(intent);
                finish();
                break;
            case LogInByCodeError:
                ErrorParser errorParser = new ErrorParser(getResources());
                String errorMesageString = errorParser.getStringLoginByCodeUnavailable();
                error = AuthStateManager.getInstance().getError();
                // The default message is the login-by-code unavailable text; only a
                // TimeoutException switches it to the code-expired text.
                if(error instanceof TimeoutException)
                    errorMesageString = errorParser.getStringLoginCodeTimeOut();

                App.showLongToast(errorMesageString);
                break;
        }
    }

    private void onUpdatePasswordCallback(boolean isPasswordUpdated) {
        // The boolean is ignored; the swap happens only when the topmost attached fragment is the
        // update-password screen. With no fragments attached, fragment stays null and nothing
        // changes.
        int fragmentsSize = getSupportFragmentManager().getFragments().size();
        Fragment fragment = fragmentsSize > 0 ? getSupportFragmentManager().getFragments().get(fragmentsSize - 1) : null;
        if (fragment instanceof UpdatePasswordFragment) {
            // The update screen is popped before Login is stacked, so back from Login does not
            // return to it.
            popBackStack();
            loadAdditionalFragment(new LoginFragment());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents are not applied here; they are handed to the launcher's deep-link handler.
        LauncherActivity.startDeepLinkHandler(this, intent);
    }

    @Override
    public int getResId() {
        return R.layout.activity_auth;
    }
}
