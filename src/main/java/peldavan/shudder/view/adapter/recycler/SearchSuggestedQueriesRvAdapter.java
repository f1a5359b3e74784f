/*
 * Lists suggested search strings as clickable titles; a click passes the string at the holder's
 * current adapter position to SearchHandler.onSearchSuggestionClick.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.databinding.ItemSearchSuggestedQueryBinding;
import peldavan.shudder.view.contract.SearchHandler;

import androidx.annotation.NonNull;

import java.util.List;

public class SearchSuggestedQueriesRvAdapter extends BaseRvAdapter<String, ItemSearchSuggestedQueryBinding> {

    private final SearchHandler searchHandler;

    public SearchSuggestedQueriesRvAdapter(SearchHandler searchHandler) {
        super();
        this.searchHandler = searchHandler;
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder<ItemSearchSuggestedQueryBinding> holder, int position) {
        holder.binding.setTitle(dataSet.get(position));
        holder.binding.textTitle.setOnClickListener(v -> {
            // The position is read when the click happens rather than captured at bind, so the
            // string matches the list even after it changes.
            searchHandler.onSearchSuggestionClick(dataSet.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public void updateDataSet(List<String> dataSet) {
        // Lets the base class store the list, then redraws every row.
        super.updateDataSet(dataSet);
        notifyDataSetChanged();
    }

    @Override
    public int getResId() {
        return R.layout.item_search_suggested_query;
    }
}
