/*
 * RecyclerView adapter that creates a CollectionItemView per row, passing on the tablet flag given
 * at construction. When new items arrive it diffs the lists by collection id. Item storage,
 * binding and listener handling come from BaseRecyclerAdapter.
 */
package com.ixtedex.shudder.ui.collections;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.ListDiffCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.ixtedex.shudder.R;

import app.api.model.CollectionInfo;

import java.util.List;

public class CollectionsAdapter extends BaseRecyclerAdapter {

  private final boolean tabletLayout;

  public CollectionsAdapter(boolean isTabletLayout) {
    tabletLayout = isTabletLayout;
  }

  @Override
  public CollectionItemView onCreateViewHolder(ViewGroup parent, int viewType) {
    // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_collection_item, parent, false);
    return new CollectionItemView(view, tabletLayout);
  }

  @Override
  protected DiffUtil.Callback createDiffCallback(List newItems) {
    return new CollectionsDiffCallback(items, newItems);
  }

  public static class CollectionsDiffCallback extends ListDiffCallback {

    public CollectionsDiffCallback(List oldItems, List newItems) {
      super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      final CollectionInfo oldCollection = (CollectionInfo) oldItems.get(oldItemPosition);
      final CollectionInfo newCollection = (CollectionInfo) newItems.get(newItemPosition);

      // Identity is the id alone: an old and a new collection with the same id count as one item
      // even if their titles or images differ.
      return oldCollection.getId().equals(newCollection.getId());
    }
  }
}
