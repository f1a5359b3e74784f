/*
 * Trailer row that shows a video's title, description and thumbnail, and forwards taps on the
 * thumbnail or play button to the holder's listener. Subclasses set the thumbnail pixel size
 * through getThumbnailSize. The layout configuration given at construction decides whether the
 * left separator shows. Binding an item without a video only detaches the two click listeners, so
 * the text and image views keep what they showed before.
 */
package com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemBinder;
import app.common.ImageSize;
import app.deeplink.DisplayHelper;
import app.deeplink.TimeFormatter;
import app.image.options.GlideRequestOptions;
import items.PageItem;
import holder.BaseViewHolder;

import butterknife.BindView;

import com.ixtedex.shudder.common.R;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

public abstract class TrailerViewHolder extends BaseViewHolder {
  @BindView(R.id.video_tile)
  ImageView image;

  @BindView(R.id.video_name)
  TextView name;

  @BindView(R.id.video_duration)
  TextView duration;

  @BindView(R.id.play_button)
  View playButton;

  @BindView(R.id.description)
  TextView description;

  @BindView(R.id.left_separator)
  View leftSeparator;

  private final ScreenLayout layoutConfiguration;

  public TrailerViewHolder(View itemView, DisplayHelper pageListener, ScreenLayout layoutConfiguration) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.layoutConfiguration = layoutConfiguration;
  }

  /**
   * Both click handlers do the same thing: with a listener set they pass the holder's data and
   * this holder to ItemBinder.bind, and with none the tap is ignored.
   */
  private void onImageClicked(TrailerViewHolder view, View v) {
    if (listener != null) {
      ((ItemBinder) listener).bind(data, view);
    }
  }

  private void onPlayClicked(TrailerViewHolder view, View v) {
    if (listener != null) {
      ((ItemBinder) listener).bind(data, view);
    }
  }

  @Override
  public void bind(Object item) {
    bindItem((PageItem) item);
  }

  protected abstract int getThumbnailSize();

  public void bindItem(PageItem item) {
    super.bind(item);
    Video video = item.video;

    if (video != null) {
      name.setText(video.getTitle());
      duration.setText("");

      // The duration text is filled in but kept hidden either way
      if (video.getDuration() > 0) {
        duration.setText(TimeFormatter.formatDurationLocalized(video.getDurationInMillis().intValue()));
        duration.setVisibility(View.GONE);
      } else {
        duration.setVisibility(View.GONE);
      }

      description.setText(video.getShortDescription());

      if (leftSeparator != null) {
        // Hidden on TEN_TABLET and shown otherwise; layouts without the separator leave the field
        // null and skip this step.
        leftSeparator.setVisibility(layoutConfiguration == ScreenLayout.TEN_TABLET ? View.GONE : View.VISIBLE);
      }

      final String imageUrl = video.loadThumbnailUrl(ImageSize.MD);
      // The thumbnail URL is asked for at the MD size, and the request is then center-cropped and
      // resized to getThumbnailSize.
      Glide.with(itemView.getContext())
          .load(imageUrl)
          .apply(new GlideRequestOptions()
              .centerCrop()
              .override(getThumbnailSize()))
          .into(image);

      image.setOnClickListener(v -> onImageClicked(TrailerViewHolder.this, v));
      playButton.setOnClickListener(v -> onPlayClicked(TrailerViewHolder.this, v));
    } else {
      image.setOnClickListener(null);
      playButton.setOnClickListener(null);
    }
  }
}
