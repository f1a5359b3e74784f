/*
 * Keeps the loaded reviews plus a flag for a loading row after them. The item count is the number
 * of reviews, plus one while the flag is set, and any position past the reviews is the loading
 * row. Adding a page first drops that row and then appends the page. Callers show the row again
 * while another page may follow.
 */
package com.ixtedex.shudder.ui.series;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.R;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.Review;
import com.ixtedex.shudder.ui.detail.reviews.ReviewItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews of a title, page after page, with a loading row at the end while another page may
 * follow.
 */
public class SeriesReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REVIEW = 0;
    private static final int TYPE_LOADING = 1;

    private final Resources resources;
    private final List<Review> reviews = new ArrayList<>();
    /**
     * True while the loading row is shown at position reviews.size().
     */
    private boolean loading;

    public SeriesReviewsAdapter(Resources resources) {
        this.resources = resources;
    }

    public void addItems(List<Review> items) {
        // The loading row is dropped first so the insert starts at the old review count. Example:
        // with 10 reviews and the row shown, position 10 is removed, then 5 new reviews are
        // inserted at positions 10 to 14.
        removeLoadingIndicator();
        int start = reviews.size();
        reviews.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public boolean isEmpty() {
        return reviews.isEmpty();
    }

    public void addLoadingIndicator() {
        // The guard keeps a second call from announcing a row that is already there.
        if (!loading) {
            loading = true;
            notifyItemInserted(reviews.size());
        }
    }

    public void removeLoadingIndicator() {
        if (loading) {
            loading = false;
            // Announced after the flag is cleared, at the position the row held, which is still
            // reviews.size().
            notifyItemRemoved(reviews.size());
        }
    }

    public void clear() {
        reviews.clear();
        loading = false;
        // Drops both the reviews and the loading row, then redraws everything.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 reviews and the row shown, positions 0 to 2 are reviews and position 3
        // is the loading row.
        return position < reviews.size() ? TYPE_REVIEW : TYPE_LOADING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_REVIEW ? R.layout.view_review_item : R.layout.item_series_review_footer;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips the loading row. Reviews are bound only if the review
        // layout's root is a ReviewItemView.
        if (holder.itemView instanceof ReviewItemView) {
            ((ReviewItemView) holder.itemView).bind(reviews.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return reviews.size() + (loading ? 1 : 0);
    }
}
