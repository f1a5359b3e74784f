/*
 * An image view held at a 2:3 ratio that loads box art with Glide, showing a placeholder both
 * while loading and on error. A queued URL in pendingUrl is not loaded right away; onSizeChanged
 * loads it and then clears the queue.
 */
package com.ixtedex.shudder.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.views.FixedRatioImageView;

import app.image.options.GlideRequestOptions;

import java8.util.Optional;

public class BoxArtImageView extends FixedRatioImageView {

    private Optional<String> pendingUrl = Optional.empty();

    public BoxArtImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAspectRatio(2, 3);
        setScaleType(ImageView.ScaleType.FIT_XY);;
    }

    private void loadImage(String url, int width) {
        // The thumbnail call requests a copy at a tenth of the target size first, and the
        // placeholder doubles as the error image.
        Glide.with(getContext())
                .load(url)
                .thumbnail(0.1f)
                .apply(new GlideRequestOptions()
                        .placeholder(R.drawable.box_art_placeholder)
                        .error(R.drawable.box_art_placeholder)
                )
                .into(this)
        ;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingUrl.isPresent()) {
            loadImage(pendingUrl.get(), w);
            // Cleared after use so a later size change does not load the same URL again.
            pendingUrl = Optional.empty();
        }
    }
}
