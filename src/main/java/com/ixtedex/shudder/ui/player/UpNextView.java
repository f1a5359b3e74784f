package com.ixtedex.shudder.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ixtedex.R;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import app.common.ImageSize;
import player.upnext.UpNextViewModel;

/**
 * The player's "up next" panel: the next episode's image and title, with the seconds left until
 * it starts (UpNextViewModel's model). It is hidden while there is nothing up next; a click on
 * it goes to the player.
 */
public class UpNextView extends FrameLayout {
    private final ImageView image;
    private final TextView title;
    private final TextView countdown;
    private Video video;

    public UpNextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_up_next, this);
        image = findViewById(R.id.up_next_image);
        title = findViewById(R.id.up_next_title);
        countdown = findViewById(R.id.up_next_countdown);
        setVisibility(GONE);
    }

    /**
     * Shows the next video and its countdown, rounded up to whole seconds (9001 ms shows 10), or
     * hides the panel when there is none.
     */
    public void setUpNext(@Nullable UpNextViewModel.UpNextModel upNext) {
        if (upNext == null) {
            setVisibility(GONE);
            return;
        }
        if (upNext.getVideo() != video) {
            video = upNext.getVideo();
            title.setText(video.getTitle());
            Glide.with(image).load(video.loadThumbnailUrl(ImageSize.MD)).into(image);
        }
        long seconds = (Math.max(upNext.getTimeUntilEnd(), 0) + 999) / 1000;
        countdown.setText(getResources().getString(R.string.video_player_play_next_countdown, String.valueOf(seconds)));
        setVisibility(VISIBLE);
    }
}
