/*
 * Binds one horizontal row of videos on the featured screen and reports focus and key events to a
 * MainCarouselHandler. When an item gains focus, the row reports its section, hides the actions
 * and selects the video. If that item is the last one, the row also asks the PaginationHandler for
 * another page. Keys map to handler calls or to fast scrolling, and the row index decides whether
 * Up leads to the hero carousel. FeaturedRvAdapter reuses one row adapter across binds, keeps it
 * current through setSection and updateRowPosition, and applies list updates through the DiffUtil
 * callback built here.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ItemCarouselBinding;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.contract.PaginationHandler;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lib.utils.KeyEventChecker;

import java.util.List;

/**
 * The adapter for rows.
 */
public class FeaturedRowRvAdapter extends BaseRowAdapter<Video, ItemCarouselBinding> implements View.OnKeyListener {

    private final PaginationHandler paginationHandler;
    private final MainCarouselHandler mainCarouselHandler;
    /**
     * Section reported on focus; null until setSection is called.
     */
    private MainCarouselHandler.Section section;
    /**
     * Vertical index of this row, checked when Up is pressed.
     */
    private int rowPosition;

    FeaturedRowRvAdapter(final MainCarouselHandler mainCarouselHandler, int rowPosition,
                         final PaginationHandler paginationHandler) {
        this.mainCarouselHandler = mainCarouselHandler;
        this.paginationHandler = paginationHandler;
        this.rowPosition = rowPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull final BindableViewHolder<ItemCarouselBinding> holder,
                                 final int position) {
        holder.binding.setVideo(dataSet.get(position));
        // The initial look matches the view's current focus, without animation.
        WidgetUtils.updateView(holder.binding.getRoot(), holder.binding.getRoot().isFocused(), false);
        holder.binding.getRoot().setOnFocusChangeListener((view, hasFocus) -> {
            WidgetUtils.updateView(view, hasFocus, true);
            final int adapterPosition = holder.getAdapterPosition();

            if (hasFocus) {
                mainCarouselHandler.setFocusedSection(section);
                // The range is checked because a holder being removed reports NO_POSITION, which
                // is -1.
                if (adapterPosition < getItemCount() && adapterPosition >= 0) {
                    mainCarouselHandler.showActions(false);
                    mainCarouselHandler.selectItem(dataSet.get(adapterPosition));
                    // Reaching the end loads more: with 20 items, focusing index 19 calls
                    // loadPage.
                    if (adapterPosition == getItemCount() - 1) {
                        paginationHandler.loadPage();
                    }
                }
            }
        });
        holder.binding.getRoot().setOnKeyListener(this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (KeyEventChecker.isSelect(event)) {
            mainCarouselHandler.showActions(true);
            return true;
        } else if (KeyEventChecker.isFastForward(event)) {
            fastScrollRight();
            return true;
        } else if (KeyEventChecker.isRewind(event)) {
            fastScrollLeft();
            return true;
        } else if (KeyEventChecker.isSettings(event)) {
            mainCarouselHandler.goToDetails();
            return true;
        } else if (KeyEventChecker.isUp(event)) {
            if (rowPosition == 0) {
                mainCarouselHandler.moveToHeroCarousel();
            }
            return true;
        } else if (KeyEventChecker.isPlayOrPause(event)) {
            mainCarouselHandler.playSelectedItem();
            return true;
        }
        return false;
    }

    public void updateRowPosition(int rowPosition) {
        this.rowPosition = rowPosition;
    }

    @Override
    protected DiffUtil.Callback getCallback(final List<Video> oldList, final List<Video> newList) {
        return new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                // A null new list counts as empty.
                return newList == null ? 0 : newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Items match by getId2. Contents use the same check, so an item that keeps its id
                // is never reported as changed.
                return oldList.get(oldItemPosition).getId2().equals(newList.get(newItemPosition).getId2());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return areItemsTheSame(oldItemPosition, newItemPosition);
            }
        };
    }

    public void setSection(MainCarouselHandler.Section section) {
        this.section = section;
    }

    /**
     * Callbacks through which the rows and the hero carousel drive the featured screen's focus,
     * actions, details and playback.
     */
    public interface MainCarouselHandler {

        void setFocusedSection(Section section);

        void moveToMainCarousel();

        void moveToHeroCarousel();

        void showActions(boolean isVisible);

        void moveToMainNavigation();

        void playSelectedItem();

        void goToDetails();

        void selectItem(Video video);

        /**
         * Section that currently holds focus. FeaturedRvAdapter picks MY_HISTORY or MY_LIST by
         * category type and HERO otherwise.
         */
        enum Section {
            HERO,
            MY_LIST,
            MY_HISTORY
        }
    }

    @Override
    public int getResId() {
        return R.layout.item_carousel;
    }
}
