/*
 * Builds a vertical list of genre carousels, one per GenreItemsLiveData, each with a headline and
 * a horizontal grid driven by a MoviesRowRvAdapter. The grid's tag stores the row index its
 * adapter was made for, so a new adapter is made when the holder shows another row. Each bind
 * pushes the genre's items through a diff and updates which grid shows row 0. It also sets a grid
 * focus listener that clears the selected item and, on row 0, shows the top menu.
 * isFirstElementAtFirstRowSelected lets the screen check whether focus is on the very first item.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.GenreItemsLiveData;
import peldavan.shudder.databinding.CarouselBinding;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.BaseGridView;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The adapter for column of movie rows.
 */
public class MoviesRvAdapter extends BaseVerticalAdapter<GenreItemsLiveData, CarouselBinding> {

    /**
     * Grid bound to row 0, or null after that grid has been rebound to another row.
     */
    private HorizontalGridView firstRecycler = null;
    private final MoviesRowRvAdapter.MovieHandler movieHandler;

    public MoviesRvAdapter(MoviesRowRvAdapter.MovieHandler movieHandler) {
        this.movieHandler = movieHandler;
    }

    @Override
    public void onBindViewHolder(@NonNull final BindableViewHolder<CarouselBinding> holder,
                                 final int position) {
        holder.binding.carouselHeadline.setText(dataSet.get(position).getHeadline());

        final MoviesRowRvAdapter rowRvAdapter;

        // A holder rebound to the same row keeps its row adapter, including the position and
        // handler it was created with.
        if (holder.binding.carouselGrid.getAdapter() != null
                && Integer.valueOf(position).equals(holder.binding.carouselGrid.getTag())) {
            rowRvAdapter = (MoviesRowRvAdapter) holder.binding.carouselGrid.getAdapter();
        } else {
            // Pagination reads the holder's position when the last item gains focus, so the genre
            // shown at that moment gets the next page.
            rowRvAdapter = new MoviesRowRvAdapter(position, movieHandler, () -> dataSet.get(holder.getAdapterPosition()).loadPage());
            holder.binding.carouselGrid.setAdapter(rowRvAdapter);
            holder.binding.carouselGrid.setTag(position);
        }
        // Runs on both paths, so a reused adapter also receives the current items.
        rowRvAdapter.updateWithDiffUtil(dataSet.get(position).getItems());

        if (position == 0) {
            firstRecycler = holder.binding.carouselGrid;
        } else if (firstRecycler == holder.binding.carouselGrid) {
            firstRecycler = null;
        }

        holder.binding.carouselGrid.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
        holder.binding.carouselGrid.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // When focus lands on the grid itself, the selected video is cleared; row 0 also
                // shows the top menu.
                movieHandler.updateSelectedItem(null);
                if (holder.getAdapterPosition() == 0) {
                    movieHandler.showTopMenu(true);
                }
            }
        });
    }

    public boolean isFirstElementAtFirstRowSelected() {
        // True only while row 0's grid is still bound and selects index 0.
        return firstRecycler != null && firstRecycler.getSelectedPosition() == 0;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    protected DiffUtil.Callback getCallback(final List<GenreItemsLiveData> oldList,
                                            final List<GenreItemsLiveData> newList) {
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
                // Genres match when their getGenreId values are equal.
                return oldList.get(oldItemPosition).getGenreId().equals(newList.get(newItemPosition).getGenreId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Contents never match, so every row the diff keeps is rebound and refreshed.
                return false;
            }
        };
    }

    @Override
    public int getResId() {
        return R.layout.carousel;
    }
}
