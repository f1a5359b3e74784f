/*
 * Binds Video items into carousel rows and turns remote-control keys on each row into actions.
 * Select or settings opens the item and play/pause plays it, both through the RelatedHandler
 * passed to the constructor. Fast-forward and rewind scroll the row through the base class's
 * fastScroll methods, and focus changes restyle the item through WidgetUtils.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ItemCarouselBinding;
import peldavan.shudder.utils.WidgetUtils;

import androidx.annotation.NonNull;

import com.lib.utils.KeyEventChecker;

public class RelatedRvAdapter extends BaseRowAdapter<Video, ItemCarouselBinding> {

    private final RelatedHandler relatedHandler;

    public RelatedRvAdapter(RelatedHandler relatedHandler) {
        super();
        this.relatedHandler = relatedHandler;
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder<ItemCarouselBinding> holder, int position) {
        // Reads through the bind-time position; the key listener below reads getAdapterPosition().
        holder.binding.setVideo(dataSet.get(position));
        // Restyles a recycled view from its present focus state right away, because the focus
        // listener only fires on later changes; bind passes false as the last argument where the
        // listener passes true.
        WidgetUtils.updateView(holder.binding.getRoot(), holder.binding.getRoot().isFocused(), false);

        holder.binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> WidgetUtils.updateView(holder.binding.getRoot(), hasFocus, true));

        // Returning true consumes the key; any other key returns false, so the view's default
        // handling, such as moving focus, still runs.
        holder.binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            if (KeyEventChecker.isSelect(event) || KeyEventChecker.isSettings(event)) {
                relatedHandler.openItem(dataSet.get(holder.getAdapterPosition()));
                return true;
            } else if (KeyEventChecker.isFastForward(event)) {
                fastScrollRight();
                return true;
            } else if (KeyEventChecker.isRewind(event)) {
                fastScrollLeft();
                return true;
            } else if (KeyEventChecker.isPlayOrPause(event)) {
                relatedHandler.playVideo(dataSet.get(holder.getAdapterPosition()));
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public int getResId() {
        return R.layout.item_carousel;
    }

    /**
     * Callbacks the row calls; each receives the Video at the holder's current adapter position.
     */
    public interface RelatedHandler {
        void openItem(Video item);

        void playVideo(Video video);
    }

}
