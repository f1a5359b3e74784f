/*
 * Base activity that turns a play or download request into an entitlement lookup, then into local
 * playback, a cast, a queued download, or an error dialog or login prompt. The play methods show
 * the loading dialog and set the shared seriesTitle and episodic fields. loadVideoEntitlement then
 * chooses between casting and an entitlement request. That request's callbacks lead to
 * startEntitlementPlayback on success or handleEntitlementError on failure, and HTTP failures may
 * post login or no-entitlement events on the Otto bus or reload the saved account first. onCreate
 * builds the dialog, view models and bus registrations the other methods depend on, and onDestroy
 * disposes the Rx subscriptions and unregisters from the bus.
 */
package com.ixtedex.shudder.common.amc.ui.base;

import alerts.AlertDialogFactory;
import app.analytics2.Analytics;
import api.exception.ResponseFailure;
import com.ixtedex.shudder.common.amc.state.AuthStateManager;
import com.ixtedex.shudder.common.amc.data.event.ActionBarEvent;
import events.ShowLoginEvent;
import busevents.NoEntitlementEvent;
import busevents.PlaybackInfoEvent;
import app.common.ImageSize;
import app.common.JsonUtils;
import analytics.AppConfig;
import app.deeplink.DeepLinks;
import app.ui.DialogUtils;
import io.reactivex.disposables.Disposable;
import app.environment.EnvironmentDialogFragment;
import app.analytics.events.PlayVideoEvent;
import viewmodels.UpgradeViewModel;
import logging.Logger2;
import app.playback.info.PlaybackInformation;
import com.peldavan.common.entitlementapi.model.BrightcoveResponse;
import app.playback.model.VideoResponse;
import app.repository.EntitlementRepository;
import playback.PlaybackIntents;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import session.UserSession;
import peldavan.shudder.state.auth.AuthState;
import app.status.ErrorMessageProvider;
import io.reactivex.Notification;
import io.reactivex.Observable;
import app.api.models.Subscription;
import util.DashSourceHelper;
import util.ErrorMapper;
import viewmodel.ActivityViewModel;

import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.ixtedex.shudder.common.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.ui.cast.BaseCastActivity;
import com.ixtedex.shudder.common.amc.ui.player.BasePlayerActivity;
import com.ixtedex.shudder.common.authentication.LoginPresenter;
import com.ixtedex.shudder.common.base.Refreshable;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.penthera.OfflineVM;
import com.ixtedex.shudder.common.penthera.PentheraManager;
import com.ixtedex.shudder.ui.activity.ConcurrencyLimitErrorActivity;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.Optional;

import javax.inject.Inject;

public class BaseVideoActivity extends BaseCastActivity implements FragmentManager.OnBackStackChangedListener {

    @Inject
    protected AlertDialogFactory alertDialogs;
    @Inject
    protected AppConfig appConfig;
    @Inject
    Analytics.AnalyticsTracker analytics;
    @Inject
    protected AccountRepository userRepository;
    @Inject
    protected Bus eventBus;
    @Inject
    protected LoginPresenter loginPresenter;
    @Inject
    ErrorMessageProvider errorMessageProvider;

    /**
     * These view models are fetched in onCreate and are null before it runs.
     */
    protected UpgradeViewModel upgradeViewModel;
    protected ActivityViewModel viewModel;
    protected OfflineVM offlineViewModel;
    @Inject
    protected PentheraManager pentheraManager;
    protected Toolbar toolbar;
    private ProgressDialog loadingDialog;
    private ProgressDialog castDialog;
    @Inject
    protected ScreenLayout layoutConfig;
    protected EnvironmentDialogFragment environmentDialog;
    /**
     * Kept so onDestroy can unregister the same object that createBusSubscriber returned.
     */
    private Object busSubscriber;
    /**
     * Set by the play methods and read by buildAnalyticsEvent to label an episode as Episode or
     * Masthead.
     */
    private boolean episodic = false;
    /**
     * Set by playSeriesVideo and playVideoById, and passed to the player intent, the download and
     * the analytics event.
     */
    private String seriesTitle;
    /**
     * authDisposable keeps checkAuthAndPlay from starting a second account load while one runs;
     * onDestroy disposes all three of these subscriptions.
     */
    private Disposable authDisposable;
    private Disposable authStateDisposable;
    /**
     * Only one entitlement request lives at a time, because loadVideoEntitlement disposes the
     * previous one before replacing it.
     */
    private Disposable entitlementDisposable;
    @Inject
    protected SharedPreferences preferences;
    /**
     * Set by playSeriesVideo when an episodic video has no first episode; this class never resets
     * it.
     */
    public boolean firstEpisodeMissing = false;

