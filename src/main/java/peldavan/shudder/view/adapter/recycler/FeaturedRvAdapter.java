/*
 * Builds the featured screen's vertical list of carousels, one per CategoryManager, each with a
 * headline and a horizontal grid driven by a FeaturedRowRvAdapter. A row adapter is created only
 * when the grid has none. Its pagination callback loads the next page of whichever category the
 * holder shows at that moment. Recycling clears the grid's adapter, so the next bind starts fresh.
 * Each bind sets the row's section and index and pushes the category's current items through a
 * diff. It also repairs the grid's selection when the selected item vanished or lies past the end
 * of the list.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.CategoryManager;
import peldavan.shudder.data.repo.local.HistoryCategoryManager;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.databinding.CarouselBinding;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.leanback.widget.BaseGridView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter for column of featured rows.
 */
public class FeaturedRvAdapter extends BaseVerticalAdapter<CategoryManager, CarouselBinding> {

    private final FeaturedRowRvAdapter.MainCarouselHandler mainCarouselHandler;
    private static final String TAG = "FeaturedRvAdapter";

    public FeaturedRvAdapter(final FeaturedRowRvAdapter.MainCarouselHandler mainCarouselHandler) {
        this.mainCarouselHandler = mainCarouselHandler;
    }

    @Override
    public void onBindViewHolder(@NonNull final BindableViewHolder<CarouselBinding> holder,
                                 final int position) {
        final HorizontalGridView horizontalGridView = holder.binding.carouselGrid;
        horizontalGridView.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
        holder.binding.carouselHeadline.setText(dataSet.get(position).getHeadline());

        final FeaturedRowRvAdapter rowRvAdapter;

        if (horizontalGridView.getAdapter() == null) {
            // The pagination lambda reads the holder's current position, not the bind-time one.
            rowRvAdapter = new FeaturedRowRvAdapter(mainCarouselHandler, position, () -> {
                final int currentPosition = holder.getAdapterPosition();
                Log.d(TAG, "Position = " + position + " getAdapterPosition = " + currentPosition);
                if (currentPosition != RecyclerView.NO_POSITION) {
                    dataSet.get(currentPosition).loadPage();
                }
            });
            horizontalGridView.setAdapter(rowRvAdapter);
        } else {
            rowRvAdapter = (FeaturedRowRvAdapter) horizontalGridView.getAdapter();
        }
        // The section follows the category type: history rows report MY_HISTORY, my-list rows
        // report MY_LIST, and all others report HERO.
        final boolean isMyList = dataSet.get(position) instanceof MyListCategoryManager;
        rowRvAdapter.setSection(dataSet.get(position) instanceof HistoryCategoryManager ? FeaturedRowRvAdapter.MainCarouselHandler.Section.MY_HISTORY
                : isMyList ? FeaturedRowRvAdapter.MainCarouselHandler.Section.MY_LIST : FeaturedRowRvAdapter.MainCarouselHandler.Section.HERO);

        // The row index is refreshed on each bind because a reused adapter keeps the index it was
        // created with.
        rowRvAdapter.updateRowPosition(position);
        // Size of the item list about to be shown, or 0 when the LiveData holds no value.
        int previousRowSize = dataSet.get(position).getAllItems().getValue() == null ? 0 : dataSet.get(position).getAllItems().getValue().size();

        final DiffUtil.DiffResult diffResult = rowRvAdapter.updateWithDiffUtil(dataSet.get(position).getAllItems().getValue());

        // Runs only when the diff removed the selected item. The same index is kept but clamped to
        // the last one, and setOldFocusPos is also set when a layout manager exists. For example,
        // a selection of 12 with 10 items becomes 9.
        if (diffResult != null && horizontalGridView.getSelectedPosition() >= 0 && diffResult.convertOldPositionToNew(horizontalGridView.getSelectedPosition()) == DiffUtil.DiffResult.NO_POSITION) {
            int selectedPosition = horizontalGridView.getSelectedPosition();

            if (selectedPosition >= 0) {
                if (selectedPosition >= previousRowSize) {
                    selectedPosition = previousRowSize - 1;
                }
            }
            if (horizontalGridView.getLayoutManager() != null) {
                horizontalGridView.setOldFocusPos(selectedPosition);
            }
            horizontalGridView.setSelectedPosition(selectedPosition);
        }
        if (dataSet.get(position).getAllItems().getValue() != null) {
            // A selection at or past the size is clamped. For example, with 10 items, 10 and 11
            // both become 9.
            if (horizontalGridView.getSelectedPosition() >= previousRowSize) {
                horizontalGridView.setSelectedPosition(previousRowSize - 1);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BindableViewHolder<CarouselBinding> holder) {
        super.onViewRecycled(holder);
        // Dropping the grid's adapter makes the next bind of this holder build a new row adapter.
        holder.binding.carouselGrid.setAdapter(null);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    protected DiffUtil.Callback getCallback(final List<CategoryManager> oldList,
                                            final List<CategoryManager> newList) {
        return new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Categories match when getCategoryId compares equal with ==.
                return oldList.get(oldItemPosition).getCategoryId() == newList.get(newItemPosition).getCategoryId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Contents never match, so every row the diff keeps is rebound and its items are
                // refreshed in onBindViewHolder.
                return false;
            }
        };
    }

    @Override
    public int getResId() {
        return R.layout.carousel;
    }
}
