/*
 * Fills in the two values the shared AudioPlayerService asks for: the activity class tied to
 * playback and the drawable returned as its icon.
 */
package com.ixtedex.shudder.ui.player;

import androidx.annotation.DrawableRes;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.player.AudioPlayerService;

public class ShudderAudioPlayerService extends AudioPlayerService {

    /**
     * This service, like the V2 service, pairs with
     * ShudderVideoActivityV2.
     */
    @Override
    protected Class<?> getContentClass() {
        return ShudderVideoActivityV2.class;
    }

    @DrawableRes
    @Override
    protected int getIcon() {
        return R.drawable.ic_notification;
    }
}
