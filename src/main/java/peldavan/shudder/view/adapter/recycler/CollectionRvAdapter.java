/*
 * Adapter for a horizontal row of videos that reports the focused video to a CollectionHandler.
 * When focus reaches the last item, it asks the PaginationHandler to load another page. Remote
 * keys on an item map to handler actions: select shows the controls, play/pause plays, and
 * settings opens details. Fast-forward and rewind jump the row using the base class's fast scroll.
 * Diff updates match videos by getId2 and always treat a matched pair as changed, so every kept
 * item is rebound.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ItemCarouselBinding;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.contract.PaginationHandler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lib.utils.KeyEventChecker;

import java.util.List;

/**
 * Adapter for a paginated row of videos
 */
public class CollectionRvAdapter extends BaseRowAdapter<Video, ItemCarouselBinding> {
    private final CollectionHandler collectionHandler;
    private final PaginationHandler paginationHandler;

    public CollectionRvAdapter(CollectionHandler collectionHandler, PaginationHandler paginationHandler) {
        this.collectionHandler = collectionHandler;
        this.paginationHandler = paginationHandler;
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder<ItemCarouselBinding> holder, int position) {
        holder.binding.setVideo(dataSet.get(position));
        // Applies the focus look without animation at bind time, since a recycled view may carry
        // the look of its previous item; the focus listener below animates instead.
        WidgetUtils.updateView(holder.binding.getRoot(), holder.binding.getRoot().isFocused(), false);
        holder.binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Reads the holder's current adapter position when focus arrives, not the position
                // captured at bind, because items may have moved since binding.
                collectionHandler.selectItem(dataSet.get(holder.getAdapterPosition()));
                collectionHandler.toggleControls(false);
                // For example, with 20 items, focusing index 19 calls loadPage. The call repeats
                // each time the last item regains focus before new items arrive.
                if (holder.getAdapterPosition() == getItemCount() - 1) {
                    paginationHandler.loadPage();
                }
            }
            WidgetUtils.updateView(holder.binding.getRoot(), hasFocus, true);
        });
        holder.binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            // Checks run in order, and the first match consumes the event. Unmatched keys return
            // false so the default focus navigation still handles them.
            if (KeyEventChecker.isSelect(event)) {
                collectionHandler.toggleControls(true);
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
            if (KeyEventChecker.isPlayOrPause(event)) {
                collectionHandler.playVideo();
                return true;
            }
            if (KeyEventChecker.isSettings(event)) {
                collectionHandler.goToDetails();
                return true;
            }

            return false;
        });
    }

    @Override
    protected DiffUtil.Callback getCallback(List<Video> oldDataSet, final List<Video> newDataSet) {
        return new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldDataSet.size();
            }

            @Override
            public int getNewListSize() {
                return newDataSet.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Two entries are the same item when their getId2 values are equal; a null getId2
                // on an old item throws here.
                return oldDataSet.get(oldItemPosition).getId2().equals(newDataSet.get(newItemPosition).getId2());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Always false, so every matched item gets a change notification and is rebound
                // even when nothing differs.
                return false;
            }
        };
    }

    @Override
    public int getResId() {
        return R.layout.item_carousel;
    }

    public interface CollectionHandler {
        void selectItem(Video video);

        void playVideo();

        void goToDetails();

        void toggleControls(boolean visible);
    }
}
