/*
 * Shows one season's episodes as pager pages, each labelled with its one-based episode number.
 * Focusing a page reports the episode, its index and the season index to
 * OnSelectSeriesEpisodeListener. Select asks the PagerAdapterHandler to show controls, and
 * play/pause asks it to play that episode. Page width is sized from the pager's measured size so
 * that each page keeps a 16:9 shape.
 */
package peldavan.shudder.view.adapter.viewPager;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.databinding.ItemSeasonEpisodeBinding;
import peldavan.shudder.view.contract.OnSelectSeriesEpisodeListener;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lib.utils.KeyEventChecker;

public class SeasonRvAdapter extends BasePagerAdapter<ItemSeasonEpisodeBinding, VideoItem> {

    /**
     * Set from the constructor's position argument, which SeriesDetailsVpAdapter passes as its own
     * page index.
     */
    private final int seasonNum;
    private final OnSelectSeriesEpisodeListener onSelectSeriesEpisodeListener;
    /**
     * Zero until the first page is created, so getPageWidth returns 0f before then.
     */
    private float defPageSize;

    SeasonRvAdapter(int position, OnSelectSeriesEpisodeListener onSelectSeriesEpisodeListener, PagerAdapterHandler pagerAdapterHandler) {
        super(pagerAdapterHandler);
        this.seasonNum = position;
        this.onSelectSeriesEpisodeListener = onSelectSeriesEpisodeListener;
    }

    @Override
    public int getResId() {
        return R.layout.item_season_episode;
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemSeasonEpisodeBinding holder, int position) {
        // Position 0 shows as episode 1.
        holder.setEpisodeNum(position + 1);
        holder.setEpisode(dataSet.get(position).getVideo());
        // The listeners capture the bind position; each page is bound once, when it is
        // instantiated.
        holder.itemSelectable.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onSelectSeriesEpisodeListener.onSelectSeriesEpisode(dataSet.get(position).getVideo(), position, seasonNum);
            }
        });

        holder.itemSelectable.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEventChecker.isSelect(event)) {
                pagerAdapterHandler.showControls();
                return true;
            } else if (KeyEventChecker.isPlayOrPause(event)) {
                pagerAdapterHandler.playVideo(dataSet.get(position).getVideo());
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    protected ItemSeasonEpisodeBinding onCreateViewHolder(ViewGroup parent, int viewType) {
        // A 16:9 page as tall as the parent is height/9*16 wide, and dividing by the parent width
        // gives the fraction getPageWidth returns. For a 1920x540 parent, 540/9*16 = 960 and
        // 960/1920 = 0.5, so two pages fit across.
        float width = parent.getMeasuredWidth();
        float heightInReal16to9 = parent.getMeasuredHeight()/9f*16f;

        defPageSize = heightInReal16to9/width;

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public float getPageWidth(int position) {
        return defPageSize;
    }
}
