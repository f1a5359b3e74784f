/*
 * Concrete player that plays the bumper and then the main video as Widevine-protected DASH, posts
 * playback positions and publishes caption tracks. The constructor injects from the given graph
 * and subscribes to caption choices on SubtitleTrackEventBus. When the bumper reaches STATE_ENDED,
 * bumperPlayed flips and preparePlayer reloads the same Player with a DashRendererBuilder at the
 * saved position and starts Youbora monitoring. When the main video ends, the final position is
 * posted and listener.onVideoEnd is called. Positions are also posted on pause and after seeks,
 * but only after the bumper and never for trailers.
 */
package com.common.android.lib.InfiniteVideo.players;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.exoplayer.DashRendererBuilder;
import com.common.android.lib.infinitevideo.exoplayer.WidevineMediaDrmCallback;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.video.settings.language.CaptionLanguages;
import com.common.android.lib.video.settings.language.Language;
import com.common.android.lib.video.youbora.Youbora;
import com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.gson.Gson;

import dagger.ObjectGraph;

import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.functions.Actions;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class IvSundanceVideoPlayer extends IvBumperPlayer {

    @Global @Inject SharedPreferences sharedPrefs;
    @Inject IvAppCache ivAppCache;
    @Inject SubtitleTrackEventBus subtitleTrackEventBus;
    @Inject LoggingActions loggingActions;
    @Inject Gson gson;

    /**
     * Set at each STATE_READY to bumperPlayed, so it stays false while the bumper plays.
     */
    private boolean controlsEnabled = false;
    private boolean bumperPlayed = false;
    /**
     * Separate from the superclass's report subscriptions; it holds only the caption subscription,
     * which releasePlayer ends.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public IvSundanceVideoPlayer(Context context, ObjectGraph graph, Listener listener, int userConcTimeout) {
        super(context, listener, userConcTimeout);

        // Must come before the subscription below, which reads the injected bus and
        // loggingActions. newTrackSelected is already set, because field initializers run right
        // after super().
        graph.inject(this);

        subscriptions.add(
                subtitleTrackEventBus.listenForTrackChanges().subscribe(newTrackSelected, loggingActions.logError)
        );
    }

    /**
     * Also ends the caption track subscription, so the shared bus lets go of this player.
     */
    @Override
    public void releasePlayer() {
        // Super first, so the stop report still has a player; the caption subscription is ended
        // afterwards.
        super.releasePlayer();
        subscriptions.unsubscribe();
    }

    @Override
    protected boolean hasPlayedBumper() {
        return bumperPlayed;
    }

    @Override
    public void preparePlayer() {
        // The first call plays the bumper through the base class. Later calls reuse the existing
        // Player with the DRM source, so player must be non-null and videoId must parse as a
        // decimal int. Example: videoPositionSeconds 90 seeks to 90000.
        if(!bumperPlayed) {
            super.preparePlayer();
        } else {
            WidevineMediaDrmCallback mediaDrmCallback = new WidevineMediaDrmCallback(applicationData.getChannelId(), applicationData.getDeviceIdString(), ivAppCache.getToken(), Integer.parseInt(videoId), new DefaultHttpDataSourceFactory(userAgent));
            player.prepare(new DashRendererBuilder(context, userAgent, url, mediaDrmCallback));
            player.seekTo(videoPositionSeconds * 1000);
            Timber.d("## Youbora -> Start Monitoring");
            Youbora.getInstance().startMonitoring(player.getExoPlayer());
        }
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // Super first, so the cached playWhenReady is current before anything else reads it.
        super.onStateChanged(playWhenReady, playbackState);

        if(!playWhenReady) {
            // Any pause posts the position; postPlaybackPosition itself ignores the bumper and
            // trailers.
            postPlaybackPosition();
        }

        switch (playbackState){
            // ready
            case ExoPlayer.STATE_READY:
                controlsEnabled = bumperPlayed;
                break;
            // ended: the bumper is followed by the main video
            case ExoPlayer.STATE_ENDED:
                if(!bumperPlayed) {
                    bumperPlayed = true;
                    // preparePlayer now sees bumperPlayed as true and loads the main video into
                    // the same player.
                    preparePlayer();
                } else {
                    postPlaybackPosition();
                    listener.onVideoEnd();
                }
                break;
        }

        // Runs on every state change, including during the bumper.
        updateCaptionButton();
    }

    /**
     * Reads the saved default_caption Language from the global preferences, falling back to
     * serialized Language.OFF, and lists each text track under its locale display name, with a
     * null code becoming undefined. The last track whose code equals the saved code is selected,
     * and -1 means none matched. Example: tracks en and es with es saved give selectedTrack 1. The
     * list and the selection are then sent on the bus.
     */
    private void updateCaptionButton() {
        if(player != null) {
            int selectedTrack = -1; //Keeps track of which track is selected
            CaptionLanguages languages = new CaptionLanguages();
            // renderer index 2 holds the text tracks
            int trackCount = player.getTrackCount(2);
            String languageJson = sharedPrefs.getString("default_caption", gson.toJson(Language.OFF));
            Language selectedLanguage = gson.fromJson(languageJson, Language.class);

            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = player.getExoPlayer().getTrackFormat(2, i);

                String languageShort = format.language;
                if(languageShort == null) {
                    languageShort = "undefined";
                }

                languages.addCaption(i, new Language(new Locale(languageShort).getDisplayLanguage(), languageShort));

                CaptionLanguages.CaptionLanguageSelection captionLanguageSelection = new CaptionLanguages.CaptionLanguageSelection();

                if (selectedLanguage.getLanguageCode().equals(languageShort)) {
                    selectedTrack = i;
                }
            }

            // The caption button is shown only when the text renderer has tracks.
            videoController.setCaptionsVisible(trackCount > 0);

            subtitleTrackEventBus.newCaptionLangaugesLoaded(languages);

            subtitleTrackEventBus.newTrackSelected(new CaptionLanguages.CaptionLanguageSelection(selectedTrack, selectedLanguage, null));
        }
    }

    @Override
    public void onSeekTo(int timeMillis) {
        postPlaybackPosition();
    }

    /**
     * Applies each caption selection from the bus to text renderer 2.
     */
    private Action1<CaptionLanguages.CaptionLanguageSelection> newTrackSelected = new Action1<CaptionLanguages.CaptionLanguageSelection>() {
        @Override
        public void call(CaptionLanguages.CaptionLanguageSelection captionLanguageSelection) {
            player.getExoPlayer().setSelectedTrack(2, captionLanguageSelection.getTrackNumber());
        }
    };

    /**
     * Sends position and duration in whole seconds, truncated: 125900 and 600000 give 125 and 600.
     * The request runs through Operators.scheduleInBackground, the result is ignored and errors go
     * to loggingActions.logError. player must be non-null.
     */
    private void postPlaybackPosition() {
        if(bumperPlayed && videoType != Video.VideoType.TRAILER) {
            ivAuthApi.postPlaybackPosition(new InfiniteVideoAuthApi.EmptyBody(), Integer.parseInt(videoId), player.getCurrentPosition()/1000, player.getDuration()/1000)
                    .compose(Operators.scheduleInBackground())
                    .subscribe(Actions.empty(), loggingActions.logError);
        }
    }

    public boolean areControlsEnabled() {
        return controlsEnabled;
    }

    public boolean isBumperPlayed() {
        return bumperPlayed;
    }
}
