/*
 * Shows video search results and reports focus, clicks and keys back to the search screen.
 * Focusing an image calls onVideoResultFocus, and clicking it or pressing settings passes its
 * Video to onVideoResultClick. Pressing left on one particular item near the end of the list hands
 * focus to the keyboard through SearchFocusHandler.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ItemSearchResultBinding;
import peldavan.shudder.view.contract.SearchFocusHandler;
import peldavan.shudder.view.contract.SearchHandler;

import androidx.annotation.NonNull;

import com.lib.utils.KeyEventChecker;

import java.util.List;

public class SearchResultsRvAdapter extends BaseRvAdapter<Video, ItemSearchResultBinding> {

    private final SearchHandler searchHandler;
    private final SearchFocusHandler searchFocusHandler;

    public SearchResultsRvAdapter(SearchHandler searchHandler, SearchFocusHandler searchFocusHandler) {
        super();
        this.searchHandler = searchHandler;
        this.searchFocusHandler = searchFocusHandler;
    }

    /**
     * Replaces the list with a copy of the given items, leaves it empty when the argument is null,
     * and redraws every row.
     */
    @Override
    public void updateDataSet(List<Video> dataSet) {
        this.dataSet.clear();
        if (dataSet != null) {
            this.dataSet.addAll(dataSet);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder<ItemSearchResultBinding> holder, int position) {
        holder.binding.setVideo(dataSet.get(position));
        holder.binding.imageItem.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                searchHandler.onVideoResultFocus();
            }
        });

        holder.binding.imageItem.setOnClickListener(v -> {
            searchHandler.onVideoResultClick(dataSet.get(holder.getAdapterPosition()));
        });

        holder.binding.imageItem.setOnKeyListener((v, keyCode, event) -> {
            // Left goes to the keyboard only from the last item when the count is odd, or from the
            // second-to-last when it is even. With 5 results that is position 4, and with 6
            // results it is also position 4. Other left presses return false and move focus
            // normally.
            if (KeyEventChecker.isLeft(event) && ((holder.getAdapterPosition() == getItemCount() - 1 && getItemCount() % 2 == 1) || (holder.getAdapterPosition() == getItemCount() - 2 && getItemCount() % 2 == 0))) {
                searchFocusHandler.goToKeyboard();
                return true;
            } else if (KeyEventChecker.isSettings(event)) {
                searchHandler.onVideoResultClick(dataSet.get(holder.getAdapterPosition()));
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public int getResId() {
        return R.layout.item_search_result;
    }
}
