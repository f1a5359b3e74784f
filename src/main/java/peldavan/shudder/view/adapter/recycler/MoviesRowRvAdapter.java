/*
 * Binds one horizontal row of a movies screen, whose BaseVisualItem entries are shown as videos,
 * and reports focus and keys to a MovieHandler. When an item gains focus, the row hides the
 * actions, shows the top menu only for the first carousel and selects the item. At the row's last
 * item it also triggers the PaginationHandler. Keys show the actions, open details, play, or
 * fast-scroll the row. MoviesRvAdapter creates one instance per row and feeds it through the
 * DiffUtil callback built here.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ItemCarouselBinding;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.contract.PaginationHandler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lib.utils.KeyEventChecker;

import java.util.List;

/**
 * The adapter for rows.
 */
public class MoviesRowRvAdapter extends BaseRowAdapter<BaseVisualItem, ItemCarouselBinding> {

    private final PaginationHandler paginationHandler;
    private final MovieHandler movieHandler;

    MoviesRowRvAdapter(final int position,
                       final MovieHandler movieHandler,
                       final PaginationHandler paginationHandler) {
        // The row index goes to BaseRowAdapter.
        super(position);
        this.movieHandler = movieHandler;
        this.paginationHandler = paginationHandler;
    }

    @Override
    public void onBindViewHolder(@NonNull final BindableViewHolder<ItemCarouselBinding> holder,
                                 final int position) {
        holder.binding.setVideo(dataSet.get(position));

        WidgetUtils.updateView(holder.binding.getRoot(), holder.binding.getRoot().isFocused(), false);
        holder.binding.getRoot().setOnFocusChangeListener((view, hasFocus) -> {
            // A negative adapter position means the holder is leaving the list, so the handler
            // updates are skipped.
            if (hasFocus && holder.getAdapterPosition() >= 0) {
                movieHandler.showActions(false);
                // showTopMenu receives true only for carousel 0.
                movieHandler.showTopMenu(carouselPosition == 0);
                // The cast assumes every focused item is a Video.
                movieHandler.updateSelectedItem((Video) dataSet.get(holder.getAdapterPosition()));
                // With 15 items, focusing index 14 loads the next page.
                if (holder.getAdapterPosition() == getItemCount() - 1) {
                    paginationHandler.loadPage();
                }
            }
            // Also runs on focus loss, animating the item back to its unfocused look.
            WidgetUtils.updateView(holder.binding.getRoot(), hasFocus, true);
        });
        holder.binding.getRoot().setOnKeyListener((view, keyCode, event) -> {
            if (KeyEventChecker.isSelect(event)) {
                movieHandler.showActions(true);
                return true;
            } else if (KeyEventChecker.isFastForward(event)) {
                fastScrollRight();
                return true;
            } else if (KeyEventChecker.isRewind(event)) {
                fastScrollLeft();
                return true;
            } else if (KeyEventChecker.isSettings(event)) {
                movieHandler.goToDetails();
                return true;
            } else if (KeyEventChecker.isPlayOrPause(event)) {
                // Play or pause starts the video, then falls through to return false, so the event
                // is not consumed here.
                movieHandler.playVideo();
            }
            return false;
        });
    }

    @Override
    protected DiffUtil.Callback getCallback(final List<BaseVisualItem> oldList,
                                            final List<BaseVisualItem> newList) {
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
                // Items match by getId2. Contents use the same test, so an item that keeps its id
                // is not rebound for content changes.
                return oldList.get(oldItemPosition).getId2().equals(newList.get(newItemPosition).getId2());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldList.get(oldItemPosition).getId2().equals(newList.get(newItemPosition).getId2());
            }
        };
    }

    /**
     * Callbacks the row uses to show the actions, the top menu, details and playback, and to
     * report the selected video.
     */
    public interface MovieHandler {
        void goToDetails();

        void playVideo();

        void showActions(boolean isShow);

        void updateSelectedItem(Video video);

        void showTopMenu(boolean show);
    }

    @Override
    public int getResId() {
        return R.layout.item_carousel;
    }
}
