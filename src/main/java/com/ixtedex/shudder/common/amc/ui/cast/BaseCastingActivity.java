/*
 * Connects to a Cast device through the Cast framework, loads the chosen video onto the receiver
 * and reports playback position back to the video service. onCreate checks Play Services and
 * registers a session listener; on failure it hands over to onConnectionFailed, which starts a
 * resolution or shows an error dialog. The session listener tracks connects and disconnects and
 * stores the CastSession that loadRemoteMedia needs. An injected subject toggles the cast menu
 * item, and a private subject replays a play request that arrived while a session was still
 * starting. playVideoViaChromecast fetches playback info through the lazily obtained extractor;
 * loadNewVideo and loadRemoteMedia then build MediaInfo, start the load and open expanded controls
 * on the first status update. Subclasses supply the connecting, connected and error UI.
 */
package com.ixtedex.shudder.common.amc.ui.cast;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.IvStreamsResponseError;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.ixtedex.shudder.common.R;
import com.common.android.lib.amc.ui.cast.ExpandedControlsActivity;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.ixtedex.shudder.common.amc.data.video.YouboraConfigManager;
import com.ixtedex.shudder.common.cache.AppCache;
import com.common.android.lib.rxjava.IvStreamsException;
import com.ixtedex.shudder.common.rxjava.Operators;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.common.android.lib.videoplayback.playbackinfo.ChromecastSeriesInfoExtractor;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.images.WebImage;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.Lazy;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public abstract class BaseCastingActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Argument key under which showErrorDialog stores the Play Services error code for
     * ErrorDialogFragment.
     */
    private static final String DIALOG_ERROR = "dialog_error";
    /**
     * Saved-state key that carries resolvingError across recreation, so a resolution already in
     * progress is not started twice.
     */
    private static final String STATE_RESOLVING_ERROR = "resolving_error";
    /**
     * Request code shared by startResolutionForResult and the error dialog; onActivityResult
     * clears resolvingError only for this code.
     */
    private static final int REQUEST_RESOLVE_ERROR = 1001;

    /**
     * Lazy, so the extractor is created only when a video is first loaded; loadVideoObservable
     * then keeps the instance in infoExtractor.
     */
    @Inject
    Lazy<ChromecastSeriesInfoExtractor> seriesInfoExtractor;
    /**
     * Emits whether the cast button should be shown; while the activity is resumed, each value
     * sets isChromeCastEnabled and rebuilds the menu.
     */
    @Inject
    protected BehaviorSubject<Boolean> chromeCastSubject;
    @Inject
    AppCache appCache;
    @Inject
    InfiniteVideoAuthApi ivAuthApi;

    protected MenuItem mediaRouteMenuItem;
    /**
     * Current session: set in onResume and by the session listener, cleared in onPause, and
     * required to be non-null by loadRemoteMedia.
     */
    protected CastSession castSession;
    /**
     * True only when Play Services reported SUCCESS in onCreate. When false, castContext,
     * sessionManager and castStateListener stay null, so the lifecycle methods check this before
     * touching them.
     */
    protected boolean castAvailable;

    /**
     * Blocks a second resolution or error dialog while one is showing; onActivityResult or
     * onDialogDismissed clears it.
     */
    private boolean resolvingError = false;
    private boolean isChromeCastEnabled;
    /**
     * True from onSessionStarting until onSessionStarted or resetState; isSessionStarting uses it
     * to queue a play request.
     */
    private boolean sessionStarting = false;
    private boolean startCastOnceConnected = false;
    /**
     * Id of the video last loaded to the receiver. -1 means none, and playVideoViaChromecast skips
     * a request for the same id.
     */
    private int idOfVideoPlaying = -1;

    private Bundle bundleToPlay;
    private RemoteMediaClient remoteMediaClient;
    private VideoPlaybackInformation selectedVideo;
    private ChromecastSeriesInfoExtractor infoExtractor;
    private CastContext castContext;
    private CastStateListener castStateListener;
    private int castState;
    private SessionManager sessionManager;
    private Subscription videoInfoSubscription, chromeCastCheckSubscription, castConnectedSubscription;
    private UIMediaController uiMediaController;

    /**
     * Starts false and becomes true on session start. Together with startCastOnceConnected it
     * fires the queued playback in onResume's subscription, which sets it back to false so one
     * start plays only once.
     */
    private final BehaviorSubject<Boolean> delayedPlaybackSubject = BehaviorSubject.create(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        castAvailable = resultCode == ConnectionResult.SUCCESS;
        Timber.d("## Cast Available -> %s", castAvailable);

        if (castAvailable) {
            Timber.d("## onCreate -> setting up Cast Framework");
            castContext = CastContext.getSharedInstance(this);
            sessionManager = castContext.getSessionManager();
            sessionManager.addSessionManagerListener(sessionManagerListener);
            castStateListener = new CastStateListener() {
                @Override
                public void onCastStateChanged(int newState) {
                    // The listener only records the state; onPrepareOptionsMenu reads castState.
                    castState = newState;
                }
            };
        } else {
            Timber.e("## Play Services Unavailable -> Code: %s", resultCode);
            // Sends the Play Services result code through onConnectionFailed, which offers a
            // resolution or an error dialog.
            onConnectionFailed(new ConnectionResult(resultCode));
        }

        // Restores the flag written by onSaveInstanceState; a missing bundle or key means no
        // resolution is pending.
        resolvingError = savedInstanceState != null && savedInstanceState.getBoolean(STATE_RESOLVING_ERROR, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        Timber.d("## onResume");
        if (castAvailable) {
            castContext.addCastStateListener(castStateListener);
            // onPause clears the field, so the session current now is read again on each resume.
            castSession = sessionManager.getCurrentCastSession();

            // Observes on the main thread because the handler calls invalidateOptionsMenu. As a
            // BehaviorSubject, the subject delivers its latest value at once on subscribe, so the
            // menu is correct right after resume.
            chromeCastCheckSubscription = chromeCastSubject.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean chromeCastStatus) {
                    Timber.d("## Chromecast enabled -> %s", chromeCastStatus);
                    isChromeCastEnabled = chromeCastStatus;
                    invalidateOptionsMenu();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable t) {
                    Timber.e(t, "error chromecast access subject");
                }
            });


            // This subscription is not unsubscribed in onPause, so the inFlight check keeps a
            // later resume from stacking a second one.
            if (!RxUtils.inFlight(castConnectedSubscription)) {
                // Passes only when a session has started and isSessionStarting queued a bundle.
                // For example, the user taps play during onSessionStarting; onSessionStarted then
                // emits true and the stored bundle is played.
                castConnectedSubscription = delayedPlaybackSubject.asObservable().filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(final Boolean isConnected) {
                        return isConnected && startCastOnceConnected;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(final Boolean isConnected) {
                        Timber.d("## delayedPlaybackSubject -> isConnected : %s", isConnected);
                        onCastConnected();
                        playVideoViaChromecast(bundleToPlay);
                        // Clearing the bundle and emitting false resets the trigger;
                        // startCastOnceConnected stays true until resetState.
                        bundleToPlay = null;
                        delayedPlaybackSubject.onNext(false);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        Timber.e(t, "error in session subject");
                    }
                });
            }

        }
        super.onResume();
    }

    /**
     * Turns Cast session lifecycle events into activity state. Starting flags a pending session,
     * started and resumed store the session, and a start failure, resume failure, ending or end
     * resets playback state through onApplicationDisconnected.
     */
    private final SessionManagerListener sessionManagerListener = new SessionManagerListener<CastSession>() {

        @Override
        public void onSessionStarting(CastSession castSession) {
            Timber.d("## Chromecast onSessionStarting");
            onCastConnecting();
            sessionStarting = true;
        }

        @Override
        public void onSessionStarted(CastSession castSession, String sessionId) {
            Timber.d("## Chromecast onSessionStarted -> id: %s", sessionId);
            sessionStarting = false;
            // Emitting true lets a play request queued during start run; if nothing was queued,
            // the filter drops it.
            delayedPlaybackSubject.onNext(true);
            onCastConnected();
            onApplicationConnected(castSession);
        }

        @Override
        public void onSessionStartFailed(CastSession castSession, int errorCode) {
            Timber.d("## Chromecast onSessionStartFailed -> errorCode: %s", errorCode);
            onApplicationDisconnected();
        }

        @Override
        public void onSessionEnding(CastSession castSession) {
            Timber.d("## Chromecast onSessionEnding");
            onApplicationDisconnected();
        }

        @Override
        public void onSessionEnded(CastSession castSession, int errorCode) {
            Timber.d("## Chromecast onSessionEnded -> errorCode: %s", errorCode);
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResuming(CastSession castSession, String sessionId) {
            Timber.d("## Chromecast onSessionResuming -> sessionId: %s", sessionId);
        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
            Timber.d("## Chromecast onSessionResumed -> wasSuspended: %s", wasSuspended);
            onApplicationConnected(castSession);
        }

        @Override
        public void onSessionResumeFailed(CastSession castSession, int errorCode) {
            Timber.d("## Chromecast onSessionResumeFailed -> errorCode: %s", errorCode);
            onApplicationDisconnected();
        }

        // A suspension keeps the stored session and playback state; only resume failure, start
        // failure or ending reset them.
        @Override
        public void onSessionSuspended(CastSession castSession, int reason) {
            Timber.d("## Chromecast onSessionSuspended -> errorCode: %s", reason);
        }

        private void onApplicationConnected(CastSession castSession) {
            Timber.d("## Chromecast onApplicationConnected");
            BaseCastingActivity.this.castSession = castSession;
            invalidateOptionsMenu();
        }

        private void onApplicationDisconnected() {
            Timber.d("## Chromecast onApplicationDisconnected");
            // resetState posts the last position before it clears the ids, so the server still
            // gets it when the session drops.
            resetState();
            invalidateOptionsMenu();

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for the resolution request, success or cancel, ends the resolving state so a
        // later failure can be handled again.
        if (requestCode == REQUEST_RESOLVE_ERROR)
            resolvingError = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_RESOLVING_ERROR, resolvingError);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Timber.d("## onPause");
        if (castAvailable) {
            castContext.removeCastStateListener(castStateListener);
            // Unsubscribing here pairs with the new subscription made in each onResume, so
            // repeated resumes do not stack menu subscribers.
            if (chromeCastCheckSubscription != null) {
                chromeCastCheckSubscription.unsubscribe();
            }
            // With the session nulled, a load attempted while paused does nothing until onResume
            // reads the session again.
            castSession = null;
        }
    }

    @Override
    protected void onDestroy() {
        Timber.d("## onDestroy");
        RxUtils.unSubscribeIfNeeded(videoInfoSubscription, chromeCastCheckSubscription);
        if (uiMediaController != null) {
            // Releases the controller built by the last loadRemoteMedia.
            uiMediaController.dispose();
        }
        // sessionManager is only set when cast was available, so both checks guard the removal.
        if (castAvailable && sessionManager != null) {
            sessionManager.removeSessionManagerListener(sessionManagerListener);
        }
        super.onDestroy();

    }

    /**
     * Called on session start and again when queued playback runs, so implementations should
     * tolerate repeat calls.
     */
    protected abstract void onCastConnected();

    protected abstract void onCastConnecting();

    protected abstract void showChromecastError(String errorMsg);

    /**
     * Shown only for an IvStreamsException with the user-concurrency status; other stream statuses
     * are only logged.
     */
    protected abstract void showConcurrencyError(String errorMsg);

    // Playback Controls

    protected void playVideoViaChromecast(Bundle mBundle) {
        Timber.d("## playVideoViaChromecast");
        // Reads the "video_id" int, which is 0 if absent. The video loads only when no request is
        // in flight and the id differs from the one playing; with video 42 playing, another
        // request for 42 is ignored until resetState sets the id back to -1.
        final int videoToLoad = mBundle.getInt("video_id");
        Timber.d("## videoToLoad -> %s", videoToLoad);
        Timber.d("## videoPlaying -> %s", idOfVideoPlaying);
        if (!RxUtils.inFlight(videoInfoSubscription) && videoToLoad != idOfVideoPlaying) {
            videoInfoSubscription = loadVideoObservable(mBundle).subscribe(new Action1<VideoPlaybackInformationList>() {
                @Override
                public void call(VideoPlaybackInformationList videoPlaybackInformations) {
                    Timber.d("## success retrieving video playback info");
                    Timber.d("## VideoPlaybackInformationList size -> %s", videoPlaybackInformations.getSize());
                    // Only the first item of the returned list is cast.
                    selectedVideo = videoPlaybackInformations.getItem(0);
                    Timber.d("## Casting Video -> %s", selectedVideo.toString());
                    loadNewVideo(selectedVideo);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable t) {
                    // Stream errors other than concurrency are logged without a message to the
                    // user; every other failure shows the generic cast error.
                    if (t instanceof IvStreamsException) {
                        IvStreamsException exception = (IvStreamsException) t;
                        Timber.e(exception, "error streams exception");
                        if (IvStreamsResponseError.StatusCodes.USER_CONCURRENCY_MAX.equals(exception.getStatus())) {
                            Timber.e("Concurrency Error");
                            showConcurrencyError(getString(R.string.error_concurrency));
                        }
                    } else {
                        Timber.e(t, "error loading video information");
                        showChromecastError(getString(R.string.cc_failed_to_retrieve_video));
                    }
                }
            });
        } else {
            Timber.d("## Existing video is same as selected -> do nothing");
        }
    }


    private Observable<VideoPlaybackInformationList> loadVideoObservable(Bundle mBundle) {
        if (infoExtractor == null) {
            // Resolves the Lazy once and keeps the instance, so later loads reuse the same
            // extractor.
            infoExtractor = seriesInfoExtractor.get();
        }
        return infoExtractor.loadVideo(mBundle);
    }

    private void loadNewVideo(VideoPlaybackInformation video) {
        // The id is recorded before the load, so a repeat request is skipped even if the receiver
        // load later fails.
        idOfVideoPlaying = video.getId();
        Timber.d("## Starting Cast -> Title: %s", video.getTitle());
        // The timestamp is cast to int seconds, loadRemoteMedia multiplies it by 1000 for
        // milliseconds, and autoplay is on. For example, timestamp 90 starts at 90000 ms.
        loadRemoteMedia((int) video.getTimestamp(), true);
    }

    // Chromecasting Activity

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Timber.d("## onCreateOptionsMenu");
        if (castAvailable) {
            // The route button is wired only when the subclass menu has media_route_menu_item;
            // otherwise mediaRouteMenuItem stays null and onPrepareOptionsMenu leaves the menu
            // alone.
            MenuItem mediaRouteItem = menu.findItem(R.id.media_route_menu_item);
            if (mediaRouteItem != null) {
                mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
            }
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        Timber.d("## onPrepareOptionsMenu");
        if (mediaRouteMenuItem != null && castAvailable) {
            Timber.d("## onPrepareOptionsMenu enable chromecast? -> %s", isChromeCastEnabled);
            // Visibility follows the latest value from chromeCastSubject, whose handler calls
            // invalidateOptionsMenu to run this again.
            mediaRouteMenuItem.setVisible(isChromeCastEnabled);
            if (isChromeCastEnabled && castState != CastState.NO_DEVICES_AVAILABLE) {
            }
        }
        return true;
    }

    // Handle Cast connection

    protected void loadRemoteMedia(int position, boolean autoPlay) {
        // Does nothing without a current session, for example while paused, since onPause clears
        // castSession.
        if (castSession != null) {
            remoteMediaClient = castSession.getRemoteMediaClient();
            // Disposes the previous controller, so each load keeps exactly one controller and its
            // listener.
            if (uiMediaController != null) {
                uiMediaController.dispose();
            }
            uiMediaController = new UIMediaController(this);
            if (remoteMediaClient != null) {
                // Each request sent to the receiver posts the current playback position to the
                // video service; the other callbacks only log.
                uiMediaController.setPostRemoteMediaClientListener(new RemoteMediaClient.Listener() {
                    @Override
                    public void onStatusUpdated() {
                        Timber.d("## onStatusUpdated()");
                    }

                    @Override
                    public void onMetadataUpdated() {
                        Timber.d("## onMetadataUpdated()");
                    }

                    @Override
                    public void onQueueStatusUpdated() {
                        Timber.d("## onQueueStatusUpdated()");
                    }

                    @Override
                    public void onPreloadStatusUpdated() {
                        Timber.d("## onPreloadStatusUpdated()");
                    }

                    @Override
                    public void onSendingRemoteMediaRequest() {
                        if (remoteMediaClient != null) {
                            postPlayBackPosition(remoteMediaClient);
                        }
                    }

                    @Override
                    public void onAdBreakStatusUpdated() {
                    }
                });

                // One-shot listener: the first status update after the load opens the expanded
                // controls, and the listener then removes itself so later updates do not reopen
                // them.
                remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
                    @Override
                    public void onStatusUpdated() {
                        Timber.d("## onStatusUpdated()");
                        Intent intent = new Intent(BaseCastingActivity.this, ExpandedControlsActivity.class);
                        startActivity(intent);
                        remoteMediaClient.removeListener(this);
                    }

                    @Override
                    public void onMetadataUpdated() {

                    }

                    @Override
                    public void onQueueStatusUpdated() {

                    }

                    @Override
                    public void onPreloadStatusUpdated() {

                    }

                    @Override
                    public void onSendingRemoteMediaRequest() {

                    }

                    @Override
                    public void onAdBreakStatusUpdated() {
                    }
                });

                // buildMediaInfo reads selectedVideo, so it must be set before this call, as
                // loadNewVideo does.
                remoteMediaClient.load(buildMediaInfo(), autoPlay, position * 1000);
            }
        }
    }

    private void postPlayBackPosition(RemoteMediaClient remoteMediaClient) {
        // Does nothing when no video is selected, as after resetState. Position and duration are
        // converted from milliseconds to whole seconds; for example, 125400 ms and 5400000 ms post
        // 125 and 5400.
        if (selectedVideo != null) {
            ivAuthApi.postPlaybackPosition(new InfiniteVideoAuthApi.EmptyBody(), Integer.parseInt(String.valueOf(selectedVideo.getId())),
                    remoteMediaClient.getApproximateStreamPosition() / 1000,
                    remoteMediaClient.getStreamDuration() / 1000)
                    .compose(Operators.scheduleInBackground())
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable t) {
                            Timber.e(t, "error posting playback position");
                        }
                    });
            // Logged after the request is subscribed; the request itself finishes later in the
            // background.
            Timber.e("## postPlayBackPosition()");
        }
    }

    private MediaInfo buildMediaInfo() {
        // Builds a buffered HLS MediaInfo from selectedVideo: the title, up to two images, and
        // custom metadata the receiver can read.
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, selectedVideo.getTitle());
        // Each image is added only when its URL is non-empty, so the large image comes first when
        // both exist.
        if (!StringUtils.isEmpty(selectedVideo.getLargeImageUrl())) {
            movieMetadata.addImage(new WebImage(Uri.parse(selectedVideo.getLargeImageUrl())));
        }
        if (!StringUtils.isEmpty(selectedVideo.getBoxartImageUrl())) {
            movieMetadata.addImage(new WebImage(Uri.parse(selectedVideo.getBoxartImageUrl())));
        }
        // The user name comes from the app cache through YouboraConfigManager and is passed to the
        // receiver as is.
        String encodedUsername = YouboraConfigManager.getEncodedUsername(appCache);
        movieMetadata.putString("kGCKMetadataKeyUsername", encodedUsername);
        movieMetadata.putString("kGCKMetadataKeyResource", selectedVideo.getStreamUrl());
        // Duration is stored as a string in metadata and also set as the numeric stream duration
        // below.
        movieMetadata.putString("kGCKMetadataKeyDuration", String.valueOf(selectedVideo.getDurationMillis()));
        movieMetadata.putString("kGCKMetadataKeyContentId", String.valueOf(selectedVideo.getId()));

        Timber.d("## Chromecast Media Info -> Username: %s, URL: %s", encodedUsername, selectedVideo.getStreamUrl());

        return new MediaInfo.Builder(selectedVideo.getStreamUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("application/x-mpegURL")
                .setMetadata(movieMetadata)
                .setStreamDuration(selectedVideo.getDurationMillis())
                .build();
    }

    protected boolean isSessionStarting(Bundle bundle) {
        // When a session is still starting, the bundle is stored and startCastOnceConnected is
        // set, so onSessionStarted plays it later instead of the caller. A second call during the
        // same start replaces the first bundle.
        if (sessionStarting) {
            bundleToPlay = bundle;
            startCastOnceConnected = true;
        }
        return sessionStarting;
    }

    protected boolean isCastConnected() {
        // A session that is still connecting counts as connected, so callers may act before the
        // session has fully started.
        return castSession != null && (castSession.isConnected() || castSession.isConnecting());
    }

    private void resetState() {
        // Posts the last position if a remote client exists, then returns every playback flag to
        // its initial value; remoteMediaClient itself is kept.
        if (remoteMediaClient != null) {
            postPlayBackPosition(remoteMediaClient);
        }
        idOfVideoPlaying = -1;
        sessionStarting = false;
        startCastOnceConnected = false;
        selectedVideo = null;
        bundleToPlay = null;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Handles one failure at a time. A resolution activity starts when one is available;
        // otherwise the Play Services error dialog is shown. Either way resolvingError stays set
        // until onActivityResult or dismissal clears it.
        if (!resolvingError) {
            if (result.hasResolution()) {
                try {
                    resolvingError = true;
                    result.startResolutionForResult(this, REQUEST_RESOLVE_ERROR);
                } catch (IntentSender.SendIntentException e) {
                    // There was an error with the resolution intent.
                }
            } else {
                // Show dialog using GoogleApiAvailability.getErrorDialog()
                showErrorDialog(result.getErrorCode());
                resolvingError = true;
            }
        }
    }

    private void showErrorDialog(int errorCode) {
        BaseCastingActivity.ErrorDialogFragment dialogFragment = new BaseCastingActivity.ErrorDialogFragment();
        Bundle args = new Bundle();
        // The code travels in fragment arguments, which the fragment keeps when it is recreated,
        // so the dialog can be rebuilt.
        args.putInt(DIALOG_ERROR, errorCode);
        dialogFragment.setArguments(args);
        dialogFragment.show(getSupportFragmentManager(), "errordialog");
    }

    public void onDialogDismissed() {
        // Called by ErrorDialogFragment on dismissal, so a later failure can show a new dialog.
        resolvingError = false;
    }

    @Instrumented
    public static class ErrorDialogFragment extends DialogFragment implements TraceFieldInterface {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Reads the code that showErrorDialog put in the arguments and asks Play Services for
            // the matching dialog.
            int errorCode = this.getArguments().getInt(DIALOG_ERROR);
            return GoogleApiAvailability.getInstance().getErrorDialog(
                    this.getActivity(), errorCode, REQUEST_RESOLVE_ERROR);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // The cast below assumes the hosting activity is a BaseCastingActivity.
            super.onDismiss(dialog);
            ((BaseCastingActivity) getActivity()).onDialogDismissed();
        }

        @Override
        public void _nr_setTrace(Trace trace) {
        }

        @Override
        public void onStart() {
            super.onStart();
            // Reports the dialog's start and stop to the New Relic application state monitor.
            ApplicationStateMonitor.getInstance().activityStarted();
        }

        @Override
        public void onStop() {
            super.onStop();
            ApplicationStateMonitor.getInstance().activityStopped();
        }
    }
}
