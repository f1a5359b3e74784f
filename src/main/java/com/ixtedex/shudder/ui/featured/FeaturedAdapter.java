package com.ixtedex.shudder.ui.featured;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.R;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.ArrayList;
import java.util.List;

import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;

/**
 * The rows of the home screen: the hero header first (when set), then one carousel a home page
 * item, each a titled horizontal list of its videos. The header sits in the item list as a null
 * entry, so positions in getItems() are adapter positions.
 */
public class FeaturedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CAROUSEL = 1;
    /** Carousels show box art in this many columns on a phone's screen, more on a tablet. */
    private static final int PHONE_ITEMS_ON_SCREEN = 3;
    private static final int TABLET_ITEMS_ON_SCREEN = 5;

    private final VideoSelectionListener listener;
    private final boolean isTablet;
    private final List<HomePageItem> items = new ArrayList<>();
    private int screenWidth;
    private View header;

    public FeaturedAdapter(VideoSelectionListener listener, boolean isTablet, int screenWidth) {
        this.listener = listener;
        this.isTablet = isTablet;
        this.screenWidth = screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /** The item width follows the screen width; rows bound from now on use the new one. */
    public void recalculateItemSizes() {
        notifyDataSetChanged();
    }

    public void setHeader(View header) {
        if (this.header == null) {
            items.add(0, null);
        }
        this.header = header;
        notifyDataSetChanged();
    }

    /** Whether positions are shifted by the header. */
    public boolean needsReset() {
        return header != null;
    }

    /** No carousel is shown (the header alone counts as empty). */
    public boolean isEmpty() {
        return items.size() == (header != null ? 1 : 0);
    }

    public List<HomePageItem> getItems() {
        return items;
    }

    /**
     * The carousels, in place of those shown before: a view made again for the same adapter gets
     * the whole list again.
     */
    public void addAll(List<HomePageItem> carousels) {
        items.subList(header != null ? 1 : 0, items.size()).clear();
        items.addAll(carousels);
        notifyDataSetChanged();
    }

    public void insertItem(HomePageItem item, int position) {
        int at = Math.min(Math.max(position, header != null ? 1 : 0), items.size());
        items.add(at, item);
        notifyItemInserted(at);
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_HEADER : TYPE_CAROUSEL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new RecyclerView.ViewHolder(header) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_carousel, parent, false);
        RecyclerView carousel = view.findViewById(R.id.carousel_recycler_view);
        carousel.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomePageItem item = items.get(position);
        if (item == null) {
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.carousel_title_text)).setText(item.headline);
        RecyclerView carousel = holder.itemView.findViewById(R.id.carousel_recycler_view);
        int itemWidth = screenWidth > 0 ? screenWidth / (isTablet ? TABLET_ITEMS_ON_SCREEN : PHONE_ITEMS_ON_SCREEN) : -1;
        FeaturedVideoAdapter videoAdapter = new FeaturedVideoAdapter(this::onVideoSelected, false, isTablet, true, itemWidth);
        List<Object> videoItems = new ArrayList<>();
        List<Video> videos = item.videos;
        for (int i = 0; i < videos.size(); i++) {
            videoItems.add(new FeaturedVideoAdapter.VideoItem(videos.get(i), i));
        }
        videoAdapter.setItems(videoItems);
        carousel.setAdapter(videoAdapter);
    }

    private void onVideoSelected(Video video, int position) {
        if (listener != null) {
            listener.onVideoSelected(video, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
