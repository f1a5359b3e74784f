/*
 * Common base for the app's screens: onCreate sets orientation, injects fields from the activity
 * object graph before super.onCreate, registers with the Otto bus, creates the view models and
 * subscribes to auth state changes, and onDestroy undoes these in reverse. Playback runs from
 * playVideoFromSeriesId through a metadata load to playVideoFromSeries and
 * playVideoFromVideoObject. There an entitlement request either plays, downloads, or routes its
 * error through handleSubscriptionErrors to a dialog or a paywall event. titleName and isEpisode
 * are set before a load and read later by the player intent and the analytics event.
 * loadVideoDisposable holds the one load in flight.
 */
package com.ixtedex.shudder.common.amc.ui.base;

import peldavan.shudder.data.repo.EntitlementApiManager;
import peldavan.shudder.data.repo.api.exceptions.EntitlementException;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.utils.BrightcoveResponseHelper;
import peldavan.shudder.data.repo.environment.EnvironmentSwitcherDialog;
import peldavan.shudder.state.auth.AuthState;
import app.common.ImageSize;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.PlayVideoEvent;
import com.peldavan.android.common.viewmodel.base.BaseForceUpdateVM;
import com.peldavan.common.entitlementapi.model.BrightcoveResponse;
import com.peldavan.common.entitlementapi.model.VideoResponse;
import app.api.models.Subscription;
import com.ixtedex.R;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.analytics.AppboyHelper;
import com.ixtedex.shudder.common.amc.data.event.ActionBarEvent;
import com.ixtedex.shudder.common.amc.data.event.SwitchScreenEvent;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.state.AuthStateManager;
import com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity;
import com.ixtedex.shudder.common.amc.ui.player.dependencies.IAmcVideoActivity;
import com.ixtedex.shudder.common.amc.ui.widget.IntentSelectBottomSheetFragment;
import com.ixtedex.shudder.common.amc.util.Dialogs;
import com.ixtedex.shudder.common.amc.viewmodel.ApplicationVM;
import com.ixtedex.shudder.common.amc.viewmodel.update.ForceUpgradeVM;
import com.ixtedex.shudder.common.authentication.AuthenticationClient;
import com.ixtedex.shudder.common.base.BackStackAwareFragment;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.module.Scope;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.penthera.MetaData;
import com.ixtedex.shudder.common.penthera.OfflineVM;
import com.ixtedex.shudder.common.penthera.PentheraManager;
import com.ixtedex.shudder.common.penthera.inbox.VirtuosoEntry;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.ixtedex.shudder.common.util.BasePreferenceKeys;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.ObjectGraph;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import java8.util.Optional;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Base activity for the AMC screens. It sets up dependency injection, the otto event bus,
 * chromecast callbacks, offline downloads and video playback shared by all screens.
 */


