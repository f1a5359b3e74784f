/*
 * Binds one trailer item: title, compact duration, short description and thumbnail. The image and
 * the play button both forward clicks to the holder's listener. The separator view exists only in
 * some layouts and is hidden on the ten-inch tablet layout. Items without a video clear both click
 * listeners.
 */
package com.common.android.lib.amc.ui.launch.onboarding.viewholder;

import peldavan.shudder.utils.ImageSize;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.android.lib.R;
import com.common.android.lib.amc.ui.base.recyclerview.RecyclerViewClickListener;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.GuestPreviewPage;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.common.android.lib.util.ApiUtils;
import com.ixtedex.shudder.common.util.DeviceUtils;

/**
 * Shows trailer information.
 */
public class TrailerViewHolder extends BaseViewHolder<GuestPreviewPage, RecyclerViewClickListener> {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.label)
    @Nullable
    View leftSeparator;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.btn_play)
    View playButton;

    private ScreenLayout mLayoutConfiguration;

    public TrailerViewHolder(View view, ViewGroup parent, DeviceUtils deviceUtils, ScreenLayout layoutConfiguration) {
        this(view, deviceUtils, layoutConfiguration);
    }

    public TrailerViewHolder(View view, DeviceUtils deviceUtils, ScreenLayout layoutConfiguration) {
        super(view);

        ButterKnife.bind(this, itemView);

        // Kept for bind time, where it decides whether the separator is visible.
        mLayoutConfiguration = layoutConfiguration;
    }

    @Override
    public void onBindViewHolder(GuestPreviewPage item) {
        super.onBindViewHolder(item);

        if (item.video != null) {
            name.setText(item.video.getTitle());
            // Cleared first so that a recycled holder does not keep the previous trailer's
            // duration when this one has none. The positive check reads getDuration, but the text
            // is built from getDurationInMillis.
            duration.setText("");
            if (item.video.getDuration().intValue() > 0) {
                duration.setText(ApiUtils.convertMillisToHMSCompact(item.video.getDurationInMillis().intValue()));
            }
            description.setText(item.video.getShortDescription());
            if (leftSeparator != null) {
                leftSeparator.setVisibility(mLayoutConfiguration == ScreenLayout.TEN_TABLET ? View.GONE : View.VISIBLE);
            }

            // The medium-size thumbnail is center-cropped, with the placeholder drawable shown
            // until the image loads.
            String imageUrl = item.video.getThumbnail(ImageSize.MD);
            Glide.with(itemView.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(getPlaceholder()))
                    .into(image);
            // Both targets report the same item and holder, so the listener cannot tell which one
            // was tapped.
            image.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(mItem, TrailerViewHolder.this);
                }
            });
            playButton.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(mItem, TrailerViewHolder.this);
                }
            });
        } else {
            // Removing the listeners keeps a recycled holder from forwarding clicks for an item it
            // no longer shows.
            image.setOnClickListener(null);
            playButton.setOnClickListener(null);
        }
    }

    @DrawableRes
    protected int getPlaceholder() {
        return R.drawable.placeholder;
    }

}
