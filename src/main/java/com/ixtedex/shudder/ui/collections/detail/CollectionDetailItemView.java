/*
 * Card that shows one video's medium box art and, when tapped, records CollectionDetailFragment as
 * the current fragment in preferences and posts a VideoSelectedEvent for that video on the bus.
 * Dependencies are injected in the constructor, while the image view is bound and the click
 * listener is set only once inflation finishes. bindVideo must run before a click, because onClick
 * reads the stored video.
 */
package com.ixtedex.shudder.ui.collections.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseCardView;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import app.common.ImageSize;
import events.VideoSelectedEvent;
import logging.Logger2;
import app.ui.ImageLoader;

public class CollectionDetailItemView extends BaseCardView implements View.OnClickListener {
    @Inject Bus eventBus;
    @Inject SharedPreferences preferences;
    @BindView(com.ixtedex.R.id.image) ImageView imageView;

    /**
     * Last video bound, read by onClick.
     */
    private Video video;

    public CollectionDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
    }

    public void bindVideo(Video item) {
        this.video = item;
        String activeBoxArtUrl = item.loadBoxArtUrl(ImageSize.MD);
        // A null or empty URL becomes the empty string, so the loader gets a non-null value.
        if (TextUtils.isEmpty(activeBoxArtUrl))
            activeBoxArtUrl = "";
        Logger2.debug("## boxArtUrl -> %s", activeBoxArtUrl);
        ImageLoader.loadImage(getContext(), imageView, activeBoxArtUrl, R.drawable.ic_global_poster);
    }

    @Override
    public void onClick(View view) {
        // apply writes the preference asynchronously, so the event below is posted without waiting
        // for the disk write.
        preferences.edit().putString("current_fragment", CollectionDetailFragment.class.getSimpleName()).apply();
        eventBus.post(new VideoSelectedEvent(video, video.getId2(), "", video.isEpisodic()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Done here and not in the constructor because the child views exist only after inflation
        // completes.
        ButterKnife.bind(this, this);
        setOnClickListener(this);
    }
}
