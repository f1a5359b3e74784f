/*
 * Pages the hero items of the featured screen, one inflated page per item showing a title, an
 * image, an optional description, a promo headline and a My List button. Pages removed by
 * destroyItem go into recycleBin and are reused by instantiateItem. The views map ties each live
 * position to its page, so notifyDataSetChanged can relabel My List buttons from the watch list
 * and getItemPosition can tell the pager which pages survive a swapData. Taps on a page or its
 * button are resolved back to items through the position stored as the view id, then passed to the
 * HeaderItemClickListener.
 */
package com.ixtedex.docclub.ui.featured;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Images;
import com.common.android.lib.amc.data.api.curation.entities.HomePageItem;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

/**
 * Pager adapter that displays the featured header items
 */
public class HeaderAdapter extends PagerAdapter {

    private final AppCache appCache;
    private final Resources resources;
    private final HeaderItemClickListener headerClickListener;
    private final LayoutInflater layoutInflater;
    private final Picasso picasso;

    /**
     * Detached pages ready for reuse, taken last in, first out: destroyItem pushes to the front
     * and instantiateItem pops from it.
     */
    private final LinkedList<View> recycleBin = new LinkedList<>();
    private final List<HomePageItem> data = new ArrayList<>();
    /**
     * Live pages, keyed by the position each was built for.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public HeaderAdapter(LayoutInflater layoutInflater,
                         Resources resources,
                         Picasso picasso,
                         AppCache appCache,
                         HeaderItemClickListener headerClickListener) {

        this.layoutInflater = layoutInflater;
        this.headerClickListener = headerClickListener;
        this.appCache = appCache;
        this.picasso = picasso;
        this.resources = resources;
    }

    @Override
    public int getCount() {

        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Timber.d("## instantiateItem -> %s", position);

        View v;

        // Click listeners are set only on freshly inflated pages. Recycled pages keep theirs,
        // which read the position from the view id at click time and so still point to the right
        // item after rebinding.
        if (recycleBin.isEmpty()) {

            v = layoutInflater.inflate(R.layout.item_featured_header_item, container, false);

            final View root = v.findViewById(R.id.header_item_container);
            final BaseButton myListBtn = (BaseButton) v.findViewById(R.id.header_item_my_list_button);

            // clicked views carry their page position as id
            root.setOnClickListener( clicked -> headerClickListener.onHeaderItemClicked(getItem(clicked.getId())));

            if (myListBtn != null) {
                myListBtn.setOnClickListener(clicked -> headerClickListener.onMyListClicked(getItem(clicked.getId())));
            }
        }
        else {
            v = recycleBin.pop();
        }

        // A recycled page already carries its holder in the tag. A new page is bound here, before
        // setId below changes its ids, so ButterKnife still finds the views by their layout ids.
        HeaderItemHolder holder = (HeaderItemHolder) v.getTag();

        if (holder == null) {
            holder = new HeaderItemHolder(v);
            v.setTag(holder);
        }

        final HomePageItem item = getItem(position);
        final boolean isUserLoggedIn = appCache.isUserLoggedIn();
        // The watch-list state is read when the page is built; later changes reach live pages
        // through notifyDataSetChanged.
        final boolean isInWatchList = appCache.getWatchList().isItemInList(item.id);

        // Items without a video are read from their category, so every item needs either a video
        // or a category.
        final boolean isVideoType = item.video != null;
        final String title = isVideoType ? item.video.getTitle() : item.category.getName();
        final String imageUrl = Images.getBiggestImage(isVideoType ? item.video.getMastheadImageList() : item.category.getMastheadImages());
        final String description = isVideoType ? item.video.getShortDescription() : item.category.getShortDescription();

        holder.titleText.setText(title);
        picasso.load(imageUrl).fit().centerCrop().into(holder.image);

        if (holder.descriptionText != null) {
            holder.descriptionText.setText(description);
        }

        if (holder.promoText != null) {
            holder.promoText.setText(item.headline);
        }

        if (holder.myListButton != null) {
            // The button's id becomes the page position, which its click listener reads to find
            // the item; for example, the button on the page at position 2 reports getItem(2).
            holder.myListButton.setId(position);
        }

        // While logged out, the button's visibility and text are left as inflated or as last
        // set.
        if (holder.myListButton != null && isUserLoggedIn) {

            // Only video items show the button; category pages hide it while the user is logged
            // in.
            holder.myListButton.setVisibility(isVideoType ? View.VISIBLE : View.GONE);

            if (isInWatchList) {
                holder.myListButton.setText(holder.removeText);
            }
            else {
                holder.myListButton.setText(holder.addText);
            }
        }

        // Storing the position as the page id lets the root click listener and getItemPosition
        // find this page's item and slot.
        v.setId(position);

        container.addView(v);

        views.put(position, v);

        return v;
    }

    public void swapData(List<HomePageItem> items) {

        data.clear();
        // Old pages stay in the container until the pager destroys them. Clearing the map stops
        // notifyDataSetChanged from updating them and makes getItemPosition report them as gone.
        views.clear();

        // A null list leaves the adapter empty.
        if (items != null) {
            data.addAll(items);
        }

        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        Timber.d("## destroyItem -> %s", position);

        final View v = (View) object;

        container.removeView(v);

        // Dropping the position keeps recycled pages out of the relabeling in
        // notifyDataSetChanged.
        views.remove(position);

        recycleBin.push(v);
    }

    @Override
    public void notifyDataSetChanged() {

        // Before the pager is told to refresh, this relabels the My List button of every live page
        // from the current watch list. FeaturedView calls it after a watch-list add or remove
        // succeeds.
        for (int i = 0; i < views.size(); i++) {

            final int key = views.keyAt(i);
            final View v = views.get(key);
            final HeaderItemHolder holder = (HeaderItemHolder) v.getTag();

            if (holder.myListButton != null) {

                if (appCache.getWatchList().isItemInList(getItem(key).id)) {
                    holder.myListButton.setText(resources.getText(R.string.btn_remove_from_list_text));
                }
                else {
                    holder.myListButton.setText(resources.getText(R.string.btn_add_to_list_text));
                }
            }
        }

        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {

        // Returns the position stored at creation for pages still in the map, so ViewPager keeps
        // each such page where it is. Pages dropped from the map by swapData are recreated.
        final View v = (View) object;
        // For example, a page built at position 1 and still mapped returns 1; the same page after
        // swapData returns POSITION_NONE, so the pager destroys it and builds a new one.
        return views.get(v.getId()) == v ? v.getId() : POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {

        // Each page is its own key object, since instantiateItem returns the view itself.
        return view.equals(o);
    }

    public HomePageItem getItem(int position) {

        // Throws IndexOutOfBoundsException for a position outside the current data.
        return data.get(position);
    }

    /**
     * View references and button labels for one page, stored in the page's tag so a recycled page
     * is bound only once.
     */
    public static class HeaderItemHolder {
        @BindString(R.string.btn_remove_from_list_text) String removeText;
        @BindString(R.string.btn_add_to_list_text) String addText;
        @BindView(R.id.header_item_container) FrameLayout container;
        @BindView(R.id.header_item_image) ImageView image;
        @BindView(R.id.header_item_title_text) BaseTextView titleText;
        @Nullable @BindView(R.id.header_item_description_text) BaseTextView descriptionText;
        @Nullable @BindView(R.id.header_item_promo_text) BaseTextView promoText;
        @Nullable @BindView(R.id.header_item_my_list_button) BaseButton myListButton;

        public HeaderItemHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
