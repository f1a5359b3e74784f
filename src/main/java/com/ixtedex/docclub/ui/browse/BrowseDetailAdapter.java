/*
 * swapData replaces the whole list, while addMoreItems appends a page and reports only the
 * inserted range, so existing cells keep their positions. Each cell's view type is worked out from
 * isEpisodic. onCreateViewHolder and onBindViewHolder both branch on that type. ViewHolder sends
 * taps to the registered listener together with the adapter position.
 */
package com.ixtedex.docclub.ui.browse;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideoArrayObject;
import com.ixtedex.docclub.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The browse grid of BrowseDetailView: one cell per video of the chosen category, in the order the
 * search answered, pages appended as they arrive. A series (view type 0) shows its wide thumbnail
 * across the whole row; any other video (view type 1) shows its box art in one column.
 */
public class BrowseDetailAdapter extends RecyclerView.Adapter<BrowseDetailAdapter.ViewHolder> {

    private static final int TYPE_SERIES = 0;
    private static final int TYPE_BOX_ART = 1;

    /**
     * getVideos returns this list itself, so a caller that changes it skips the adapter's
     * notifications.
     */
    private final List<VideoArrayObject> videos = new ArrayList<>();
    private boolean areAllItemsLoaded;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<VideoArrayObject> getVideos() {
        return videos;
    }

    public void swapData(List<VideoArrayObject> newVideos) {
        videos.clear();
        videos.addAll(newVideos);
        notifyDataSetChanged();
    }

    public void addMoreItems(List<VideoArrayObject> moreVideos) {
        // For example, with 20 cells and a page of 10, this reports cells 20 to 29 as inserted.
        int start = videos.size();
        videos.addAll(moreVideos);
        notifyItemRangeInserted(start, moreVideos.size());
    }

    public boolean getAreAllItemsLoaded() {
        return areAllItemsLoaded;
    }

    /**
     * The adapter only stores this flag for its caller and never reads it itself.
     */
    public void setAllItemsLoaded(boolean areAllItemsLoaded) {
        this.areAllItemsLoaded = areAllItemsLoaded;
    }

    @Override
    public int getItemViewType(int position) {
        return videos.get(position).getVideo().isEpisodic() ? TYPE_SERIES : TYPE_BOX_ART;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SERIES ? R.layout.item_browse_thumbnail : R.layout.item_browse_box_art;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Video video = videos.get(position).getVideo();
        // Series cells load the thumbnail and every other cell loads the box art, matching the
        // layout chosen in onCreateViewHolder.
        String imageUrl = getItemViewType(position) == TYPE_SERIES ? video.getThumbnail() : video.getBoxArtUrl();
        // Picasso rejects an empty path but takes null, which shows only the placeholder.
        Picasso.with(holder.itemView.getContext())
                .load(TextUtils.isEmpty(imageUrl) ? null : imageUrl)
                .placeholder(R.drawable.placeholder)
                .into(holder.image);
        // The progress view is hidden as soon as the load is requested, not when the image
        // arrives.
        holder.progress.setVisibility(View.GONE);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView image;
        final View progress;

        ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.base_image_view_holder_image);
            progress = itemView.findViewById(R.id.base_image_view_holder_progress);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A tap is dropped when no listener is set, or when the holder has no adapter
            // position, as happens while its item is being removed.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position);
            }
        }
    }
}
