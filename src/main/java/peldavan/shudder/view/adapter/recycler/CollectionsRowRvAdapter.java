/*
 * Adapter for a row of collection categories that reports the focused category to a
 * CollectionHandler and tells it whether to show the top menu. The top menu is shown only when
 * this row's carousel position is 0. Select, settings and play/pause all open the category's
 * details, throttled so repeats within a second are dropped. Fast-forward and rewind scroll the
 * row. After removeCollectionHandler, focus changes still update the visuals and keys are still
 * consumed, but no handler method is called.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;
import peldavan.shudder.data.repo.api.models.category.Category;
import peldavan.shudder.databinding.ItemCarouselCollectionsBinding;
import peldavan.shudder.utils.WidgetUtils;

import androidx.annotation.NonNull;

import com.lib.utils.KeyEventChecker;

import java.util.Calendar;

/**
 * Adapter for a row of collections
 */
public class CollectionsRowRvAdapter extends BaseRowAdapter<BaseVisualItem, ItemCarouselCollectionsBinding> {

    private CollectionHandler collectionHandler;
    /**
     * Throttle window in milliseconds. For example, with the last select at 5000, a press at 5800
     * is dropped because 6000 is not below 5800, while a press at 6001 goes through. The initial
     * value of 0 lets the first press pass, and one timestamp is shared by all items in the row.
     */
    private final long minOffset = 1000;
    private long lastSelectEvent = 0;

    public CollectionsRowRvAdapter(int carouselPosition, CollectionHandler collectionHandler) {
        super(carouselPosition);
        this.collectionHandler = collectionHandler;
    }

    public void removeCollectionHandler(){
        collectionHandler = null;
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder<ItemCarouselCollectionsBinding> holder, int position) {
        holder.binding.setVideo(dataSet.get(position));
        WidgetUtils.updateView(holder.binding.getRoot(), holder.binding.getRoot().isFocused(), false);
        holder.binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && collectionHandler != null) {
                collectionHandler.showTopMenu(carouselPosition == 0);
                // Every item must be a Category even though the list type is BaseVisualItem, or
                // this cast throws.
                collectionHandler.updateSelectedItem((Category) dataSet.get(holder.getAdapterPosition()));
            }
            WidgetUtils.updateView(holder.binding.getRoot(), hasFocus, true);
        });
        holder.binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            if (KeyEventChecker.isSelect(event) || KeyEventChecker.isSettings(event) || KeyEventChecker.isPlayOrPause(event)) {
                // ignore repeated selections within minOffset milliseconds
                if (lastSelectEvent + minOffset < Calendar.getInstance().getTimeInMillis()) {
                    if (collectionHandler != null) {
                        // Reads the item at the position captured when this row was bound.
                        collectionHandler.goToDetails((Category) dataSet.get(position));
                    }
                    // The timestamp is updated even without a handler, so the throttle keeps
                    // counting.
                    lastSelectEvent = Calendar.getInstance().getTimeInMillis();
                }
                // Consumed even when throttled, so a dropped press does not fall through to
                // default handling.
                return true;
            }
            if (KeyEventChecker.isFastForward(event)) {
                fastScrollRight();
                return true;
            }
            if (KeyEventChecker.isRewind(event)) {
                fastScrollLeft();
                return true;
            }

            return false;
        });
    }

    @Override
    public int getResId() {
        return R.layout.item_carousel_collections;
    }

    public interface CollectionHandler {
        void goToDetails(Category category);

        void showTopMenu(boolean visible);

        void updateSelectedItem(Category category);
    }
}
