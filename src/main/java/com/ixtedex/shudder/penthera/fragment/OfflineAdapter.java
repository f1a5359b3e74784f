/*
 * RecyclerView adapter that keeps its own list of download entries. It binds each entry to an
 * OfflineViewHolder and gives every row the same listener for play and option clicks.
 */
package com.ixtedex.shudder.penthera.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.R;
import com.ixtedex.shudder.common.penthera.inbox.VirtuosoEntry;
import com.ixtedex.shudder.penthera.fragment.viewholder.OfflineViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The Downloads list (InboxFragment): one row (OfflineViewHolder) a download, as the downloads'
 * view model lists them.
 */
public class OfflineAdapter extends RecyclerView.Adapter<OfflineViewHolder> {
    private final List<VirtuosoEntry> entries = new ArrayList<>();
    private final OfflineViewHolder.Listener listener;

    public OfflineAdapter(OfflineViewHolder.Listener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every row; null empties it. The entries are copied into
     * the adapter's own list, so later changes to the caller's list don't show until the next
     * call.
     */
    public void setEntries(List<VirtuosoEntry> newEntries) {
        entries.clear();
        if (newEntries != null) {
            entries.addAll(newEntries);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OfflineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new OfflineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_offline, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineViewHolder holder, int position) {
        // Rows are recycled, so bind must reset every view and click listener for the entry now at
        // this position.
        holder.bind(entries.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
