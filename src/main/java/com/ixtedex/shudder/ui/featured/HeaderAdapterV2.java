/*
 * Binds header pages for a looping pager from a list of HomePageItem held by the
 * LoopingPagerAdapter superclass, which calls inflateView and then bindView for each page. Every
 * bind looks up the views afresh and captures its item in the click listener, so swapData only has
 * to hand the new list to setItemList. This adapter never calls the my list callback.
 */
package com.ixtedex.shudder.ui.featured;

import app.common.ImageSize;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import com.ixtedex.shudder.common.amc.data.repository.Repository;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HeaderAdapterV2 extends LoopingPagerAdapter<HomePageItem> {

  private final HeaderItemClickListener headerClickListener;
  private final boolean isTenTablet;
  private final Repository repository;
  private final Context context;

  public HeaderAdapterV2(Resources resources, Context imageContext,
                       Repository repository,
                       HeaderItemClickListener headerClickListener,
                       boolean isTenTablet, List<HomePageItem> list) {
    // A null list becomes an empty one before the superclass stores it.
    super(imageContext, list == null ? new ArrayList<>() : list, true);
    this.headerClickListener = headerClickListener;
    this.repository = repository;
    this.context = imageContext;
    this.isTenTablet = isTenTablet;
  }

  @Override
  protected View inflateView(int viewType, ViewGroup container, int listPosition) {
    return LayoutInflater.from(context).inflate(R.layout.item_featured_header_item, container, false);
  }

  @Override
  public void bindView(View view, int listPosition, int viewType) {
    Timber.d("## instantiateItem -> %s", listPosition);

    HomePageItem item = getItem(listPosition);

    repository.getAppCache().isUserLoggedIn();
    repository.getWatchList().isItemInList(item.id2);
    final boolean isDisplayingVideo = item.video != null;
    // Items without a video take their title, image and description from their category.
    final String title = isDisplayingVideo ? item.video.getTitle() : item.category.getName();
    final String imageUrl;
    final int defaultPlaceholder;
    // Ten-inch tablets load the large masthead and fall back to a masthead placeholder on error;
    // other devices load the medium thumbnail with a thumbnail placeholder.
    if (isTenTablet) {
      imageUrl = isDisplayingVideo ? item.video.loadMastheadUrl(ImageSize.LG) :
                 item.category.getMastheadUrl(ImageSize.LG);
      defaultPlaceholder = R.drawable.placeholder_masthead;
    } else {
      imageUrl = isDisplayingVideo ? item.video.loadThumbnailUrl(ImageSize.MD) :
                 item.category.getThumbnail(ImageSize.MD);
      defaultPlaceholder = R.drawable.placeholder_thumbnail;
    }
    final String shortDescription = isDisplayingVideo ? item.video.getShortDescription() :
                                    item.category.getShortDescription();


    // Any exception thrown while binding is logged with the position, so one bad item leaves its
    // page partly bound rather than stopping the pager.
    try {
      HeaderItemHolder holder = new HeaderItemHolder(view);

      holder.titleText.setText(title);
      Glide.with(context)
          .load(imageUrl)
          .apply(new RequestOptions()
                     .centerCrop()
                     .error(defaultPlaceholder))
          .into(holder.image);

      // set optional items
      if (holder.descriptionText != null) {
        holder.descriptionText.setText(shortDescription);
      }
      if (holder.promoText != null) {
        holder.promoText.setText(item.headline);
      }

      // The listener captures this item directly, so no view id has to carry the position.
      view.findViewById(R.id.header_item_container).setOnClickListener(v -> headerClickListener.onHeaderItemClicked(item));
    } catch (Exception e) {
      Timber.e(e, "Failed to bind header item at %s", listPosition);
    }


  }

  public void swapData(List<HomePageItem> newList) {
    setItemList(newList);
  }
}
