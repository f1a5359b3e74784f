/*
 * Base activity that injects itself from a per-activity object graph, registers with the Otto bus,
 * and owns the view models for the app, forced updates and offline downloads. Playback starts in
 * playVideoFromSeriesId or playVideoFromEpisode. It moves through a metadata lookup and
 * playVideoFromVideoObject into an entitlement request, and that request either starts the player
 * or queues a download. Entitlement errors are turned into dialogs or paywall events, and a 402
 * triggers a new login through the stored "dfs" preference. The fields titleName and isEpisode are
 * written when playback starts and read later when the player intent and analytics are built.
 * onDestroy disposes the stored subscriptions and unregisters from the bus.
 */
package com.common.android.lib.amc.ui.base;

import peldavan.shudder.data.repo.EntitlementApiManager;
import peldavan.shudder.data.repo.api.exceptions.EntitlementException;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.utils.BrightcoveResponseHelper;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.utils.ImageSize;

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

import com.peldavan.android.common.viewmodel.base.BaseForceUpdateVM;
import com.peldavan.common.entitlementapi.model.BrightcoveResponse;
import com.peldavan.common.entitlementapi.model.VideoResponse;
import app.api.models.Subscription;
import com.common.android.lib.ApplicationData;
import com.common.android.lib.R;
import com.common.android.lib.amc.BaseAmcApplication;
import com.common.android.lib.amc.data.analytics.AnalyticsHelper;
import com.ixtedex.shudder.common.amc.data.event.ActionBarEvent;
import com.ixtedex.shudder.common.amc.data.event.SwitchScreenEvent;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import peldavan.shudder.data.repo.SharedPreferencesManager;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.state.AuthStateManager;
import com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity;
import com.common.android.lib.amc.ui.player.dependencies.IAmcVideoActivity;
import com.ixtedex.shudder.common.amc.ui.widget.IntentSelectBottomSheetFragment;
import com.ixtedex.shudder.common.amc.util.Dialogs;
import com.common.android.lib.amc.viewmodel.ApplicationVM;
import com.common.android.lib.amc.viewmodel.update.ForceUpgradeVM;
import com.common.android.lib.authentication.AuthenticationClient;
import com.common.android.lib.base.BackStackAwareFragment;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.module.Scope;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.common.android.lib.penthera.MetaData;
import com.common.android.lib.penthera.OfflineVM;
import com.common.android.lib.util.BasePreferenceKeys;
import com.ixtedex.shudder.common.penthera.PentheraManager;
import com.ixtedex.shudder.common.penthera.inbox.VirtuosoEntry;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.ObjectGraph;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java8.util.Optional;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Base activity that should be extended by all activities that inject.
 */
public class BaseAmcActivity extends BaseCastingActivity implements Scope.ActivityScope, FragmentManager.OnBackStackChangedListener {
    public static final String KEY_DESTINATION_AFTER_LOGIN = "uriForPostLoginRedirect";

    private ActionBar actionBar;

    /**
     * Per-activity graph obtained from the application in onCreate; getObjectGraph returns it so
     * other code can inject from the same graph.
     */
    protected ObjectGraph activityGraph;

    @Inject
    protected Bus bus;
    @Inject
    ErrorDialogFactory errorDialogFactory;
    @Inject
    ApplicationData applicationData;
    @Inject
    protected Repository repository;
    @Inject
    AnalyticsHelper analyticsHelper;
    @Inject
    protected ScreenLayout layoutConfiguration;
    /**
     * The qualifier selects the globally scoped preferences; createDfsObservable reads the "dfs"
     * string from them.
     */
    @Inject
    @Global
    SharedPreferences sharedPreferences;
    @Inject
    protected PentheraManager mPentheraManager;
    @Inject
    AuthenticationClient authenticationClient;

    protected ApplicationVM mApplicationVM;
    protected BaseForceUpdateVM mForceUpdateVM;
    protected OfflineVM mOfflineViewModel;

