/*
 * Backs a list of browse categories, each row showing a category title in an inflated item layout.
 * Rows are recycled through a CategoryViewHolder kept in the view tag. The list is replaced
 * through swapItems or extended through addAll, and each call notifies observers once.
 */
package com.ixtedex.docclub.ui.browse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.shudder.common.model.BrowseResponse;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BrowseMasterListAdapter extends BaseAdapter {
  /**
   * Owned by the adapter; callers' lists are copied element by element and never kept.
   */
  private final List<BrowseResponse.Category> items;

  public BrowseMasterListAdapter() {
    items = new ArrayList<>();
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public BrowseResponse.Category getItem(int location) {
    return items.get(location);
  }

  @Override public long getItemId(int position) {
    // Ids are positions, so an item's id changes when the list is replaced.
    return position;
  }

  @Override public boolean hasStableIds() {
    return true;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    CategoryViewHolder holder;
    // Views with no tag are inflated fresh rather than cast, so a convertView without a holder is
    // not reused.
    if (convertView == null || convertView.getTag() == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.browse_master_list_item, parent, false);
      holder = new CategoryViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (CategoryViewHolder) convertView.getTag();
    }

    BrowseResponse.Category category = getItem(position);
    holder.titleText.setText(category.getTitle());

    return convertView;
  }

  @Override public boolean isEmpty() {
    // Reports non-empty even with zero items.
    return false;
  }

  @Override public boolean areAllItemsEnabled() {
    // Returning false makes the list ask isEnabled for each row; that method is inherited here.
    return false;
  }


  public void addAll(Collection<BrowseResponse.Category> categories) {
    for (BrowseResponse.Category category : categories) {
      items.add(category);
    }
    notifyDataSetChanged();
  }

  /**
   * @return position of first selectable item, if any; otherwise null
   */
  public Integer getFirstSelectablePosition() {
    Integer position = null;
    for (int i = 0; i < items.size(); i++) {
      // isEnabled is BaseAdapter's, which returns true, so any non-empty list yields 0 and an
      // empty one yields null.
      if (isEnabled(i)) {
        position = i;
        break;
      }
    }
    return position;
  }

  public void swapItems(List<BrowseResponse.Category> categories) {
    items.clear();
    // For null or empty input, notifyDataSetChanged runs here because addAll is not called to do
    // it.
    if (categories != null && !categories.isEmpty()) {
      addAll(categories);
    } else {
      notifyDataSetChanged();
    }
  }

  public static class CategoryViewHolder {
    @BindView(R.id.text) BaseTextView titleText;

    public CategoryViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

}
