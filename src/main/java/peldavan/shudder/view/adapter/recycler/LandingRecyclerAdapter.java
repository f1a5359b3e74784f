/*
 * Shows a fixed list of landing videos, copied into the adapter at construction. Each item loads
 * its large thumbnail through GlideManager. Select or play/pause on an item passes its video to
 * the LandingNavigationHandler, and focus changes animate the item through WidgetUtils.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ItemCarouselLandingBinding;
import peldavan.shudder.utils.GlideManager;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.contract.navigation.LandingNavigationHandler;

import androidx.annotation.NonNull;

import com.lib.utils.KeyEventChecker;

import java.util.List;

public class LandingRecyclerAdapter extends BaseRvAdapter<Video, ItemCarouselLandingBinding> {

    private LandingNavigationHandler navigationHandler;

    public LandingRecyclerAdapter(final LandingNavigationHandler navigationHandler,
                                  final List<Video> dataSet) {
        this.dataSet.addAll(dataSet);
        this.navigationHandler = navigationHandler;
    }

    /**
     * Clears the handler reference so the adapter no longer holds it.
     */
    public void removeNavigationHandler() {
        this.navigationHandler = null;
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder<ItemCarouselLandingBinding> holder,
                                 int position) {
        // Captured at bind time; the key listener opens this video.
        final Video video = dataSet.get(position);
        GlideManager.loadImage(holder.binding.root, video.getLargeThumbnail());
        holder.binding.root.setOnFocusChangeListener((view, hasFocus) ->
                WidgetUtils.updateView(view, hasFocus, true));
        holder.binding.root.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (KeyEventChecker.isSelect(keyEvent) || KeyEventChecker.isPlayOrPause(keyEvent)) {
                navigationHandler.onVideo(video);
                return true;
            }
            return false;
        });
        // The unfocused look is applied last and without animation, so a reused view starts
        // unfocused.
        WidgetUtils.updateView(holder.binding.root, false, false);
    }

    @Override
    public int getResId() {
        return R.layout.item_carousel_landing;
    }
}
