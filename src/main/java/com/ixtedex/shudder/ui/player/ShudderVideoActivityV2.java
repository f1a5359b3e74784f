/*
 * Streaming video player screen that adds dependency injection, a support email action and this
 * app's layout to StreamVideoActivityV2.
 */
package com.ixtedex.shudder.ui.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import activity.ActivityModule;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.player.StreamVideoActivityV2;

public class ShudderVideoActivityV2 extends StreamVideoActivityV2 {

    /**
     * Injection runs before super.onCreate so the injected fields are already set when the
     * parent's creation code runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseAmcApplication) getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(this))
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetSupportClicked() {
        try {
            // The email body is left empty; only the address and subject come from string
            // resources.
            Intent emaiIntent = createEmailIntent(getString(R.string.support_email),
                    getString(R.string.support_subject), "");
            startActivity(emaiIntent);
        } catch (ActivityNotFoundException ante) {
            //Do nothing. No email app installed
        }
    }

    @Override
    protected int getAppSpecificLayoutId() {
        return R.layout.activity_video_player_v2;
    }

    /**
     * This activity streams video only: it plays no downloaded copy and no audio-only podcast.
     */
    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public boolean isPodcast() {
        return false;
    }

    /**
     * Ties playback audio to ShudderAudioPlayerServiceV2, whose content class points back at this
     * activity.
     */
    @Override
    public Class<?> getAudioServiceClass() {
        return ShudderAudioPlayerServiceV2.class;
    }
}
