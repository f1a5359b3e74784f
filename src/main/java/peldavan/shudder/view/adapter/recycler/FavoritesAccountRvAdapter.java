/*
 * Shows favorite videos as items that open the video details through the FavoritesListHandler
 * given at construction. A click, the select key or the settings key each open the details. List
 * changes are applied with a DiffUtil result from VideoDiffCallback, so only changed items are
 * notified. Focus changes restyle each item through WidgetUtils.updateView.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ItemFavoritesAccountBinding;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.utils.diff.VideoDiffCallback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.utils.KeyEventChecker;

import java.util.List;

public class FavoritesAccountRvAdapter extends BaseRvAdapter<Video, ItemFavoritesAccountBinding> {

    private final FavoritesListHandler favoritesListHandler;

    public FavoritesAccountRvAdapter(FavoritesListHandler favoritesListHandler) {
        this.favoritesListHandler = favoritesListHandler;
    }

    @Override
    public void updateDataSet(List<Video> dataSet) {
        // The diff is computed against the current contents before super.updateDataSet replaces
        // them. It is dispatched afterwards, so the notifications match the new data.
        DiffUtil.Callback callback = new VideoDiffCallback(this.dataSet, dataSet);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);
        super.updateDataSet(dataSet);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindableViewHolder<ItemFavoritesAccountBinding> holder,
                                 int position) {
        holder.binding.setVideo(dataSet.get(position));
        // Resets the bound view to the unfocused look without animation; later focus changes
        // animate.
        WidgetUtils.updateView(holder.binding.imageItem, false, false);
        holder.binding.imageItem.setOnFocusChangeListener((view, hasFocus)
                -> WidgetUtils.updateView(view, hasFocus, true));
        holder.binding.imageItem.setOnClickListener(view -> {
            // The position is read at click time because the holder may have moved since binding;
            // NO_POSITION means the holder is being removed.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                favoritesListHandler.goToDetails(dataSet.get(pos));
            }
        });
        holder.binding.imageItem.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEventChecker.isSelect(event) || KeyEventChecker.isSettings(event)) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    favoritesListHandler.goToDetails(dataSet.get(pos));
                }
                // Select and settings are consumed even when the holder has no position.
                return true;
            }
            return false;
        });
    }

    @Override
    public int getResId() {
        return R.layout.item_favorites_account;
    }

    public interface FavoritesListHandler {
        void goToDetails(Video video);
    }
}
