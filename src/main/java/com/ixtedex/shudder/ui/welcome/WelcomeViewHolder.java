/*
 * Shows one welcome row with a video thumbnail, its short description and an add/remove button.
 * bind stores the item, loads the image and sets the text. A button tap flips the item's selected
 * flag, relabels the button, and passes the item and this holder to the listener as an ItemBinder.
 * The selection flag lives on the WelcomeItem read from data, not in the holder.
 */
package com.ixtedex.shudder.ui.welcome;

import app.adapter.ItemBinder;

import holder.BaseViewHolder;

import layout.LayoutUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import app.image.options.GlideRequestOptions;

import app.common.ImageSize;

import item.WelcomeItem;

public class WelcomeViewHolder extends BaseViewHolder {

  @BindView(R.id.image)
  ImageView image;
  @BindView(R.id.title)
  BaseTextView title;
  @BindView(R.id.button)
  Button button;

  public WelcomeViewHolder(View view){
    super(view);
    ButterKnife.bind(this, view);
  }

  /**
   * Used by WelcomeAdapter: once the fields are bound, LayoutUtils adjusts the item view against
   * the parent.
   */
  public WelcomeViewHolder(View itemView, ViewGroup parent) {
    this(itemView);
    LayoutUtils.adjustToParent(parent, this.itemView, false);
  }

  /**
   * Generic entry point; an item that is not a WelcomeItem throws ClassCastException.
   */
  @Override
  public void bind(Object item) {
    bind((WelcomeItem) item);
  }

  public void bind(final WelcomeItem welcomeItem) {
    // updateButtonText below reads the item from data rather than from welcomeItem, so it relies
    // on this base bind having stored the item there.
    super.bind(welcomeItem);
    Video video = (Video) welcomeItem.video;
    Glide
        .with(itemView.getContext())
        .load(((Video) welcomeItem.video).loadThumbnailUrl(ImageSize.MD))
        .apply(new GlideRequestOptions()
            .placeholder(R.drawable.placeholder_placeholder_image_logo_black_and_white)
        )
        .into(image);
    title.setText(video.getShortDescription());
    updateButtonText();

    final WelcomeViewHolder holder = this;

    // A fresh listener replaces the old one on every bind, so a recycled holder acts on the item
    // it currently shows.
    button.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The flag is flipped before the listener is called, so the listener sees the new
        // selection state.
        toggleSelected();
        ((ItemBinder) listener).bind(welcomeItem, holder);
      }
    });
  }

  public void toggleSelected() {
    ((WelcomeItem) data).setSelected(!((WelcomeItem) data).isSelected());
    updateButtonText();
  }

  public void updateButtonText() {
    // The button's selected state is copied from the item and then chooses the label: selected
    // shows remove, unselected shows add.
    button.setSelected(((WelcomeItem) data).isSelected());
    if (button.isSelected()) {
      button.setText(itemView.getContext().getResources().getString(R.string.remove_from_list));
    } else {
      button.setText(itemView.getContext().getResources().getString(R.string.add_to_list));
    }
  }
}