    /**
     * Otto handler returned by getOttoHandler, kept so that exactly this instance can be
     * unregistered in onDestroy.
     */
    private Object object;
    /**
     * These four subscriptions are disposed in onDestroy.
     */
    private Disposable seriesDetailsDisposable;
    private Disposable bootstrapSubscription;
    private Disposable authStateDisposable;
    private Disposable loadVideoDisposable;
    /**
     * Set by playVideoFromSeriesId and used when the player intent, the analytics event or a
     * download is built; it keeps its last value between plays.
     */
    private String titleName;
    /**
     * Set by playVideoFromSeriesId and set true by playVideoFromEpisode; nothing resets it, so it
     * keeps that value until the next playVideoFromSeriesId call.
     */
    private boolean isEpisode = false;

    protected Toolbar toolbar;

    /**
     * Created once in onCreate and reused for each request: shown before a request and dismissed
     * on each of its notifications.
     */
    private ProgressDialog loadingDialog;
    /**
     * Only created when a cast starts connecting, so it stays null until onCastConnecting runs.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before injection and super.onCreate; it only reads resources and the application
        // instance, not injected fields.
        setOrientation();

        // Injection happens before super.onCreate, so the fields and activityGraph are already set
        // when restored fragments are created there.
        activityGraph = ((BaseAmcApplication)getApplicationContext()).getActivityGraph(this);
        activityGraph.inject(this);

        super.onCreate(savedInstanceState);

        getSupportFragmentManager().addOnBackStackChangedListener(this);

        // The handler and the activity itself are registered as two separate subscribers, so both
        // get @Subscribe events.
        object = getOttoHandler();
        bus.register(object);
        bus.register(this);

        loadingDialog = Dialogs.createProgressDialog(this, R.string.loading);

        mApplicationVM = ViewModelProviders.of(this).get(ApplicationVM.class);
        mForceUpdateVM = ViewModelProviders.of(this).get(ForceUpgradeVM.class);

        mOfflineViewModel = ViewModelProviders.of(this).get(OfflineVM.class);
        mOfflineViewModel.onCreate(this, mPentheraManager);

        if (mOfflineViewModel.isOnlineDownloadsEnabled()) {
            mOfflineViewModel.onCreate(this, mPentheraManager);
            // Optional.get throws if no user is cached, so online downloads being enabled assumes
            // a logged-in user is already in the AppCache.
            User user = repository.getAppCache().getUser().get();

            // Startup runs on the io scheduler and its result is only logged; success or failure
            // changes no activity state.
            mOfflineViewModel.startup(user.getId(), applicationData.getDeviceIdString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            o -> Timber.d("PentheraManager::startup() - success"),
                            throwable -> Timber.d("PentheraManager::startup() - error %s", throwable.getMessage()));
        }

        //handle logout from anywhere
        authStateDisposable = AuthStateManager.getInstance().getStateSubject()
                .subscribe(this::onAuthStateChanged);
    }

    /**
     * Called for every state the AuthStateManager subject emits while the activity is alive; only
     * LoggedOut leads to an action.
     */
    protected void onAuthStateChanged(AuthState authState) {
        Timber.d("onAuthStateChanged " + authState.name());

        if (authState == AuthState.LoggedOut){
            authenticationClient.logout();
        }
    }

    /**
     * All Activities that need to use the ActionBar should call this. This hides logic of using ActionBar vs. Toolbar
     */
    protected void setupActionBar() {
        // Needs a layout with R.id.toolbar already set as content view; without it findViewById
        // returns null and the next line throws.
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getToolbarColor());
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(20f);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Subclasses can override this to tint the toolbar differently; the default is the app's
     * primary colour from ApplicationData.
     */
    protected int getToolbarColor() {
        return applicationData.getColorPrimary();
    }

    @Override
    protected void onResume() {
        // onResume and onPause pair up, so the offline session is active only while the activity
        // is in the foreground.
        super.onResume();


        //Start penthera session
        mOfflineViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        //Stop penthera session
        mOfflineViewModel.onPause();
    }

