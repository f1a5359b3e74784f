/*
 * Builds a vertical list of carousels, one per category collection, each with a headline and a
 * horizontal grid. Every bind creates a new CollectionsRowRvAdapter for the grid, passing the
 * row's index and the shared collection handler. The adapter also remembers which grid currently
 * shows row 0, so callers can ask whether focus is on the very first item of the first row.
 * Detaching the handler clears the stored reference and the handler of the row adapter created
 * most recently.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.CategoryCollectionLiveData;
import peldavan.shudder.databinding.CarouselBinding;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.BaseGridView;

/**
 * The adapter for column of collection rows.
 */
public class CollectionsRvAdapter extends BaseVerticalAdapter<CategoryCollectionLiveData, CarouselBinding> {

    /**
     * Grid bound to row 0, or null once that grid view has been rebound to another row.
     */
    private HorizontalGridView firstRecycler = null;
    private CollectionsRowRvAdapter.CollectionHandler collectionHandler;
    private CollectionsRowRvAdapter collectionsRowRvAdapter;

    public CollectionsRvAdapter(CollectionsRowRvAdapter.CollectionHandler collectionHandler) {
        this.collectionHandler = collectionHandler;
    }

    public void removeCollectionsHandler() {
        this.collectionHandler = null;
        // Each bind replaces collectionsRowRvAdapter, so only the row adapter from the latest bind
        // is reached here.
        if (collectionsRowRvAdapter != null) {
            collectionsRowRvAdapter.removeCollectionHandler();
        }
    }

    @Override
    public void onViewRecycled(@NonNull BindableViewHolder<CarouselBinding> holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindableViewHolder<CarouselBinding> holder,
                                 final int position) {
        if (position == 0) {
            firstRecycler = holder.binding.carouselGrid;
        } else if (firstRecycler == holder.binding.carouselGrid) {
            firstRecycler = null;
        }
        holder.binding.carouselHeadline.setText(dataSet.get(position).getHeadline());
        collectionsRowRvAdapter = new CollectionsRowRvAdapter(position, collectionHandler);
        collectionsRowRvAdapter.updateDataSet(dataSet.get(position).getItems());
        holder.binding.carouselGrid.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
        holder.binding.carouselGrid.setAdapter(collectionsRowRvAdapter);
    }

    public boolean isFirstElementAtFirstRowSelected() {
        // True only while row 0's grid is still bound and its selection index is 0.
        return firstRecycler != null && firstRecycler.getSelectedPosition() == 0;
    }

    @Override
    public int getResId() {
        return R.layout.carousel;
    }
}
