package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.widget.leanback.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class is base class for adapters in horizontal lists.
 * Different rows require different data item layouts they can be implement here
 */
public abstract class BaseRowAdapter<T, U extends ViewDataBinding> extends BaseRvAdapter<T, U> {
    /**
     * Set to -1 when built without a position. Subclasses compare it, and 0 means the first
     * carousel.
     */
    final int carouselPosition;
    //TODO can we replace HorizontalGridView by GridLayoutManager
    private HorizontalGridView horizontalGridView;

    BaseRowAdapter() {
        carouselPosition = -1;
    }

    BaseRowAdapter(int carouselPosition) {
        this.carouselPosition = carouselPosition;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast throws ClassCastException if this adapter is attached to any other RecyclerView
        // type.
        horizontalGridView = (HorizontalGridView) recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        horizontalGridView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Valid only while attached. horizontalGridView is null before attach and after detach.
     */
    protected void fastScrollLeft() {
        horizontalGridView.fastScrollLeft();
    }

    protected void fastScrollRight() {
        horizontalGridView.fastScrollRight();
    }
}