public class BaseAmcActivity extends BaseCastingActivity
        implements Scope.ActivityScope, FragmentManager.OnBackStackChangedListener {

    public static final String KEY_DESTINATION_AFTER_LOGIN = "uriForPostLoginRedirect";

    /**
     * Cast progress dialog: created in onCastConnecting and dismissed on connect, on cast error or
     * in onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Set in onCreate from the application and exposed through getObjectGraph.
     */
    protected ObjectGraph activityGraph;

    private ActionBar actionBar;
    protected Toolbar toolbar;

    @Inject
    ErrorDialogFactory errorDialogFactory;

    /**
     * Global preferences; createDfsObservable reads the "dfs" entry from here.
     */
    @Inject @Global
    SharedPreferences sharedPreferences;
    // these are common use cases that are shared between every activity in the AMC module
    @Inject
    protected Bus bus;
    @Inject
    ApplicationData applicationData;
    @Inject
    protected Repository repository;
    @Inject
    Analytic.Manager analyticManager;
    @Inject
    protected ScreenLayout layoutConfiguration;

    @Inject
    protected PentheraManager mPentheraManager;
    @Inject
    AuthenticationClient authenticationClient;
    @Inject
    AppboyHelper appboyHelper;

    // object to be used on the otto event bus
    private Object object;
    /**
     * Login stream started by reAuthenticateAndPrompt; while it is in flight, further calls return
     * at once.
     */
    private Disposable bootstrapSubscription;
    /**
     * Auth state subscription made at the end of onCreate and disposed in onDestroy.
     */
    private Disposable authStateDisposable;

    protected ApplicationVM mApplicationVM;
    protected BaseForceUpdateVM mForceUpdateVM;
    protected EnvironmentSwitcherDialog switcherDialog;
    protected OfflineVM mOfflineViewModel;

    /**
     * Created once in onCreate. Both load streams dismiss it on each notification they emit.
     */
    private ProgressDialog loadingDialog;
    /**
     * Shared by the metadata load and the entitlement load. Each new request disposes the previous
     * one first, so a slower, older response can't start playback after a newer request.
     */
    private Disposable loadVideoDisposable;
    /**
     * Set only by playVideoFromSeriesId; the player intent, the download call and the analytics
     * event read it later, so other entry points reuse the last value.
     */
    private String titleName;
    /**
     * Set from the argument in playVideoFromSeriesId and to true in playVideoFromEpisode. It
     * decides "Episode" versus "Masthead" in the play event.
     */
    private boolean isEpisode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs first: it reads only resources and the application singleton, not injected fields.
        setOrientation();

        // Injection runs before super.onCreate, so this class's fields and those of
        // BaseCastingActivity are set by the time the parent's onCreate runs.
        activityGraph = ((BaseAmcApplication) getApplicationContext()).getActivityGraph(this);
        activityGraph.inject(this);

        super.onCreate(savedInstanceState);
        // Needs applicationData, so it must follow injection.
        switcherDialog = new EnvironmentSwitcherDialog(applicationData);

        // set up the back stack listener
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        // create a ui bus handler of the object type and register it
        object = getOttoHandler();
        // Two subscribers are registered: the handler from getOttoHandler and the activity itself.
        // onDestroy unregisters the same pair, which is why the handler is kept in a field.
        bus.register(object);
        bus.register(this);

        loadingDialog = Dialogs.createProgressDialog(this, R.string.loading);

        // The view models are scoped to this activity through ViewModelProviders.
        mApplicationVM = ViewModelProviders.of(this).get(ApplicationVM.class);
        mForceUpdateVM = ViewModelProviders.of(this).get(ForceUpgradeVM.class);
        mOfflineViewModel = ViewModelProviders.of(this).get(OfflineVM.class);
        mOfflineViewModel.onCreate(this, mPentheraManager);

        // Only when downloads are enabled: starts the offline engine on an io thread with the
        // cached user's id and the device id; both outcomes are only logged. It expects a user in
        // the app cache, since Optional.get throws when it is empty.
        if (mOfflineViewModel.isOnlineDownloadsEnabled()) {
            mOfflineViewModel.onCreate(this, mPentheraManager);
            User user = this.repository.getAppCache().getUser().get();
            mOfflineViewModel.startup(user.getId(), applicationData.getDeviceIdString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b ->{
                                Timber.d("PentheraManager::startup() - success");
                            },
                            e -> {
                                Timber.d("PentheraManager::startup() - error %s", e.getMessage());
                            });
        }


        // onAuthStateChanged runs for each state the shared subject emits, until onDestroy
        // disposes it.
        authStateDisposable = AuthStateManager.getInstance().getStateSubject().subscribe(this::onAuthStateChanged);
    }

    /**
     * LoggedOut triggers a client logout. LoggedIn or LoggedInNoSubscription passes the cached
     * user's id to appboyHelper, but only when a user is cached. Any other state is only logged.
     */
    protected void onAuthStateChanged(AuthState authState) {
        Timber.d("onAuthStateChanged %s", authState.name());
        if (authState == AuthState.LoggedOut) {
            authenticationClient.logout();
        } else if ((authState == AuthState.LoggedInNoSubscription || authState == AuthState.LoggedIn) &&
                repository.getAppCache().getUser().isPresent()) {
            appboyHelper.logUserId(repository.getAppCache().getUser().get().getId());
        }
    }

    /**
     * Subclasses call this once their layout is set. The layout must contain R.id.toolbar, because
     * the toolbar is used without a null check.
     */
    protected void setupActionBar() {
        toolbar = findViewById(R.id.toolbar);

        int mToolbarColor = getToolbarColor();
        this.toolbar.setBackgroundColor(mToolbarColor);

        setSupportActionBar(this.toolbar);
        actionBar = getSupportActionBar();

        if (actionBar != null) {
            // ActionBar elevation is given in pixels.
            actionBar.setElevation(20);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Subclasses can override this to tint the toolbar differently from the application's primary
     * colour.
     */
    protected int getToolbarColor() {
        return applicationData.getColorPrimary();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mOfflineViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mOfflineViewModel.onPause();
    }

    /**
     * Provides the object that is registered on the otto bus alongside this activity.
     */
    protected Object getOttoHandler() {
        return new Object() {
            // listener on the ui event bus for changing the action bar title
            @Subscribe
            public void changeActionbarTitle(ActionBarEvent.ChangeTitleEvent event) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(event.getTitle());
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Streams are disposed and dialogs dismissed before super.onDestroy, so no callback
        // touches a finished activity and no dialog window is left attached to it.
        RxUtils.unSubscribeIfNeeded(bootstrapSubscription, authStateDisposable, loadVideoDisposable);
        Dialogs.dismiss(progressDialog);
        Dialogs.dismiss(loadingDialog);
        super.onDestroy();
        bus.unregister(object);
        bus.unregister(this);

        mOfflineViewModel.onDestroy();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    protected void onCastConnecting() {
        Timber.d("## onCastConnecting");
        // A new dialog each time; the previous reference is replaced without being dismissed here.
        progressDialog = Dialogs.createProgressDialog(this, R.string.starting_cast);
        progressDialog.show();
    }

    @Override
    protected void onCastConnected() {
        Timber.d("## onCastConnected");
        Dialogs.dismiss(progressDialog);
    }

    @Override
    protected void showChromecastError(String message) {
        Timber.d("## onCastFailed");
        Dialogs.dismiss(progressDialog);
        Dialogs.createGenericErrorDialog(this, message).show();
    }

    @Override
    protected void showConcurrencyError(String string) {
        Timber.d("## showConcurrencyError");
        Dialogs.createGenericErrorDialog(this, string).show();
    }

    /**
     * Emits the AppCache produced by repository.login for the stored "dfs" value.
     */
    private Observable<AppCache> createBootstrapObservable() {
        return createDfsObservable().flatMap(repository::login);
    }

    private Observable<String> createDfsObservable() {
        // Falls back to an empty string when nothing is stored, and that empty string is still
        // passed on to login.
        String dfs = sharedPreferences.getString("dfs", "");
        return Observable.just(dfs);
    }

    /**
     * Re-runs login and then either shows a paywall event carrying the given string or a generic
     * error. showErrorResponseDialog passes an image URL here, and that URL becomes the paywall
     * link.
     */
    protected void reAuthenticateAndPrompt(String seriesId) {
        if (RxUtils.inFlight(bootstrapSubscription)) return;
        showLoadingDialog();

        bootstrapSubscription = createBootstrapObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(notification -> getHideLoadingDialogAction())
                .subscribe(appCache -> {
                    handleAuthSuccess(seriesId, appCache);
                }, e -> {
                    handleAuthError(e);
                });
    }

    /**
     * A logged-in user whose PeldaVanUserInfo is present and for whom hasAdobeSubscription reports
     * ACTIVE or LAPSED gets the AdobePaywallDialog event. Every other case, including a logged-out
     * cache, posts PaywallDialog with seriesId.
     */
    protected void handleAuthSuccess(String seriesId, AppCache appCache) {
        if (appCache.isUserLoggedIn()) {
            User user = appCache.getUser().get();
            if (user.getPeldaVanUserInfo() != null &&
                    (user.hasAdobeSubscription(Subscription.SubscriptionStatus.ACTIVE) ||
                            user.hasAdobeSubscription(Subscription.SubscriptionStatus.LAPSED))) {
                showRegToAdobeWatchDialog();
                return;
            }
        }
        showRegToWatchDialog(seriesId);
    }

    /**
     * Overridable; by default any login failure shows the generic video error.
     */
    protected void handleAuthError(Throwable e) {
        showError();
    }

    /**
     *  Sets the screen orientation based on screen size; video screens are left unchanged.
     *  With orientation change enabled, tablets follow the sensor and phones stay in portrait.
     *  Otherwise ten inch tablets are held in landscape and other devices in portrait.
     */

    private void setOrientation() {
        // Video screens keep whatever orientation they set themselves.
        if (this instanceof IAmcVideoActivity) {
            return;
        }
        if (BaseAmcApplication.getInstance().getEnableOrientationChange()) {
            if (getResources().getBoolean(R.bool.isSevenTablet) || getResources().getBoolean(R.bool.isTenTablet)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            if (getResources().getBoolean(R.bool.isTenTablet)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * The fragment tag and the back stack name are the same string, so the entry can be found or
     * popped by that name. If commit throws IllegalStateException, the replacement is silently
     * dropped and the current fragment stays.
     */
    protected void replaceFragment(int containerViewId, Fragment fragment, boolean addToBackStack, String backpressName) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction()
                    .replace(containerViewId, fragment, backpressName);
            if (addToBackStack) {
                transaction.addToBackStack(backpressName);
            }
            transaction.commit();
        } catch (IllegalStateException e) {
            // the fragment is not added if the transaction can't be committed
        }
    }

    @Override
    public void onBackStackChanged() {
        Timber.d("onBackStackChanged");
        // Runs on every push and pop, and looks up whichever fragment now sits in the content
        // container.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContentLayoutId());
        onNavigatedTo(fragment);
    }

    /**
     * Only fragments implementing BackStackAwareFragment are told; a null or other fragment is
     * ignored.
     */
    public void onNavigatedTo(Fragment fragment) {
        if (fragment instanceof BackStackAwareFragment) {
            Timber.d("onNavigatedTo " + fragment.getClass().getSimpleName());
            ((BackStackAwareFragment) fragment).onNavigatedTo();
        }
    }

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Shows the loading dialog, stores titleName and isEpisode for later, loads the series
     * metadata on io, wraps it as a Video, and hands it to playVideoFromSeries on the main thread.
     * Any failure shows the generic error.
     */
    public void playVideoFromSeriesId(String seriesId, Video seriesVideo, String titleName, boolean isEpisode, boolean download, boolean isNeedToResumeWatching) {
        showLoadingDialog();
        this.titleName = titleName;
        this.isEpisode = isEpisode;
        RxUtils.unSubscribeIfNeeded(loadVideoDisposable);
        loadVideoDisposable = repository.getMetadataApiManager().getVideoCompatDetailsById(seriesId)
            .map(Video::new)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach(notification -> getHideLoadingDialogAction())
            .subscribe(video -> {
                playVideoFromSeries(video, seriesVideo, download, isNeedToResumeWatching);
            }, error -> {
                Timber.e(error, "## error loading the series file");
                showError();
            });
    }

    /**
     * Despite the name, this dismisses the loading dialog directly and returns nothing.
     */
    private void getHideLoadingDialogAction() {
        loadingDialog.dismiss();
    }

    private void showLoadingDialog() {
        loadingDialog.show();
    }

    private void showError() {
        errorDialogFactory.build(getString(R.string.error_video), getString(R.string.ok)).show();
    }

    /**
     * Maps the code of the failed response: 1 shows the concurrency error, 402 re-runs login with
     * imageUrl as the paywall link, 403 and 451 show the provisioning error naming the title, 401
     * posts the paywall with imageUrl, and anything else shows the generic error.
     */
    private void showErrorResponseDialog(EntitlementException error, String title, String imageUrl) {
        switch (error.response().code()) {
            case 1:
                showConcurrencyError();
                break;
            case 402:
                reAuthenticateAndPrompt(imageUrl);
                break;
            case 403:
            case 451:
                showProvisioningError(title);
                break;
            case 401:
                showRegToWatchDialog(imageUrl);
                break;
            default:
                showError();
        }
    }

    /**
     * The dialog itself is shown by whichever bus subscriber handles
     * SwitchScreenEvent.PaywallDialog.
     */
    private void showRegToWatchDialog(String link) {
        bus.post(new SwitchScreenEvent.PaywallDialog(link));
    }

    private void showRegToAdobeWatchDialog() {
        bus.post(new SwitchScreenEvent.AdobePaywallDialog());
    }

    protected void showProvisioningError(String title) {
        errorDialogFactory.build(getString(R.string.not_provisioned, title)).show();
    }

    protected void showConcurrencyError() {
        errorDialogFactory.build(getString(R.string.concurrency_error)).show();
    }

    /**
     * If a cast session is starting, it takes the clip bundle and nothing else happens. Without a
     * connected cast device the local player starts with the id as a string, so trailer 42 becomes
     * the extra "42". With a connected device the bundle is played there.
     */
    public void playTrailer(int trailerId, String titleName) {
        Bundle bundle = new Bundle();
        bundle.putInt("clip_id", trailerId);
        // The clip id bundle is handed to the cast session; the player gets the id as its video id.
        if (isSessionStarting(bundle)) return;

        if (!isCastConnected()) {
            startActivity(applicationData.getVideoStreamActivityIntent(this)
                    .putExtra(BasePreferenceKeys.EXTRA_VIDEO_ID, String.valueOf(trailerId)));
        } else {
            playVideoViaChromecast(bundle);
        }
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return this.activityGraph;
    }

    public Bus getBus() {
        return this.bus;
    }


    /**
     * An episodic master plays its first episode, and a missing first episode shows the error. A
     * non-episodic master plays as is.
     */
    public void playVideoFromSeries(Video masterResponse, Video seriesVideo, boolean isDownload, boolean needToResumeWatching) {
        if (masterResponse.isEpisodic()) {
            if (masterResponse.getFirstEpisode() == null) {
                showError();
            } else {
                playVideoFromVideoObject(masterResponse.getFirstEpisode(), seriesVideo, isDownload, needToResumeWatching);
            }
        } else {
            playVideoFromVideoObject(masterResponse, seriesVideo, isDownload, needToResumeWatching);
        }
    }

    /**
     * A cast session that is starting takes over only for playback: downloads continue past it.
     * Without a cast connection the entitlement is requested. With one, playback goes to the cast
     * device and a download request does nothing.
     */
    public void playVideoFromVideoObject(Video video, Video seriesVideo, boolean isDownload, boolean needToResumeWatching) {
        Bundle bundle = new Bundle();
        bundle.putString("video_id2", video.getId2());
        bundle.putString("series_id2", video.getSeriesId2());

        if (isSessionStarting(bundle) && !isDownload) return;

        if (!isCastConnected()) {
            RxUtils.unSubscribeIfNeeded(loadVideoDisposable);
            // The chain runs the entitlement check, takes the response body and unwraps the inner
            // VideoResponse, then calls back on the main thread. There is one callback for the
            // item, one for errors, and completion runs only after a stream with no error.
            loadVideoDisposable = repository.getEntitlement(video)
                    .flatMap(EntitlementApiManager::checkEntitlementResponse)
                    .map(Response::body)
                    .map(BrightcoveResponse::getBcovResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onEntitlementNext(result, video, isDownload, needToResumeWatching),
                               error -> onEntitlementError(error, video, seriesVideo, isDownload),
                               () -> onEntitlementComplete(video));
        } else {
            if (!isDownload) { playVideoViaChromecast(bundle); }
        }
    }

    private void onEntitlementError(Throwable error, Video video, Video seriesVideo, boolean isDownload) {
        Timber.e(error, "## error loading the video file");
        // isDownload plays no part in error handling; downloads and playback get the same dialogs.
        handleSubscriptionErrors(video, seriesVideo, error);
    }

    private void onEntitlementNext(VideoResponse response, Video video, boolean isDownload, boolean needToResumeWatching) {
        Timber.d("## onEntitlementNext");
        // A response with no DASH source URL shows the error. Otherwise it plays the video, or for
        // a download passes that URL and the stored titleName to the offline view model.
        if (BrightcoveResponseHelper.getDashSourceUrl(response) == null) {
            showError();
        } else {
            if (!isDownload) {
                ivPlayVideo(response, video, needToResumeWatching);
            } else {
                mOfflineViewModel.downloadItem(this, video.getId2(), BrightcoveResponseHelper.getDashSourceUrl(response), titleName, video, response);
            }
        }
    }

    /**
     * Runs after a successful entitlement. For any video other than a trailer, when the cached
     * user has a lapsed subscription, it opens the screen a subclass supplies.
     */
    private void onEntitlementComplete(@NonNull Video video) {
        Timber.d("## onEntitlementComplete");
        Optional<User> user = repository.getAppCache().getUser();
        if (!video.isTrailer() && user.isPresent() && user.get().hasLapsedSubscription()) {
            Intent subscriptionStatusIntent = getSubscriptionStatusIntent();
            if (subscriptionStatusIntent != null) {
                startActivity(subscriptionStatusIntent);
            }
        }
    }

    /**
     * Returning null, the default, makes onEntitlementComplete start nothing.
     */
    @Nullable
    protected Intent getSubscriptionStatusIntent() {
        // subclasses may return a screen to show when the subscription has lapsed
        return null;
    }

    /**
     * Title and box art come from seriesVideo when one is given, otherwise from the video itself,
     * and feed the error dialog or paywall. The result is always true.
     */
    private boolean handleSubscriptionErrors(Video masterResponse, Video seriesVideo, Throwable error) {
        String videoTitle = masterResponse.getTitle();
        String imageUrl = masterResponse.loadBoxArtUrl(ImageSize.MD);
        if(seriesVideo != null && seriesVideo instanceof Video) {
            videoTitle = seriesVideo.getTitle();
            imageUrl = seriesVideo.loadBoxArtUrl(ImageSize.MD);
        }

        if (error instanceof EntitlementException) {
            EntitlementException responseError = (EntitlementException) error;
            showErrorResponseDialog(responseError, videoTitle, imageUrl);
        } else {
            showError();
        }
        return true;
    }

    /**
     * In debug builds with a V2 player intent, a bottom sheet lets the tester pick the player,
     * where a true result picks V2. Otherwise the standard player starts directly. Both paths
     * build the same extras and report the same play event before starting.
     */
    private void ivPlayVideo(VideoResponse foreign_playerResponse, final Video video, boolean isNeedToResumeWatching) {
        if (applicationData.isDebug() && applicationData.getVideoStreamActivityV2Intent(this) != null) {
            IntentSelectBottomSheetFragment dialogFragment = new IntentSelectBottomSheetFragment();
            dialogFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean result = dialogFragment.getResult();
                    Intent intent = applicationData.getVideoStreamActivityIntent(BaseAmcActivity.this);
                    if (result) {
                        intent = applicationData.getVideoStreamActivityV2Intent(BaseAmcActivity.this);
                    }
                    MetaData.buildVideoIntent(intent, video.getId2(), titleName, video, foreign_playerResponse, isNeedToResumeWatching);
                    analyticManager.reportEvent(
                            preparePlayVideoEvent(video),
                            new HashSet<>(Collections.singletonList(Analytic.Provider.Type.AMPLITUDE)),
                            new HashSet<>(Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)));
                    startActivity(intent);
                }
            });
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        } else {
            Intent intent = applicationData.getVideoStreamActivityIntent(BaseAmcActivity.this);
            MetaData.buildVideoIntent(intent, video.getId2(), titleName, video, foreign_playerResponse, isNeedToResumeWatching);
            analyticManager.reportEvent(
                    preparePlayVideoEvent(video),
                    new HashSet<>(Collections.singletonList(Analytic.Provider.Type.AMPLITUDE)),
                    new HashSet<>(Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)));
            startActivity(intent);
        }
    }

    @NonNull
    protected Analytic.Event preparePlayVideoEvent(Video video) {
        // With titleName "Show", an episode of season 2 number 3 and isEpisode true, this gives
        // master title "Show S2", the series name "Show", season "2", episode "3" and source
        // "Episode". The media title falls back to titleName when the video title is empty.
        PlayVideoEvent event = new PlayVideoEvent(getMasterTitle(titleName, video), getMediaType(video.getVideoType()),
                // use video title as media title if available, otherwise use the title name
            TextUtils.isEmpty(video.getTitle()) ? titleName : video.getTitle(),
                // For series and episodes, the title object holds the series name, otherwise the object is null
            video.isSeriesOrEpisode() ? titleName : null,
                // For series and episodes, the season number is its own, otherwise the object is null
            video.isSeriesOrEpisode() ? String.valueOf(video.getSeasonNumber()) : null,
                // For series and episodes, the episode number is its own, otherwise the object is null
            video.isSeriesOrEpisode() ? String.valueOf(video.getEpisodeNumber()) : null,
                // For series and episodes, playback started from an episode is "Episode", otherwise "Masthead"
            video.isSeriesOrEpisode() ? (isEpisode ? "Episode" : "Masthead") : null);
        return event;
    }

    /**
     * With titleName "Show" and a season 1 video this gives "Show S1". A null or non-series video
     * gets titleName unchanged.
     */
    @NonNull
    private String getMasterTitle(@NonNull String titleName, Video video) {
        // series and episodes get the season number appended to the title
        return (video != null && video.isSeriesOrEpisode()) ?
            titleName + " S" + video.getSeasonNumber() : titleName;
    }

    /**
     * Types 7 and 8 report "Series", 10 reports "Trailer", and every other value reports "Movie".
     */
    private String getMediaType(Video.VideoType videoType) {
        switch (videoType.getVideoType()) {
            case 7:
            case 8:
                return "Series";
            case 10:
                return "Trailer";
        }
        return "Movie";
    }

    /**
     * Plays a downloaded entry offline; the debug chooser here picks an activity class rather than
     * an intent. Null entries, entries without a video and entries not watchable do nothing, even
     * after a choice is made.
     */
    public void ivPlayVideo(final VirtuosoEntry data) {
        if (applicationData.isDebug() && applicationData.getVideoStreamActivityV2Class() != null) {
            IntentSelectBottomSheetFragment dialogFragment = new IntentSelectBottomSheetFragment();
            dialogFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean result = dialogFragment.getResult();
                    Class clazz = applicationData.getVideoStreamActivityClass();
                    if (result) {
                        clazz = applicationData.getVideoStreamActivityV2Class();
                    }
                    if(data != null && data.getVideo() != null && data.isWatchable()) {
                        mOfflineViewModel.watchVirtuosoItem(BaseAmcActivity.this, clazz, data.getVideo().getId2());
                    }
                }
            });
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        } else {
            if(data != null && data.getVideo() != null && data.isWatchable()) {
                mOfflineViewModel.watchVirtuosoItem(BaseAmcActivity.this, applicationData.getVideoStreamActivityClass(), data.getVideo().getId2());
            }
        }
    }

    /**
     * Always plays, not downloads, with resume on. titleName keeps whatever value the last series
     * load stored.
     */
    public void playVideoFromEpisode(Video episode, Video seriesVideo) {
        this.isEpisode = true;
        playVideoFromVideoObject(episode, seriesVideo, false,true);
    }

    /**
     * Returns the resource id of the content container. Used in onBackStackChanged() to find the fragment currently visible
     *
     * @return resource id of container, e.g. R.id.container
     */
    @IdRes
    int getContentLayoutId() {
        return R.id.container;
    }

    public final boolean isTenTablet() {
        // Each of these checks compares the injected ScreenLayout with one constant.
        return layoutConfiguration == ScreenLayout.TEN_TABLET;
    }

    public final boolean isSevenTablet() {
        return layoutConfiguration == ScreenLayout.SEVEN_TABLET;
    }

    public final boolean isPhone() {
        return layoutConfiguration == ScreenLayout.PHONE;
    }

    public Intent createEmailIntent(String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(
                Uri.parse("mailto:" + Uri.encode(to) +
                        "?subject=" + Uri.encode(subject) +
                        "&body=" + Uri.encode(body)));
        return intent;
    }

    /**
     * True only when both the stored token and the uid are non-empty; null counts as empty.
     */
    protected boolean hasOfflineAccount() {
        String iv_token = UserPreferences.getInstance().getIvToken();
        String uid = UserPreferences.getInstance().getUid();
        return !TextUtils.isEmpty(iv_token) && !TextUtils.isEmpty(uid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The force-update view model receives every activity result, after the parent has handled
        // it.
        mForceUpdateVM.onActivityResult(requestCode, resultCode, data);
    }
}
