/*
 * Reads a video, its stream response, stream and licence URLs, a playback token, a start position
 * and an optional series title from the launching intent into fields, then packs them into one
 * PlaybackInformation that startPlayback hands to playContent. Android runs onCreate before
 * onStart, so loadVideoFromIntent fills the fields before BasePlayerActivity.onStart calls
 * setupPlayer, which calls startPlayback to read them. onNewIntent repeats the load and rebuilds
 * the player for the new extras.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics2.Analytics.AnalyticsEvent;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.common.ImageSize;

import logging.Logger2;

import media.PlaybackInformation;

import playback.PlaybackProgress;

import app.analytics.collections.VideoScreen;

import app.playback.model.VideoResponse;

import util.DashSourceHelper;

import java.util.Collections;

public abstract class BaseVideoActivity extends BasePlayerActivity {
    private Video video;
    private VideoResponse streamResponse;
    private String streamUrl;
    private String licenseUrl;
    private String playReadyLicense;
    private String playbackToken;
    /**
     * Start position given to PlaybackProgress; playContent multiplies it by 1000, so it is in
     * seconds (90 becomes 90000 ms).
     */
    private long videoPosition;
    private String seriesTitle;

    /**
     * getLayoutId delegates to this, so subclasses supply the layout here.
     */
    protected abstract int resolveLayoutId();

    @Override
    public int getLayoutId() {
        return resolveLayoutId();
    }

    @Override
    public AnalyticsEvent createPlaybackController() {
        // Each call returns a new VideoScreen.
        return new VideoScreen();
    }

    @Override
    public void startPlayback() {
        PlaybackInformation.Builder playbackInformationBuilder = PlaybackInformation.builder();
        // Every item built here is playable, resumable and seekable, with or without a video.
        playbackInformationBuilder.setPlayable(true).setResumable(true).setSeekable(true);
        if (video != null) {
            // The metadata comes from the video, except the video id, which comes from
            // streamResponse; the Long duration is cast to int for setDuration.
            playbackInformationBuilder.setBoxArtUrl(video.loadBoxArtUrl(ImageSize.LG)).setThumbnailUrl(video.loadThumbnailUrl(ImageSize.LG)).setLargeThumbnailUrl(video.loadThumbnailUrl(ImageSize.XL)).setDescription(video.getDescription()).setShortDescription(video.getShortDescription()).setDuration((int) video.getDuration().longValue()).setIds(video.getId(), video.getId2()).setVideoId(streamResponse.getVideoId()).setTitle(video.getTitle()).setTotalDuration(video.getDuration()).setVideoType(video.getVideoType()).setLanguage(video.getLanguage()).setRating(video.getRating()).setUserProgress(video.getUserProgress());
        } else {
            // Without a video, the same fields get empty strings, zeros, VideoType.fromInt(0) and
            // language "en".
            playbackInformationBuilder.setBoxArtUrl("").setThumbnailUrl("").setLargeThumbnailUrl("").setDescription("").setShortDescription("").setDuration(0L).setIds(0, "").setTitle("").setTotalDuration(0).setVideoType(Video.VideoType.fromInt(0)).setLanguage("en").setRating("");
        }
        // Set in both cases; playContent adds a Widevine licence only when licenseUrl is
        // non-empty.
        playbackInformationBuilder.setStreamUrl(streamUrl);
        playbackInformationBuilder.setLicenseUrl(licenseUrl);
        playbackInformationBuilder.setPlayReadyLicenseUrl(playReadyLicense);
        playbackInformationBuilder.setTracks(DashSourceHelper.getTracks(streamResponse));
        playbackInformationBuilder.setPlaybackToken(playbackToken);
        // loadVideoFromIntent sets seriesTitle to "" when the extra is absent, so the series
        // fields are skipped then; series id, episode and season also need a video.
        if (!TextUtils.isEmpty(seriesTitle)) {
            playbackInformationBuilder.setSeriesTitle(seriesTitle);
            if (video != null) {
                playbackInformationBuilder.setSeriesId(video.getSeriesId2());
                playbackInformationBuilder.setEpisodeNumber(video.getEpisodeNumber());
                playbackInformationBuilder.setSeasonNumber(video.getSeasonNumber());
            }
        }
        // One-item list, so playContent starts at item 0 at videoPosition.
        playContent(new PlaybackProgress(videoPosition, Collections.singletonList(playbackInformationBuilder.build())));
    }

    @Override
    public boolean isLiveStream() {
        // Always false, so isNearEnd goes on to the 0.975 threshold check.
        return false;
    }

    protected void loadVideoFromIntent(Intent intent) {
        Gson gson = new Gson();
        video = (Video) GsonInstrumentation.fromJson(gson, intent.getStringExtra("VIDEO"), Video.class);
        streamResponse = (VideoResponse) GsonInstrumentation.fromJson(gson, intent.getStringExtra("STREAM_RESPONSE"), VideoResponse.class);
        streamUrl = intent.getStringExtra("STREAM");
        licenseUrl = intent.getStringExtra("LICENSE");
        playReadyLicense = intent.getStringExtra("PLAYREADY_LICENSE");
        playbackToken = intent.getStringExtra("BC_PLAYBACK_TOKEN");
        // Read as an int extra and widened; the default 0 starts from the beginning.
        videoPosition = (long) intent.getIntExtra("VIDEO_POSITION", 0);
        // Reset here so that on onNewIntent a previous intent's series title does not carry over.
        seriesTitle = "";
        if (intent.hasExtra("VIDEO_SERIES_TITLE")) {
            seriesTitle = intent.getStringExtra("VIDEO_SERIES_TITLE");
        }
        // Only switches offline mode on; nothing here switches it off, so it stays on across later
        // intents.
        if ("com.common.android.lib.amc.ui.player.action.VIEW_OFFLINE".equals(intent.getAction())) {
            setOfflineMode(true);
        }
        Video parentFeedCursor = null;
        // Any Throwable while parsing the parent is logged and the parent stays null, so the rest
        // of the load still completes.
        try {
            parentFeedCursor = (Video) GsonInstrumentation.fromJson(gson, intent.getStringExtra("PARENT_VIDEO"), Video.class);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        // Without a parsed video, the current video info keeps its earlier values.
        if (this.video != null) {
            getCurrentVideoInfo().setVideo(this.video, parentFeedCursor);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadVideoFromIntent(getIntent());
    }

    /**
     * The old player is released before the new extras replace the fields. After that, the player
     * and views are rebuilt for the new video, which the intent (getIntent) then names.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        releasePlayer();
        loadVideoFromIntent(intent);
        // setupPlayer leaves player non-null, so onStart's null check will not build a second
        // player.
        setupPlayer();
        setupViews();
    }
}
