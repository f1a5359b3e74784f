package com.ixtedex.shudder.common.amc.ui.player;

import android.os.Bundle;

import app.analytics2.Analytics.AnalyticsEvent;

import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;

import playback.PlaybackProgress;

import app.status.ErrorMessageProvider;

public abstract class BasePlayerActivity extends com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity {
    protected ErrorMessageProvider formatter;
    boolean offlineMode = false;

    public abstract AnalyticsEvent createPlaybackController();

    public abstract int getLayoutId();

    public abstract void startPlayback();

    public boolean isLiveStream() {
        return false;
    }

    protected boolean isAutoPlayEnabled() {
        return UserPreferences.getInstance().isCaptionsOn();
    }

    protected void setAutoPlayEnabled(boolean autoPlay) {
        UserPreferences.getInstance().setCaptionsOn(autoPlay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatter needs getResources, so it is only set after super.onCreate and stays null
        // before then.
        this.formatter = new ErrorMessageProvider(getResources());
    }

    protected void hideSystemUi() {
        // immersive sticky fullscreen with stable layout and hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    protected void setupFullscreen() {
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
    }

    /**
     * True once the position passes 97.5% of duration, e.g. past 117000 ms of a 120000 ms video.
     * Live streams and a zero duration never count as near the end.
     */
    protected boolean isNearEnd(PlaybackProgress progress, long duration) {
        if (isLiveStream() || duration == 0 || !PlayerUtils.isPastThreshold(progress.getPosition(), duration, 0.975f)) {
            return false;
        }
        return true;
    }

    public void setOfflineMode(boolean offline) {
        this.offlineMode = offline;
    }
}
