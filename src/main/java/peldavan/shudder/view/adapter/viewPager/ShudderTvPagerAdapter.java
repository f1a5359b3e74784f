/*
 * Shows playlists as narrow pager pages, each taking 21% of the pager width and dimmed to half
 * opacity until focused. The adapter is the shared key and focus listener of every page. Select
 * calls onSelected, settings calls onSettings, and focus changes animate opacity and forward the
 * change, each call made only while an actions listener is set.
 */
package peldavan.shudder.view.adapter.viewPager;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.playlist.Playlist;
import peldavan.shudder.databinding.ItemShudderTvPlaylistBinding;
import peldavan.shudder.view.contract.CarouselItemActionsListener;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.utils.KeyEventChecker;

public class ShudderTvPagerAdapter extends BasePagerAdapter<ItemShudderTvPlaylistBinding, Playlist> implements View.OnKeyListener, View.OnFocusChangeListener {

    private static final float FOCUSED_OPACITY = 1.f;
    private static final float UNFOCUSED_OPACITY = 0.5f;

    private CarouselItemActionsListener onItemActionsListener;

    public ShudderTvPagerAdapter(CarouselItemActionsListener onItemActionsListener) {
        // No PagerAdapterHandler is given, so pagerAdapterHandler stays null.
        super(null);
        this.onItemActionsListener = onItemActionsListener;
    }

    /**
     * After this call, keys and focus are still handled locally, but nothing is reported.
     */
    public void removeItemActionsListener() {
        onItemActionsListener = null;
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemShudderTvPlaylistBinding holder, int position) {
        holder.setPlayList(dataSet.get(position));

        holder.getRoot().setOnKeyListener(this);
        holder.getRoot().setOnFocusChangeListener(this);
        // Every bound page starts dimmed; onFocusChange brightens it when focused.
        holder.getRoot().setAlpha(UNFOCUSED_OPACITY);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (KeyEventChecker.isSelect(keyEvent)) {
            if(onItemActionsListener != null) {
                onItemActionsListener.onSelected();
            }
            // Select is consumed even when no listener is set.
            return true;
        } else if (KeyEventChecker.isSettings(keyEvent)) {
            if(onItemActionsListener != null) {
                onItemActionsListener.onSettings();
            }
        }

        return false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Both directions animate over the short_animation_time integer resource, which
            // setDuration takes as milliseconds.
            view.animate().setDuration(view.getResources().getInteger(R.integer.short_animation_time)).alpha(FOCUSED_OPACITY);
        } else {
            view.animate().setDuration(view.getResources().getInteger(R.integer.short_animation_time)).alpha(UNFOCUSED_OPACITY);
        }

        if(onItemActionsListener != null) {
            onItemActionsListener.onItemFocusChanged(view, hasFocus);
        }
    }

    @Override
    public float getPageWidth(int position) {
        return 0.21f;
    }

    @Override
    public int getResId() {
        return R.layout.item_shudder_tv_playlist;
    }

}
