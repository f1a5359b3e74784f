/*
 * Binds the hero carousel's large video items. On focus, each item reports the HERO section to a
 * MainCarouselHandler and selects its video. Key presses go to two handlers. Select opens the hero
 * controls through HeroHandler. Details, Down, and play or pause go to MainCarouselHandler, while
 * fast-forward and rewind scroll the row.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ItemCarouselFeaturedHeroBinding;
import peldavan.shudder.utils.WidgetUtils;

import androidx.annotation.NonNull;

import com.lib.utils.KeyEventChecker;

public class HeroRvAdapter extends BaseRowAdapter<Video, ItemCarouselFeaturedHeroBinding> {

    private final HeroHandler heroHandler;
    private final FeaturedRowRvAdapter.MainCarouselHandler mainCarouselHandler;

    public HeroRvAdapter(HeroHandler heroHandler,
                         FeaturedRowRvAdapter.MainCarouselHandler mainCarouselHandler) {
        this.heroHandler = heroHandler;
        this.mainCarouselHandler = mainCarouselHandler;
    }

    @Override
    public void onBindViewHolder(@NonNull final BindableViewHolder<ItemCarouselFeaturedHeroBinding> holder,
                                 final int position) {
        holder.binding.setVideo(dataSet.get(position));

        // The initial look follows the view's current focus, without animation.
        WidgetUtils.updateHeroView(holder.binding.root, holder.binding.root.isFocused(), false);
        holder.binding.root.setOnFocusChangeListener((view, hasFocus) -> {
            WidgetUtils.updateHeroView(view, hasFocus, true);
            if (hasFocus) {
                mainCarouselHandler.setFocusedSection(FeaturedRowRvAdapter.MainCarouselHandler.Section.HERO);
                // Uses the position given at bind time, not the holder's current adapter position.
                mainCarouselHandler.selectItem(dataSet.get(position));
            }
        });
        holder.binding.root.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEventChecker.isSelect(event)) {
                heroHandler.showHeroControls(true);
                return true;
            } else if (KeyEventChecker.isSettings(event)) {
                mainCarouselHandler.goToDetails();
                return true;
            } else if (KeyEventChecker.isFastForward(event)) {
                fastScrollRight();
                return true;
            } else if (KeyEventChecker.isRewind(event)) {
                fastScrollLeft();
                return true;
            } else if (KeyEventChecker.isDown(event)) {
                // Down hands focus to the main carousel below, and the key is consumed.
                mainCarouselHandler.moveToMainCarousel();
                return true;
            } else if (KeyEventChecker.isPlayOrPause(event)) {
                mainCarouselHandler.playSelectedItem();
                return true;
            }
            return false;
        });
    }

    @Override
    public int getResId() {
        return R.layout.item_carousel_featured_hero;
    }

    /**
     * Callbacks for the hero controls and for horizontal movement.
     */
    public interface HeroHandler {
        void showHeroControls(boolean isVisible);

        void moveLeft();

        void moveRight();
    }
}
