/*
 * Feeds a ViewPager with header pages built from a list of HomePageItem, each showing its video
 * or, without one, its category. destroyItem puts detached pages on a recycle stack that
 * instantiateItem rebinds. Live pages sit in a map keyed by position, and each page's view id
 * holds that position. swapData replaces the list and empties the map, so getItemPosition reports
 * every old page as gone and the pager rebuilds them.
 */
package com.ixtedex.shudder.ui.featured;

import app.common.ImageSize;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class HeaderAdapter extends PagerAdapter {

  private final LayoutInflater layoutInflater;
  /**
   * Detached page views, reused last-in first-out through push and pop.
   */
  private final LinkedList<View> recycleBin = new LinkedList<>();
  private final HeaderItemClickListener headerClickListener;
  private final boolean isTenTablet;
  private final Repository repository;
  private final Context imageContext;
  private final Resources resources;
  /**
   * Index equals page position; getItem reads it.
   */
  private final List<HomePageItem> data = new ArrayList<>();
  private final SparseArray<View> views = new SparseArray<>();

  public HeaderAdapter(LayoutInflater layoutInflater, Resources resources, Context imageContext,
                       Repository repository,
                       HeaderItemClickListener headerClickListener,
                       boolean isTenTablet) {
    this.layoutInflater = layoutInflater;
    this.headerClickListener = headerClickListener;
    this.repository = repository;
    this.imageContext = imageContext;
    this.resources = resources;
    this.isTenTablet = isTenTablet;
  }

  @Override
  public int getCount() {
    return data.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Timber.d("## instantiateItem -> %s", position);

    View view;
    // Listeners are set only on first inflation and a recycled view keeps them, so they find the
    // item from the clicked view's id at click time instead of capturing one.
    if (recycleBin.isEmpty()) {
      view = layoutInflater.inflate(R.layout.item_featured_header_item, container, false);

      View itemContainer = view.findViewById(R.id.header_item_container);
      BaseButton button = (BaseButton) view.findViewById(R.id.header_item_my_list_button);
      itemContainer.setOnClickListener(v -> headerClickListener.onHeaderItemClicked(getItem(v.getId())));
      if (button != null) {
        button.setOnClickListener(v -> headerClickListener.onMyListClicked(getItem(v.getId())));
      }
    } else {
      view = recycleBin.pop();
    }

    // The holder is kept in the view tag so a recycled view reuses its looked-up children.
    HeaderItemHolder holder = (HeaderItemHolder) view.getTag();
    if (holder == null) {
      holder = new HeaderItemHolder(view);
      view.setTag(holder);
    }

    HomePageItem item = getItem(position);

    final boolean isLoggedIn = repository.getAppCache().isUserLoggedIn();
    final boolean isInWatchList = repository.getWatchList().isItemInList(item.id2);
    final boolean isDisplayingVideo = item.video != null;
    final String title = isDisplayingVideo ? item.video.getTitle() : item.category.getName();
    final String imageUrl;
    // Ten-inch tablets load the large masthead image, other devices the medium thumbnail.
    if (isTenTablet) {
      imageUrl = isDisplayingVideo ? item.video.loadMastheadUrl(ImageSize.LG) :
                 item.category.getMastheadUrl(ImageSize.LG);
    } else {
      imageUrl = isDisplayingVideo ? item.video.loadThumbnailUrl(ImageSize.MD) :
                 item.category.getThumbnail(ImageSize.MD);
    }
    final String shortDescription = isDisplayingVideo ? item.video.getShortDescription() :
                                    item.category.getShortDescription();

    holder.titleText.setText(title);
    Glide.with(imageContext)
        .load(imageUrl)
        .apply(new RequestOptions().fitCenter().centerCrop())
        .into(holder.image);

    // set optional items
    if (holder.descriptionText != null) {
      holder.descriptionText.setText(shortDescription);
    }
    if (holder.promoText != null) {
      holder.promoText.setText(item.headline);
    }

    // The my list button's id holds the position for its click listener, logged in or not.
    if (holder.myListButton != null) {
      holder.myListButton.setId(position);
    }
    // show/hide my list button and set appropriate text
    if (holder.myListButton != null && isLoggedIn) {
      holder.myListButton.setVisibility(isDisplayingVideo ? View.VISIBLE : View.GONE);

      if (isInWatchList) {
        holder.myListButton.setText(holder.removeText);
      } else {
        holder.myListButton.setText(holder.addText);
      }
    }

    // The view id holds the position. getItemPosition returns it while the page is still in views,
    // so the pager keeps the page at the same index; pages dropped by swapData are recreated.
    view.setId(position);
    container.addView(view);
    views.put(position, view);

    return view;
  }

  public void swapData(List<HomePageItem> newList) {
    // Clearing views as well means no old page matches in getItemPosition, so all pages are
    // rebuilt from the new list; a null list leaves the adapter empty.
    data.clear();
    views.clear();
    if (newList != null) {
      data.addAll(newList);
    }
    this.notifyDataSetChanged();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    Timber.d("## destroyItem -> %s", position);
    View view = (View) object;
    container.removeView(view);
    views.remove(position);
    recycleBin.push(view);
  }

  @Override
  public void notifyDataSetChanged() {
    // Updates the my list button text on each live page from the watch list, for example after an
    // add. Each key indexes data, so it must be in range. After swapData the map is empty and this
    // loop does nothing.
    for (int i = 0; i < views.size(); i++) {
      int id = views.keyAt(i);
      View view = views.get(id);
      HeaderItemHolder holder = (HeaderItemHolder) view.getTag();

      if (holder.myListButton != null) {
        if (repository.getWatchList().isItemInList(getItem(id).id2)) {
          holder.myListButton.setText(resources.getText(R.string.btn_remove_from_list_text));
        } else {
          holder.myListButton.setText(resources.getText(R.string.btn_add_to_list_text));
        }
      }
    }

    // The superclass call makes the pager query getItemPosition for each page.
    super.notifyDataSetChanged();
  }

  @Override
  public int getItemPosition(Object object) {
    View view = (View) object;
    // A page built at 2 keeps index 2 while views still maps 2 to it; once swapData or destroyItem
    // removes it, POSITION_NONE makes the pager drop and rebuild it.
    return views.get(view.getId()) == view ? view.getId() : POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view.equals(object);
  }

  public HomePageItem getItem(int pos) {
    return data.get(pos);
  }
}
