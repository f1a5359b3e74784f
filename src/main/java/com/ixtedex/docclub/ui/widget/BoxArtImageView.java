/*
 * Shows a poster image at a fixed 2:3 width-to-height ratio, loaded with Picasso. If bindData is
 * called before the view has a width, the URL is held and loaded on the first size change instead.
 */
package com.ixtedex.docclub.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.common.base.Optional;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.R;
import com.squareup.picasso.Picasso;

public class BoxArtImageView extends FixedRatioImageView {

    /**
     * URL waiting for layout; absent when nothing is pending.
     */
    private Optional<String> imageUrl = Optional.absent();

    public BoxArtImageView(Context context) {
        super(context, null);
        setAspectRatio(2, 3);
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public BoxArtImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAspectRatio(2, 3);
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public BoxArtImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        setAspectRatio(2, 3);
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public void bindData(String boxArtUrl) {
        if (getWidth() > 0) {
            fetchImage(boxArtUrl, getWidth());
        } else {
            imageUrl = Optional.fromNullable(boxArtUrl);
        }
    }

    private void fetchImage(String boxArtUrl, int imageWidth) {
        // For a null or empty URL, any in-flight request is cancelled so it cannot replace the
        // placeholder later.
        if (TextUtils.isEmpty(boxArtUrl)) {
            Picasso.with(getContext()).cancelRequest(BoxArtImageView.this);
            setImageResource(R.drawable.placeholder_small);
        } else {
            Picasso picasso = Picasso.with(getContext());
            // Cancelling first keeps an earlier request for this view from landing after the new
            // one.
            picasso.cancelRequest(BoxArtImageView.this);
            picasso.load(boxArtUrl)
                    .placeholder(R.drawable.placeholder_small)
                    .into(BoxArtImageView.this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (imageUrl.isPresent()) {
            fetchImage(imageUrl.get(), w);
            // Cleared after use so later size changes do not load the image again.
            imageUrl = Optional.absent();
        }
    }
}