    /**
     * Override this if you need to add other otto subscriptions
     *
     * @return the handler registered with the bus
     */
    protected Object getOttoHandler() {
        // Otto finds @Subscribe methods on the runtime class of the object, so a subclass can
        // return its own handler that adds more subscriptions.
        return new Object() {
            @Subscribe
            public void changeActionbarTitle(ActionBarEvent.ChangeTitleEvent event) {
                // The title event is ignored when no support action bar has been set, for example
                // before setupActionBar.
                if (BaseAmcActivity.this.getSupportActionBar() != null) {
                    BaseAmcActivity.this.getSupportActionBar().setTitle(event.getTitle());
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Pending requests and the cast and loading dialogs are cleared before super.onDestroy. A
        // late result then cannot show dialogs or start activities from a finishing activity.
        RxUtils.unSubscribeIfNeeded(bootstrapSubscription, authStateDisposable,
                loadVideoDisposable, seriesDetailsDisposable);
        Dialogs.dismiss(progressDialog);
        Dialogs.dismiss(loadingDialog);

        super.onDestroy();

        // The handler object and the activity are unregistered separately because onCreate
        // registered them as two subscribers.
        bus.unregister(object);

        bus.unregister(this);

        // The offline view model is shut down last, after the bus has been unregistered.
        mOfflineViewModel.onDestroy();
    }

    @Override
    protected void onCastConnecting() {
        Timber.d("## onCastConnecting");
        // A new dialog is created on each connect attempt and replaces the reference that
        // onCastConnected and onDestroy dismiss.
        progressDialog = Dialogs.createProgressDialog(this, R.string.starting_cast);
        progressDialog.show();
    }

    @Override
    protected void onCastConnected() {
        Timber.d("## onCastConnected");
        Dialogs.dismiss(progressDialog);
    }

    /**
     * Chromecast errors are ignored here; subclasses can override to show them.
     */
    @Override
    protected void showChromecastError(String message) {
    }

    @Override
    protected void showConcurrencyError(String message) {
        Timber.d("## showConcurrencyError");

        Dialogs.createGenericErrorDialog(this, message).show();
    }

    //region auth
    private Observable<AppCache> createBootstrapObservable() {
        // Login chain: the stored "dfs" string goes to repository.login, which emits the refreshed
        // AppCache.
        return createDfsObservable()
                .flatMap(repository::login);
    }

    private Observable<String> createDfsObservable() {
        // The preference is read once, when this observable is built; an empty string is the
        // default if the key is missing.
        return Observable.just(sharedPreferences.getString("dfs", ""));
    }

    protected void reAuthenticateAndPrompt(String boxartUrl) {
        // A login already in flight makes further calls do nothing, so only one login and one
        // loading dialog run at a time.
        if(!RxUtils.inFlight(bootstrapSubscription)) {
            showLoadingDialog();
            // doOnEach dismisses the loading dialog on every notification, so it is already gone
            // when the success or error handler runs.
            bootstrapSubscription = createBootstrapObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach(responseNotification -> getHideLoadingDialogAction())
                    .subscribe(
                            appCache -> handleAuthSuccess(boxartUrl, appCache),
                            throwable -> handleAuthError(throwable)
                    );
        }
    }

    /**
     * Shows the Adobe paywall only for a logged-in user who has PeldaVan user info and an active
     * or lapsed Adobe subscription. For example, a logged-in user with no user info, or a
     * logged-out state, gets the regular paywall with the box art.
     */
    protected void handleAuthSuccess(String boxartUrl, AppCache appCache) {
        if(appCache.isUserLoggedIn()) {
            User userPeldaVan = appCache.getUser().get();

            if(userPeldaVan.getPeldaVanUserInfo() != null && (userPeldaVan.hasAdobeSubscription(Subscription.SubscriptionStatus.ACTIVE) || userPeldaVan.hasAdobeSubscription(Subscription.SubscriptionStatus.LAPSED))) {
                showRegToAdobeWatchDialog();
            } else {
                showRegToWatchDialog(boxartUrl);
            }
        } else {
            showRegToWatchDialog(boxartUrl);
        }
    }


    /**
     * The throwable is ignored; every login failure shows the same video error dialog.
     */
    protected void handleAuthError(Throwable throwable) {
        showError();
    }
    //endregion

    private void setOrientation() {
        //do not change orientation on VideoActivity
        if (this instanceof IAmcVideoActivity) {
            return;
        }

        // With orientation change enabled, seven-inch and ten-inch tablets follow the sensor and
        // phones are locked to portrait. With it disabled, ten-inch tablets get sensor landscape
        // and all other devices, seven-inch tablets included, get portrait.
        if (BaseAmcApplication.getInstance().getEnableOrientationChange()) {
            if (getResources().getBoolean(R.bool.isSevenTablet) || getResources().getBoolean(R.bool.isTenTablet)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            //Enable landscape orientations for ten-inch tablet
            if (getResources().getBoolean(R.bool.isTenTablet)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * Pass addToBackStack to let back navigation undo the replace; the tag names both the fragment
     * and the back-stack entry.
     */
    protected void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag) {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(containerId, fragment, tag);
            if (addToBackStack) {
                ft.addToBackStack(tag);
            }
            // commit throws IllegalStateException after the activity state is saved; that
            // exception is caught and the replace is simply dropped.
            ft.commit();
        } catch(IllegalStateException exception) {
        }
    }

    /**
     * Called when the back stack has changed. We notify the currently displayed fragment (if it is a BackStackAwareFragment
     * that it has been navigated to and needs to react to this.
     */
    @Override
    public void onBackStackChanged() {
        // no need to check stack count, onNavigatedTo() handles null
        Timber.d("onBackStackChanged");
        // Finds whatever fragment is in the content container now; when it is empty this is null,
        // and the instanceof check in onNavigatedTo is false for null.
        Fragment landingFragment = getSupportFragmentManager().findFragmentById(getContentLayoutId());
        onNavigatedTo(landingFragment);
    }

    public void onNavigatedTo(Fragment fragment) {
        if (fragment instanceof BackStackAwareFragment) {
            Timber.d("onNavigatedTo " + fragment.getClass().getSimpleName());
            ((BackStackAwareFragment) fragment).onNavigatedTo();
        }
    }

    /**
     * Override to provide a different layout id for a subclass.
     *
     * @return resource id for the layout
     */
    @IdRes int getContentLayoutId() {
        // Default access, so only subclasses in this package can override it.
        return R.id.container;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    //region Playback
    public void playVideoFromSeriesId(String serviceId, Video videoObj, final String titleName, final boolean isEpisode, boolean shouldDownload, boolean isResumeWatching) {
        // Dismissed again by the doOnEach below on success or failure.
        showLoadingDialog();

        this.titleName = titleName;
        this.isEpisode = isEpisode;

        // Gets the metadata for serviceId off the main thread, wraps it in a Video and passes it
        // to playVideoFromSeries on the main thread.
        seriesDetailsDisposable = repository.getMetadataApiManager()
                .getVideoCompatDetailsById(serviceId)
                .map(Video::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(videoNotification -> getHideLoadingDialogAction())
                .subscribe(
                        video -> playVideoFromSeries(video, videoObj, shouldDownload, isResumeWatching),
                        error -> {
                            Timber.e(error.getMessage(),"## error loading the series file");
                            showError();
                        }
                );
    }

    /**
     * Dismisses the dialog directly; it is called from doOnEach for each next, error and
     * completion notification.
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

    private void showErrorResponseDialog(EntitlementException e, String titleName, String boxartUrl) {
        // Maps the response code to a dialog. 401 posts the paywall, 402 logs in again and then
        // shows a paywall, 403 and 451 show the provisioning error for the title, 1 shows the
        // concurrency error, and any other code shows the generic video error.
        switch (e.response().code()) {
            case 1:
                showConcurrencyError();
                break;
            case 402:
                reAuthenticateAndPrompt(boxartUrl);
                break;
            case 401:
                showRegToWatchDialog(boxartUrl);
                break;
            case 403:
            case 451:
                showProvisioningError(titleName);
                break;
            default:
                showError();
                break;
        }
    }

    private void showRegToWatchDialog(String boxartUrl) {
        // Only posts the event; a bus subscriber elsewhere decides how the paywall is shown.
        bus.post(new SwitchScreenEvent.PaywallDialog(boxartUrl));
    }

    private void showRegToAdobeWatchDialog() {
        bus.post(new SwitchScreenEvent.AdobePaywallDialog());
    }

    protected void showProvisioningError(String titleName) {
        errorDialogFactory.build(getString(R.string.not_provisioned, titleName)).show();
    }

    protected void showConcurrencyError() {
        errorDialogFactory.build(getString(R.string.concurrency_error)).show();
    }

    public void playTrailer(int trailerId, String clipUrl) {
        // See if this video is in an active session
        Bundle bundle = new Bundle();
        // The bundle is passed to isSessionStarting; if it reports true, nothing is started here.
        bundle.putInt("clip_id", trailerId);

        if (!isSessionStarting(bundle)) {
            if (!isCastConnected()) {
                // Without a cast connection the trailer opens in the local player with its id as a
                // string extra; with a cast connection it is sent to Chromecast.
                startActivity(applicationData.getVideoStreamActivityIntent(this)
                        .putExtra(BasePreferenceKeys.EXTRA_VIDEO_ID, String.valueOf(trailerId))
                        .putExtra(BasePreferenceKeys.EXTRA_STREAM, clipUrl));
            } else {
                playVideoViaChromecast(bundle);
            }
        }
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return activityGraph;
    }

    public Bus getBus() {
        return bus;
    }

    public void playVideoFromSeries(Video video, Video videoObj, boolean shouldDownload, boolean isResumeWatching) {
        // A series with zero episodes shows the error; otherwise its first episode is played. Any
        // other video type is played as it is.
        if (video.getVideoType() == Video.VideoType.SERIES) {
            if (video.getEpisodeCount() == 0) {
                showError();
            } else {
                Video episodeFile = video.getFirstEpisode();
                playVideoFromVideoObject(episodeFile, videoObj, shouldDownload, isResumeWatching);
            }
        } else{
            playVideoFromVideoObject(video, videoObj, shouldDownload, isResumeWatching);
        }
    }

    public void playVideoFromVideoObject(Video video, Video videoObj, boolean shouldDownload, boolean isResumeWatching) {
        // See if this video is in an active session
        Bundle bundle = new Bundle();
        bundle.putInt("video_id", video.getId());
        bundle.putString("video_id2", video.getId2());

        // shouldDownload skips the session check, but while a cast is connected a download request
        // does nothing, because the cast branch below only plays.
        if (!isSessionStarting(bundle) || shouldDownload) {
            if (!isCastConnected()){
                // The earlier entitlement request is disposed first, so only the latest request
                // can start the player or a download.
                RxUtils.unSubscribeIfNeeded(loadVideoDisposable);
                // checkEntitlementResponse can turn a rejected response into an error, which
                // reaches onEntitlementError; otherwise the body's Brightcove VideoResponse goes
                // to onEntitlementNext.
                loadVideoDisposable = repository.getEntitlement(video)
                        .flatMap(EntitlementApiManager::checkEntitlementResponse)
                        .map(Response::body)
                        .map(BrightcoveResponse::getBcovResponse)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(videoResponse -> onEntitlementNext( videoResponse, video, shouldDownload, isResumeWatching), throwable -> onEntitlementError(throwable, video, videoObj, shouldDownload), () -> onEntitlementComplete(video));

            } else {
                if (!shouldDownload) {
                    playVideoViaChromecast(bundle);
                }
            }
        }
    }

    private void onEntitlementError(Throwable e, Video video, Video videoObj, boolean shouldDownload) {
        Timber.e(e.getMessage(), "## error loading the video file");
        // handleSubscriptionErrors chooses the dialog from the type of the throwable.
        handleSubscriptionErrors(video, videoObj, e);
    }

    private void onEntitlementNext(VideoResponse brightcoveResponse, Video video, boolean shouldDownload, boolean isResumeWatching) {
        Timber.d("## onEntitlementNext");

        // Without a DASH source URL the video can be neither played nor downloaded, so only the
        // error is shown.
        if (BrightcoveResponseHelper.getDashSourceUrl(brightcoveResponse) == null) {
            showError();
            return;
        } else {
            if (!shouldDownload) {
                ivPlayVideo(brightcoveResponse, video, isResumeWatching);
            } else {
                // The download is keyed by the video's id2 and uses the titleName field from the
                // last playVideoFromSeriesId call.
                mOfflineViewModel.downloadItem(this, video.getId2(), BrightcoveResponseHelper.getDashSourceUrl(brightcoveResponse), titleName, video, brightcoveResponse);
            }
        }
    }

    private void onEntitlementComplete(@NonNull Video video) {
        Timber.d("## onEntitlementComplete");
        // Runs only after a successful entitlement stream completes, after onEntitlementNext.
        final Optional<User> user = repository.getAppCache().getUser();

        // For a non-trailer played by a user with a lapsed subscription, the subscription status
        // screen opens as well. The default getSubscriptionStatusIntent returns null, so this only
        // happens when a subclass provides an intent.
        if(!video.isTrailer() && user.isPresent() && user.get().hasLapsedSubscription()) {
            Intent intent = getSubscriptionStatusIntent();
            if(intent != null){
                startActivity(intent);
            }
        }
    }

    private boolean handleSubscriptionErrors(Video video, Video videoObj, Throwable throwable) {
        String titleName = video.getTitle();
        String boxartUrl = video.getBoxArtUrl(ImageSize.MD);

        // When videoObj is given, its title and box art replace the played video's in the error
        // dialogs; for example, an episode played with its parent as videoObj shows the parent's
        // title.
        if(videoObj != null) {
            if (videoObj instanceof Video){
                Video videoMetadata = videoObj;
                titleName = videoMetadata .getTitle();
                boxartUrl = videoMetadata .getBoxArtUrl(ImageSize.MD);
            }
        }

        if (throwable instanceof EntitlementException) {
            showErrorResponseDialog((EntitlementException) throwable, titleName, boxartUrl);
        } else {
            showError();
        }
        // Always returns true; onEntitlementError does not use the result.
        return true;
    }

    private void ivPlayVideo(VideoResponse brightcoveResponse, Video video, final boolean isNeedToResumeWatching) {
        // In debug builds that provide a V2 player intent, a bottom sheet chooses the player and
        // the intent is built only when it is clicked; otherwise the default player starts at
        // once.
        if(applicationData.isDebug() && applicationData.getVideoStreamActivityV2Intent(this) != null) {
            IntentSelectBottomSheetFragment dialogFragment = new IntentSelectBottomSheetFragment();
            dialogFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isV2 = dialogFragment.getResult();

                    Intent intent = applicationData.getVideoStreamActivityIntent(BaseAmcActivity.this);;

                    if (isV2) {
                        intent = applicationData.getVideoStreamActivityV2Intent(BaseAmcActivity.this);
                    }

                    // titleName here is the activity field, not a parameter, so it holds the value
                    // from the most recent playVideoFromSeriesId.
                    MetaData.buildVideoIntent(intent, video.getId2(), titleName, video, brightcoveResponse, isNeedToResumeWatching);
                    analyticsHelper.sendPlayEvents(video, titleName, isEpisode);
                    startActivity(intent);
                }
            });

            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        } else {
            Intent videoIntent = applicationData.getVideoStreamActivityIntent(this);

            MetaData.buildVideoIntent(videoIntent, video.getId2(), titleName, video, brightcoveResponse, isNeedToResumeWatching);
            analyticsHelper.sendPlayEvents(video, titleName, isEpisode);
            startActivity(videoIntent);
        }
    }

    public void ivPlayVideo(final VirtuosoEntry data) {
        // Same player choice as the online path, but for a downloaded entry; playback goes through
        // the offline view model using the chosen activity class.
        if(applicationData.isDebug() && applicationData.getVideoStreamActivityV2Class() != null) {
            IntentSelectBottomSheetFragment dialogFragment = new IntentSelectBottomSheetFragment();
            dialogFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isV2 = dialogFragment.getResult();

                    Class clazz = applicationData.getVideoStreamActivityClass();

                    if (isV2) {
                        clazz = applicationData.getVideoStreamActivityV2Class();
                    }

                    // Only a non-null, watchable entry that has a video is played; otherwise the
                    // click does nothing.
                    if (data != null && data.getVideo() != null && data.isWatchable()) {
                        mOfflineViewModel.watchVirtuosoItem(
                                BaseAmcActivity.this,
                                clazz,
                                data.getVideo().getId2());
                    }
                }
            });
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        } else {
            if (data != null && data.getVideo() != null && data.isWatchable()) {
                mOfflineViewModel.watchVirtuosoItem(
                        this,
                        applicationData.getVideoStreamActivityClass(),
                        data.getVideo().getId2());
            }
        }
    }

    public void playVideoFromEpisode(Video episodeVideo, Video videoObj) {
        // Episodes always play online with resume enabled, and isEpisode stays true for later
        // plays until playVideoFromSeriesId sets it again.
        isEpisode = true;
        playVideoFromVideoObject(episodeVideo, videoObj, false, true);
    }

    /**
     * Subclasses return the subscription status screen here; null means onEntitlementComplete
     * opens nothing.
     */
    protected Intent getSubscriptionStatusIntent() {
        return null;
    }

    public final boolean isTenTablet() {
        // Checks the injected ScreenLayout against each layout constant; exactly one of the three
        // checks below is true when it holds one of those constants.
        return layoutConfiguration == ScreenLayout.TEN_TABLET;
    }

    public final boolean isSevenTablet() {
        return layoutConfiguration == ScreenLayout.SEVEN_TABLET;
    }

    public final boolean isPhone() {
        return layoutConfiguration == ScreenLayout.PHONE;
    }

    /**
     * Creates an intent for sending users to their default email client with the
     * passed subject and body.
     *
     * @param toEmail The email address to send to.
     * @param subject The subject of the email.
     * @param body    The body text of the email.
     * @return A new Intent to use with start activity.
     */
    public Intent createEmailIntent(final String toEmail, final String subject, final String body) {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // Each part is encoded separately, so characters such as '&' or spaces in the body do not
        // break the query; for example, the subject "A&B" becomes "A%26B".
        emailIntent.setData(Uri.parse(
                "mailto:"
                        + Uri.encode(toEmail)
                        + "?subject="
                        + Uri.encode(subject)
                        + "&body="
                        + Uri.encode(body)));
        return emailIntent;
    }

    //endregion

    //region Offline
    protected boolean hasOfflineAccount() {
        // Both values come from the SharedPreferencesManager singleton, not from the injected
        // preferences.
        String token = SharedPreferencesManager.getInstance().getIvToken();
        String uid = SharedPreferencesManager.getInstance().getUid();

        // TextUtils.isEmpty treats null as empty, so a missing token or uid means there is no
        // offline account.
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(uid);
    }
    //endregion

    @Override
    public void onConnected(@Nullable Bundle connectionHint) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result also reaches the force update view model, after the superclass has
        // handled it.
        mForceUpdateVM.onActivityResult(requestCode,resultCode,data);
    }
}