    /**
     * Player activities keep their own orientation. Canada builds rotate freely when either
     * orientation flag is on and are otherwise locked to portrait. Other builds rotate only
     * between landscape orientations when landscape_enabled is true, otherwise portrait; for
     * example, landscape_enabled true gives SCREEN_ORIENTATION_USER_LANDSCAPE.
     */
    private void updateOrientation() {
        if (this instanceof BasePlayerActivity) {
            return;
        }
        if (BaseAmcApplication.getInstance().isCanadaBuild()) {
            if (getResources().getBoolean(R.bool.portrait_enabled) || getResources().getBoolean(R.bool.landscape_enabled)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else  if (getResources().getBoolean(R.bool.landscape_enabled)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void showGenericError() {
        alertDialogs.createTitledDialog(
                getString(R.string.alert_title_generic_error),
                getString(R.string.alert_message_generic_error)
        ).show();
    }

    /**
     * This acts on the HTTP status of a failed entitlement request. 401 leads to the login path,
     * and 402 first checks the saved account. 403 and 451 show the series-unavailable message, 1
     * (the account plays on too many screens) the concurrency limit's screen, and any other code
     * shows a generic error. For 401 and 402 the deep link is stored as the pending link first.
     */
    private void handleRequestError(ResponseFailure responseError, String seriesName, String artUrl, String videoLink) {
        switch (responseError.getResponse().code()) {
            case 401:
                UserSession.getInstance().setPendingLink(videoLink);
                // For 401 the box-art URL is what goes into the login event.
                postPlaybackEvent(artUrl);
                break;
            case 402:
                UserSession.getInstance().setPendingLink(videoLink);
                // The art URL is passed on as checkAuthAndPlay's link, and checkSubscriptionAccess
                // later posts it in the login event if the account has no qualifying subscription.
                checkAuthAndPlay(artUrl);
                break;
            case 403:
            case 451:
                showErrorMessage(seriesName);
                break;
            case 1:
                showConcurrencyError(getString(R.string.concurrency_error));
                break;
            default:
                showGenericError();
        }
    }

    /**
     * loadingDialog is created in onCreate, so this only works after onCreate has run.
     */
    private void showLoading() {
        loadingDialog.show();
    }

    private void showNetworkError() {
        alertDialogs.createTitledDialog(
                getString(R.string.alert_title_no_connection),
                getString(R.string.alert_message_generic_error)
        ).show();
    }

    private void postNoEntitlement() {
        eventBus.post(new NoEntitlementEvent());
    }

    private void postPlaybackEvent(String artUrl) {
        eventBus.post(new ShowLoginEvent(artUrl));
    }

    private void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Appends the season for a series or episode: title "Night Shift" with season 2 gives "Night
     * Shift S2". A null video or a movie returns the title unchanged, even when it is null.
     */
    private String buildTitle(String title, Video video) {
        String videoTitle = title;
        if (video != null && video.isSeriesOrEpisode()) {
            videoTitle = videoTitle + " S" + video.getSeasonNumber();
        }
        return videoTitle;
    }

    /**
     * Maps the numeric type code to an analytics label: 7 or 8 give Series, 10 gives Trailer, and
     * any other code gives Movie.
     */
    private String videoTypeLabel(Video.VideoType videoType) {
        switch (videoType.getVideoType()) {
            case 7:
            case 8:
                return "Series";
            case 10:
                return "Trailer";
            default:
                return "Movie";
        }
    }

    /**
     * Title, box art and series id come from the video and are replaced from the series when one
     * is given. With a series, episodeLink gets seriesLink of the series id as its first argument;
     * without one, both arguments are the video's id. Non-HTTP failures are classified: an
     * unreachable network gets the no-connection dialog, anything else the generic one. Every
     * branch returns true.
     */
    private boolean handleEntitlementError(Video video, Video series, Throwable throwable) {
        String title = video.getTitle();
        String artUrl = video.loadBoxArtUrl(ImageSize.MD);
        String seriesId = video.getId2();
        String videoId = video.getId2();
        if (series != null) {
            title = series.getTitle();
            artUrl = series.loadBoxArtUrl(ImageSize.MD);
            seriesId = DeepLinks.INSTANCE.seriesLink(series.getId2());
        }
        String videoLink = DeepLinks.INSTANCE.episodeLink(seriesId, videoId);
        if (throwable instanceof ResponseFailure) {
            handleRequestError((ResponseFailure) throwable, title, artUrl, videoLink);
        } else if (errorMessageProvider.classifyError(throwable) == ErrorMapper.ErrorType.NETWORK_UNREACHABLE) {
            showNetworkError();
        } else {
            showGenericError();
        }
        return true;
    }

    /**
     * Puts the ids, titles, entitlement response, token and resume flag into the player intent,
     * reports the play to one analytics provider type for two streaming-service values, then
     * launches the player. The event reads seriesTitle and episodic, so the play method must set
     * them first.
     */
    private void startPlayer(VideoResponse videoResponse, String token, Video video, Video series, boolean resume) {
        Intent playVideoIntent = appConfig.createPlayerIntent(this);
        PlaybackIntents.putExtras(playVideoIntent, video.getId2(), seriesTitle, video, series,
                videoResponse, token, resume);
        analytics.reportEvent(buildAnalyticsEvent(video),
                new HashSet<Analytics.AnalyticsProvider.ProviderType>(Collections.singletonList(
                        Analytics.AnalyticsProvider.ProviderType.MPARTICLE)),
                new HashSet<Analytics.StreamingService>(
                        Arrays.asList(
                                Analytics.StreamingService.SHUDDER,
                                Analytics.StreamingService.SUNDANCE
                        )
                ));
        startActivity(playVideoIntent);
    }

    private static void onStartupSuccess(Boolean success) {
        Logger2.d("PentheraManager::startup() - success");
    }

    private static void onStartupError(Throwable throwable) {
        Logger2.d("PentheraManager::startup() - error %s", throwable.getMessage());
    }

    /**
     * The loaded series becomes playSeriesVideo's video argument and the caller's video becomes
     * its series argument, so an episodic series plays its first episode. The authenticate flag
     * arrives as seriesLoad.
     */
    private void onSeriesLoaded(Video video, boolean authenticate, boolean resume, Video series) {
        playSeriesVideo(series, video, authenticate, resume);
    }

    /**
     * Ends a failed series fetch from playVideoById: it hides the loading dialog that method
     * showed and shows the generic error.
     */
    private void onSeriesLoadError(Throwable throwable) {
        Logger2.e(throwable.getMessage(), "## error loading the series file");
        hideLoading();
        showGenericError();
    }

    /**
     * Converts the entitlement API's playback payload into the player's VideoResponse type with a
     * JSON round trip, and passes the playback token along.
     */
    private void onEntitlementResult(Video video, Video series, boolean authenticate, boolean resume, BrightcoveResponse response) {
        startEntitlementPlayback(JsonUtils.fromJson(JsonUtils.toJson(response.getBcovResponse()), VideoResponse.class), response.getBcovPlaybackToken(), video, series, authenticate, resume);
    }

    private void onEntitlementFailure(Video video, Video series, boolean resume, Throwable error) {
        onVideoLoadError(error, video, series, resume);
    }

    /**
     * In RxJava, completion follows only a successful stream; after an error this does not run, so
     * onVideoLoadError hides the loading dialog itself.
     */
    private void onEntitlementDone(Video video) {
        checkLapsedSubscription(video);
    }

    /**
     * Called for every notification, so the dialog is dismissed on the value and again on
     * completion or error.
     */
    private void hideLoadingOnNext(Notification notification) {
        hideLoading();
    }

    private void onAuthResult(String videoLink, UserSession result) {
        checkSubscriptionAccess(videoLink, result);
    }

    private void onAuthError(Throwable error) {
        showAuthError(error);
    }

    /**
     * Walks this app's tasks. Each task whose base intent has the launcher category becomes the
     * main task, so the last such task wins, and every other task is finished and removed. An
     * existing main task is brought forward as it is; videoLink is used only when there is none,
     * as the data of a new-task launch intent. With a null activity manager nothing happens.
     */
    public static void launchOrFocusApp(Context context, String videoLink) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager != null) {
            List<ActivityManager.AppTask> tasks =  activityManager.getAppTasks();
            ActivityManager.AppTask mainTask = null;
            for(ActivityManager.AppTask task: tasks) {
                Set<String> categories = task.getTaskInfo().baseIntent.getCategories();
                // A task whose base intent has no categories counts as non-launcher and is
                // removed.
                if (categories != null && categories.contains("android.intent.category.LAUNCHER")) {
                    mainTask = task;
                } else {
                    task.finishAndRemoveTask();
                }
            }
            if (mainTask != null) {
                mainTask.moveToFront();
            } else {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.setData(Uri.parse(videoLink));
                context.startActivity(launchIntent);
            }
        }
    }

    /**
     * Brings the first task whose base intent targets componentName to the front and stops; with
     * no match, no task moves.
     */
    public static void focusTask(ComponentName componentName, Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager != null) {

            for(ActivityManager.AppTask task: activityManager.getAppTasks()) {

                if(task.getTaskInfo().baseIntent.getComponent().equals(componentName)) {

                    task.moveToFront();
                    break;
                }
            }
        }

    }

    /**
     * Runs when the entitlement request completes. The lapsed check reads the cached user, so
     * without one there is no redirect. getResumeIntent returns null here, so only a subclass that
     * overrides it opens a screen. The loading dialog is hidden in every case.
     */
    private void checkLapsedSubscription(Video video) {
        Logger2.d("## onEntitlementComplete");
        Optional<User> user = userRepository.getUserHolder().getUser();
        // If this is a trailer, don't assume they have a lapsed subscription
        if (!video.isTrailer() && user.isPresent() && user.get().hasLapsedSubscription()) {
            Intent intent = getResumeIntent();
            if (intent != null) {
                startActivity(intent);
            }
        }
        hideLoading();
    }

    /**
     * Puts fragment into the layout container under the tag name, and the back stack entry uses
     * the same name. FragmentManager throws IllegalStateException on a commit after the state is
     * saved; that is swallowed, and the fragment is then not replaced.
     */
    protected void replaceFragment(int layout, Fragment fragment, boolean addToBackStack, String name) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction().replace(layout, fragment, name);
            if (addToBackStack) {
                transaction.addToBackStack(name);
            }
            transaction.commit();
        } catch (IllegalStateException ignore) {}
    }

    /**
     * The layout with tool_bar must already be set, because the toolbar is used straight away. It
     * is colored with getToolbarColor and installed as the support action bar, which then gets
     * elevation 20 and the title and home button.
     */
    protected void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        toolbar.setBackgroundColor(getToolbarColor());
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();

        if(ab != null) {
            ab.setElevation(20);
            ab.setDisplayShowTitleEnabled(true);
            ab.setHomeButtonEnabled(true);

        }
    }

    protected void showErrorDialog() {
        alertDialogs.createMessageDialog(
                getString(R.string.local_concurrent_error)
        ).show();
    }

    protected void showErrorMessage(String seriesTitle) {
        alertDialogs.createMessageDialog(
                getString(R.string.series_private_title, seriesTitle)
        ).show();
    }

    /**
     * This builds a mailto: URI, and each part is percent-encoded so that spaces, ? or & cannot
     * break the query. For example, "App help" becomes "App%20help".
     */
    public Intent createEmailIntent(String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);

        String uriText = "mailto:" + Uri.encode(to) +
                "?subject=" + Uri.encode(subject) +
                "&body=" + Uri.encode(body);

        Uri uri = Uri.parse(uriText);
        intent.setData(uri);

        return intent;
    }

    /**
     * onBackStackChanged reads the current fragment from this container.
     */
    int getFragmentContainerId() {
        return R.id.container;
    }

    @Override
    protected void onCastConnected() {
        Logger2.d("## onCastConnected");
        DialogUtils.dismissAll(castDialog);
    }

    /**
     * Each call replaces castDialog with a new progress dialog. The dialog is not shown while the
     * activity is finishing, and a BadTokenException from a window that is not attached is logged
     * instead of crashing.
     */
    @Override
    protected void onCastConnecting() {
        Logger2.d("## onCastConnecting");
        castDialog = DialogUtils.createProgressDialogFromResource(this, R.string.casting);

        try {
            if (!isFinishing()) {
                castDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            Logger2.logThrowable(e);
            Logger2.e("Unable to show cast connection dialog. Activity is not started properly.");
        }
    }

    /**
     * Returns a listener object that onCreate registers on the bus next to this activity;
     * subclasses may override it to add handlers. The default applies each ChangeTitleEvent, such
     * as those TitlePoster posts, and does nothing when there is no action bar.
     */
    protected Object createBusSubscriber() {
        return new Object() {
            @Subscribe
            public void changeActionbarTitle(ActionBarEvent.ChangeTitleEvent event) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(event.getTitle());
                }
            }
        };
    }

    /**
     * Hook for checkLapsedSubscription, where null means staying on the current screen.
     */
    protected Intent getResumeIntent() {
        return null;
    }

    protected int getToolbarColor() {
        return appConfig.getPrimaryColor();
    }

    @Override
    protected void onCastLoadingFinished() {
        hideLoading();
    }

    /**
     * Hook for a failed account reload in checkAuthAndPlay; the base version shows the generic
     * error.
     */
    protected void showAuthError(Throwable error) {
        showGenericError();
    }

    /**
     * A user with non-null getPeldaVanUserInfo and an active or lapsed subscription per
     * hasAdobeSubscription gets the no-entitlement path. Everyone else, including no user at all,
     * gets the login path with videoLink.
     */
    protected void checkSubscriptionAccess(String videoLink, UserSession result) {
        if (result.hasUser()) {
            User user = result.getUser().get();
            if (user.getPeldaVanUserInfo() != null &&
                    (user.hasAdobeSubscription(Subscription.SubscriptionStatus.ACTIVE)
                            || user.hasAdobeSubscription(Subscription.SubscriptionStatus.LAPSED))) {
                postNoEntitlement();
            } else {
                postPlaybackEvent(videoLink);
            }
        } else {
            postPlaybackEvent(videoLink);
        }
    }

    /**
     * After the base class handles the information, an empty PlaybackInfoEvent tells bus listeners
     * that new playback information arrived.
     */
    @Override
    protected void onPlaybackInformation(PlaybackInformation playbackInformation, long position, long duration) {
        super.onPlaybackInformation(playbackInformation, position, duration);
        eventBus.post(new PlaybackInfoEvent());
    }

    /**
     * True only when both the stored token and the user id are non-empty; TextUtils.isEmpty treats
     * null as empty.
     */
    protected boolean hasUserCredentials() {
        String ivToken = UserPreferences.getInstance().getIvToken();
        String uid = UserPreferences.getInstance().getUid();
        return !TextUtils.isEmpty(ivToken) && !TextUtils.isEmpty(uid);
    }

    @Override
    public void onBackStackChanged() {
        Logger2.d("onBackStackChanged");
        // The fragment now in the container is refreshed if it is Refreshable.
        onFragmentNavigated(getSupportFragmentManager().findFragmentById(getFragmentContainerId()));
    }

    @Override
    public void onConnected(Bundle bundle) {}

    @Override
    public void onConnectionSuspended(int cause) {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the upgrade view model, which exists only after onCreate.
        upgradeViewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is requested first, before the base class creates the activity.
        updateOrientation();
        super.onCreate(savedInstanceState);
        // appConfig and the other @Inject fields are read from here on, so they must be filled by
        // the time super.onCreate returns.
        environmentDialog = new EnvironmentDialogFragment(appConfig);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // The separate subscriber and this activity are both registered; onDestroy unregisters the
        // same two objects.
        busSubscriber = createBusSubscriber();
        eventBus.register(busSubscriber);
        eventBus.register(this);
        // The loading dialog must exist before any play method calls showLoading.
        loadingDialog = DialogUtils.createProgressDialogFromResource(this, R.string.loading_plain);
        viewModel = ViewModelProviders.of(this).get(ActivityViewModel.class);
        upgradeViewModel = ViewModelProviders.of(this).get(UpgradeViewModel.class);
        offlineViewModel = ViewModelProviders.of(this).get(OfflineVM.class);
        offlineViewModel.onCreate(this, pentheraManager);
        // The download service starts for a signed-in user where downloads are on. Its result is
        // only logged.
        if (offlineViewModel.isOnlineDownloadsEnabled()) {
            // Optional.get throws NoSuchElementException when empty, so this path needs a cached
            // user whenever downloads are enabled.
            User user = userRepository.getUserHolder().getUser().get();
            offlineViewModel.startup(user.getId(), appConfig.getDownloadSettings())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BaseVideoActivity::onStartupSuccess, BaseVideoActivity::onStartupError);
        }
        // Every auth state change goes to onAuthStateChanged until onDestroy disposes this
        // subscription.
        authStateDisposable = AuthStateManager.getInstance().getStateSubject().subscribe(authState -> onAuthStateChanged(authState));
    }

    @Override
    protected void onResume() {
        super.onResume();
        offlineViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        offlineViewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps entitlement, account and auth-state callbacks from reaching the
        // activity while it is torn down.
        RxUtils.unSubscribeIfNeeded(authDisposable, authStateDisposable, entitlementDisposable);
        DialogUtils.dismissAll(castDialog);
        offlineViewModel.onDestroy();
        super.onDestroy();
        eventBus.unregister(busSubscriber);
        eventBus.unregister(this);
    }

    protected void onGetSupportClicked() {
        // The body is empty, so the mail opens with only the recipient and subject filled in.
        Intent getSupportIntent = createEmailIntent(getString(R.string.support_email), getString(R.string.email_subject), "");

        try {
            // If no app can handle the mailto intent, the ActivityNotFoundException is swallowed
            // and nothing is shown.
            startActivity(getSupportIntent);
        } catch (ActivityNotFoundException ignore) {}
    }

    protected void onAuthStateChanged(AuthState authState) {
        Logger2.d("onAuthStateChanged %s", authState.name());
        // Only LoggedOut acts; any other state is just logged.
        if(authState == AuthState.LoggedOut) {
            loginPresenter.logout();
        }
    }

    /**
     * Shared failure path for the entitlement request. It hides the dialog the play method showed,
     * then picks an error dialog or login route.
     */
    protected void onVideoLoadError(Throwable error, Video video, Video series, boolean resume) {
        Logger2.e(error.getMessage(), "## error loading the video file");
        hideLoading();
        handleEntitlementError(video, series, error);
    }

    /**
     * A response without a DASH source URL ends in the generic error. Without authenticate the
     * local player starts. With it (a title page's download), the downloads' view model queues the
     * same DASH URL for download.
     */
    protected void startEntitlementPlayback(VideoResponse videoResponse, String token, Video video, Video series, boolean authenticate, boolean resume) {
        Logger2.d("## onEntitlementNext");
        String brightcoveResponse = DashSourceHelper.getDashSourceUrl(videoResponse);
        if (brightcoveResponse == null) {
            showGenericError();
        } else {
            if (!authenticate) {
                startPlayer(videoResponse, token, video, series, resume);
            } else {
                // getDashSourceUrl is called again for the URL, and the response is converted by a
                // JSON round trip to the entitlement API's VideoResponse type that downloadItem
                // takes.
                offlineViewModel.downloadItem(this, video.getId2(), DashSourceHelper.getDashSourceUrl(videoResponse),
                        seriesTitle, video, JsonUtils.fromJson(JsonUtils.toJson(videoResponse), com.peldavan.common.entitlementapi.model.VideoResponse.class));
            }
        }
    }

    public void onFragmentNavigated(Fragment fragment) {
        if(fragment instanceof Refreshable) {
            Logger2.d("onNavigatedTo %s", fragment.getClass().getSimpleName());
            ((Refreshable) fragment).refresh();
        }
    }

    /**
     * Plays exactly the given video, with no first-episode substitution. episodic is forced true,
     * so analytics says Episode. authenticate is false, so success starts the player instead of a
     * download. seriesTitle stays as the last play method left it.
     */
    public void playVideo(Video video, Video series, boolean resume) {
        showLoading();
        episodic = true;
        loadVideoEntitlement(video, series, false, resume);
    }

    /**
     * For an episodic video its first episode is played instead. If there is none,
     * firstEpisodeMissing is set, loading is hidden and no request is made.
     */
    public void playSeriesVideo(Video video, Video series, boolean seriesLoad, boolean resume) {
        showLoading();
        // seriesTitle and episodic are set before any request so that the player extras and
        // analytics see them.
        seriesTitle = video.getSeriesTitle();
        episodic = video.isEpisodic();
        if (video.isEpisodic()) {
            if (video.getFirstEpisode() == null) {
                firstEpisodeMissing = true;
                hideLoading();
            } else {
                Video playVideo = video.getFirstEpisode();
                // seriesLoad becomes the authenticate flag, and true queues a download instead of
                // playing.
                loadVideoEntitlement(playVideo, series, seriesLoad, resume);
            }
        } else {
            loadVideoEntitlement(video, series, seriesLoad, resume);
        }
    }

    /**
     * Fetches the series by id off the main thread, wraps it in a Video and continues in
     * onSeriesLoaded. The loading dialog stays up until the entitlement flow or onSeriesLoadError
     * hides it.
     */
    public void playVideoById(String seriesId, Video video, String seriesTitle, boolean episodic, boolean seriesLoad, boolean resume) {
        showLoading();
        this.seriesTitle = seriesTitle;
        this.episodic = episodic;
        ((Observable<VideoCompat>) userRepository.getApi().getVideoCompat(seriesId))
                .map(videoCompat -> new Video(videoCompat))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        series -> onSeriesLoaded(video, seriesLoad, resume, series),
                        error -> onSeriesLoadError(error)
                );
    }

    public void loadVideoEntitlement(Video video, Video series, boolean authenticate, boolean resume) {

        // The bundle describes the video for the already-casting check and for castVideo.
        Bundle savedInstance = new Bundle();
        savedInstance.putString("video_id2", video.getId2());
        savedInstance.putString("series_id2", video.getSeriesId2());
        savedInstance.putString("video", JsonUtils.toJson(video));
        savedInstance.putString("series", JsonUtils.toJson(series));
        savedInstance.putBoolean("resume_watching", resume);

        // Cases: with authenticate false and this video not already cast, no cast session makes a
        // request and a connected session casts it. With authenticate true, a request is made only
        // without a connected session. Authenticate false while already casting it, or
        // authenticate true with a connected session, does nothing.
        if(!isAlreadyCasting(savedInstance) || authenticate) {
            if (!isCastConnected()) {
                // Disposes any earlier request so its result cannot start a second player or
                // download.
                RxUtils.unSubscribeIfNeeded(entitlementDisposable);
                // Each response passes through EntitlementRepository.wrapResponse before its body
                // is taken. The network work runs on the io scheduler, and the callbacks run on
                // the main thread.
                entitlementDisposable = ((Observable<Response<BrightcoveResponse>>) userRepository.watchVideo(video))
                        .flatMap(bcove -> (Observable<Response<BrightcoveResponse>>) EntitlementRepository.wrapResponse(bcove))
                        .map(bcove -> bcove.body())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                bcove -> onEntitlementResult(video, series, authenticate, resume, bcove),
                                error -> onEntitlementFailure(video, series, resume, error),
                                () -> onEntitlementDone(video)
                        );
            } else if(!authenticate) {
                castVideo(savedInstance);
            }
        }
    }

    @Override
    protected void onCastFailed(String error) {
        Logger2.d("## onCastFailed");
        // Both progress dialogs are dismissed before the cast error text is shown in an info
        // dialog.
        DialogUtils.dismissAll(castDialog, loadingDialog);
        DialogUtils.createInfoDialog(this, error).show();
    }

    /**
     * Fields in order: title with season, type label, the video's title (or seriesTitle when
     * blank), then series title, season, episode number and placement, the last four only for a
     * series or episode. For an episode with season 2 and episode 5, season is "2" and episode
     * "5", and placement is "Episode" when episodic is true or "Masthead" when it is false.
     */
    protected Analytics.AnalyticsEvent buildAnalyticsEvent(Video video) {
        return new PlayVideoEvent(
                buildTitle(seriesTitle, video),
                videoTypeLabel(video.getVideoType()),
                TextUtils.isEmpty(video.getTitle())? seriesTitle: video.getTitle(),
                video.isSeriesOrEpisode() ? seriesTitle : null,
                video.isSeriesOrEpisode() ? String.valueOf(video.getSeasonNumber()) : null,
                video.isSeriesOrEpisode() ? String.valueOf(video.getEpisodeNumber()) : null,
                video.isSeriesOrEpisode() ? (episodic ? "Episode" : "Masthead") : null
        );
    }

    /**
     * The account plays on more screens than it may: the concurrency limit's screen opens.
     */
    @Override
    protected void showConcurrencyError(String error) {
        Logger2.d("## showConcurrencyError");
        // Both dialogs are dismissed first so neither stays over the new screen.
        DialogUtils.dismissAll(castDialog, loadingDialog);
        startActivity(ConcurrencyLimitErrorActivity.createIntent(this));
    }

    /**
     * Ignored while an earlier account load is still in flight, so a repeated 402 does not start a
     * second one. On success videoLink goes to checkSubscriptionAccess; on failure showAuthError
     * runs.
     */
    protected void checkAuthAndPlay(String videoLink) {
        if (!RxUtils.inFlight(authDisposable)) {
            showLoading();
            authDisposable = loadSavedUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach(notification -> hideLoadingOnNext(notification))
                    .subscribe(result -> onAuthResult(videoLink, result),
                            error -> onAuthError(error));
        }
    }

    /**
     * Reads the saved user id and asks the repository for refreshed access for it.
     */
    private Observable<UserSession> loadSavedUser() {
        return getSavedUserId().flatMap(userRepository::loadRefreshedAccess);
    }

    private Observable<String> getSavedUserId() {
        // Observable.just reads the preference once, when this method is called, and emits that
        // single value.
        return Observable.just(preferences.getString("dfs", ""));
    }
}
