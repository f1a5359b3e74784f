/*
 * Follows the Cast session and sends videos to the receiver. onCreate picks up the session manager
 * only where Play Services is present. The session listener is added in onResume and removed in
 * onPause, and it keeps castSession current while the screen is in front. castVideo fetches the
 * entitlement on an IO thread, maps it to PlaybackInformation and passes it, on the main thread,
 * to onPlaybackInformation, which loads it on the RemoteMediaClient. The five abstract hooks
 * report each stage back to the subclass.
 */
package com.ixtedex.shudder.common.amc.ui.cast;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AppConfig;

import app.analytics2.Analytics;
import app.common.JsonUtils;
import com.peldavan.common.entitlementapi.model.BrightcoveResponse;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.images.WebImage;
import com.ixtedex.shudder.common.R;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import app.playback.info.PlaybackInformation;

import retrofit2.Response;

/**
 * Base of the screens that can cast. It follows the Cast session (only where Play Services is
 * there), tells the subclass when a session connects, and sends a video to the receiver: the
 * entitlement is fetched for it, turned into playback information and loaded on the remote
 * player.
 */
public abstract class BaseCastActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks {

    AppConfig appConfig;
    Analytics.AnalyticsTracker analyticsTracker;
    ScreenLayout layoutConfiguration;
    AccountRepository repository;
    Lazy lazyDependency;
    PublishSubject subject;

    /**
     * Stays null when Play Services is missing; every method that uses it checks for null first,
     * and isCastAvailable reports exactly this.
     */
    private SessionManager sessionManager;
    private CastSession castSession;
    /**
     * The id2 of the video that the receiver was last asked to play; null when nothing is cast.
     */
    private String castVideoId;
    private Disposable castDisposable;

    /**
     * A start and a resume both store the session and call onCastConnected. Only a failed start
     * reports a failure; a failed resume just drops the session.
     */
    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
            onCastConnecting();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            onCastConnected();
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            castSession = null;
            onCastFailed(getString(R.string.cc_failed_to_retrieve_video));
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // Clearing castVideoId as well means isAlreadyCasting answers false for every video
            // once the session has ended.
            castSession = null;
            castVideoId = null;
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castSession = session;
            onCastConnected();
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            castSession = null;
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CastContext is only touched when the services check succeeds, so devices without Play
        // Services run the screen with casting off.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            sessionManager = CastContext.getSharedInstance(this).getSessionManager();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sessionManager != null) {
            // The listener is not registered while the screen is paused, so any session change in
            // that time is picked up here before listening starts again.
            castSession = sessionManager.getCurrentCastSession();
            sessionManager.addSessionManagerListener(sessionListener, CastSession.class);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sessionManager != null) {
            // Removing the listener here stops session callbacks from reaching a screen that is
            // not in front; onResume registers it again.
            sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing of a fetch still in flight keeps its callback from running
        // onPlaybackInformation or onCastFailed on a destroyed activity.
        if (castDisposable != null) {
            castDisposable.dispose();
        }
        super.onDestroy();
    }

    protected abstract void onCastConnected();

    protected abstract void onCastConnecting();

    protected abstract void onCastLoadingFinished();

    protected abstract void onCastFailed(String error);

    protected abstract void showConcurrencyError(String error);

    /**
     * Whether Cast runs here (Play services are there): only then is a cast button shown.
     */
    protected boolean isCastAvailable() {
        return sessionManager != null;
    }

    /**
     * A session that is still connecting counts as connected.
     */
    protected boolean isCastConnected() {
        return castSession != null && (castSession.isConnected() || castSession.isConnecting());
    }

    /**
     * True when the receiver already plays the video that the bundle names.
     */
    protected boolean isAlreadyCasting(Bundle bundle) {
        // For example, with castVideoId "abc" and a bundle whose "video_id2" is "abc", this is
        // true only while the session is connected or connecting. A null castVideoId never
        // matches.
        return isCastConnected() && castVideoId != null && castVideoId.equals(bundle.getString("video_id2"));
    }

    /**
     * Fetches the entitlement of the bundle's video and casts it, from the user's progress when the
     * bundle asks to resume.
     */
    protected void castVideo(Bundle bundle) {
        Video video = JsonUtils.fromJson(bundle.getString("video"), Video.class);
        // The user's progress is in seconds, so a progress of 90 with "resume_watching" set gives
        // 90000 ms. Without the flag, playback starts at 0.
        long position = bundle.getBoolean("resume_watching") ? video.getUserProgress() * 1000L : 0L;
        // Only the latest request may reach the receiver. An earlier fetch that has not finished
        // is dropped, so its result cannot load over the new one.
        if (castDisposable != null) {
            castDisposable.dispose();
        }
        // The response body is extracted, mapped to playback information for this video and given
        // its series id. The network work runs on the IO scheduler and the result is handled on
        // the main thread. Any failure along the chain ends in onCastFailed.
        castDisposable = repository.watchVideo(video)
                .map(response -> ResponseBodyExtractor.INSTANCE.invoke((Response<?>) response))
                .map(body -> new SeriesIdSetter(video).invoke(new PlaybackInfoMapper(video).invoke((BrightcoveResponse) body)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                            // Set only once the information has arrived, so a failed fetch leaves
                            // the earlier id in place.
                            castVideoId = video.getId2();
                            onPlaybackInformation((PlaybackInformation) info, position, video.getDuration() * 1000L);
                        },
                        error -> onCastFailed(getString(R.string.cc_failed_to_retrieve_video)));
    }

    /**
     * Loads the playback information on the receiver, starting at the position (ms); the duration
     * is in ms too.
     */
    protected void onPlaybackInformation(PlaybackInformation playbackInformation, long position, long duration) {
        // The session may have ended while the entitlement was being fetched, so a missing session
        // or client reports a failure instead of loading.
        RemoteMediaClient client = castSession == null ? null : castSession.getRemoteMediaClient();
        if (client == null) {
            onCastFailed(getString(R.string.cc_failed_to_retrieve_video));
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, playbackInformation.getTitle());
        // Box art is added only when its URL is non-empty, so no image is made from an empty
        // string.
        if (!TextUtils.isEmpty(playbackInformation.getBoxArtUrl())) {
            metadata.addImage(new WebImage(Uri.parse(playbackInformation.getBoxArtUrl())));
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(playbackInformation.getStreamUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .setStreamDuration(duration)
                .build();
        // The media starts playing on the receiver at position. The asynchronous result decides
        // between onCastLoadingFinished and onCastFailed.
        client.load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(true).setCurrentTime(position).build())
                .setResultCallback(result -> {
                    if (result.getStatus().isSuccess()) {
                        onCastLoadingFinished();
                    } else {
                        onCastFailed(getString(R.string.cc_failed_to_retrieve_video));
                    }
                });
    }
}
