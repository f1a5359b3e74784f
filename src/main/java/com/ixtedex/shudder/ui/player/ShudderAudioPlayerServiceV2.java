/*
 * Supplies the shared AudioPlayerService with its content activity and icon;
 * ShudderVideoActivityV2 names this class from getAudioServiceClass, so the two point at each
 * other.
 */
package com.ixtedex.shudder.ui.player;

import androidx.annotation.DrawableRes;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.player.AudioPlayerService;

public class ShudderAudioPlayerServiceV2 extends AudioPlayerService {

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
