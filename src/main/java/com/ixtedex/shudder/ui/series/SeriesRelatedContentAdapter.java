/*
 * Keeps its own copy of the related videos and binds each one to an item whose root view is the
 * image itself. Box art is loaded at a larger size on tablets. A tap hands the video and its
 * holder to an optional listener.
 */
package com.ixtedex.shudder.ui.series;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtedex.R;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageSize;

/**
 * The titles related to the one shown, as box art; a tap goes to the listener.
 */
public class SeriesRelatedContentAdapter extends RecyclerView.Adapter<SeriesRelatedContentAdapter.RelatedContentViewHolder> {

    public interface RelatedContentListener {
        void onRelatedContentClicked(Video video, RelatedContentViewHolder holder);
    }

    private final Context context;
    private final boolean isTablet;
    private final List<Video> items = new ArrayList<>();
    /**
     * May stay null; taps are then ignored.
     */
    private RelatedContentListener listener;

    public SeriesRelatedContentAdapter(Context context, boolean isTablet) {
        this.context = context;
        this.isTablet = isTablet;
    }

    public void setListener(RelatedContentListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all items and redraws the whole list.
     */
    public void setItems(List<Video> videos) {
        items.clear();
        items.addAll(videos);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RelatedContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the context given to the constructor, not the parent's.
        return new RelatedContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_related_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedContentViewHolder holder, int position) {
        Video video = items.get(position);
        holder.image.setContentDescription(video.getTitle());
        // Tablets get LG box art; anything else gets MD.
        Glide.with(context).load(video.loadBoxArtUrl(isTablet ? ImageSize.LG : ImageSize.MD)).into(holder.image);
        holder.itemView.setOnClickListener(view -> {
            // The listener is read at tap time, so one set after binding still gets the taps.
            if (listener != null) {
                listener.onRelatedContentClicked(video, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RelatedContentViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        RelatedContentViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must be an ImageView, or this cast fails.
            image = (ImageView) itemView;
        }
    }
}
