/*
 * Shows a series one season per page, each page holding a nested SeasonRvAdapter pager filled with
 * that season's episodes. setPrimaryItem remembers the inner pager of the current season page so
 * that setCurrentEpisodeIndex can scroll it. Until some page has become primary,
 * setCurrentEpisodeIndex does nothing.
 */
package peldavan.shudder.view.adapter.viewPager;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.series.SeasonItem;
import peldavan.shudder.databinding.ItemSeriesDetailsBinding;
import peldavan.shudder.view.contract.OnSelectSeriesEpisodeListener;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lib.widget.HorizontalViewPager;

public class SeriesDetailsVpAdapter extends BasePagerAdapter<ItemSeriesDetailsBinding, SeasonItem> {

    private final OnSelectSeriesEpisodeListener onSelectSeriesEpisodeListener;
    private HorizontalViewPager horizontalViewPager;

    public SeriesDetailsVpAdapter(OnSelectSeriesEpisodeListener onSelectSeriesEpisodeListener, PagerAdapterHandler pagerAdapterHandler) {
        super(pagerAdapterHandler);
        this.onSelectSeriesEpisodeListener = onSelectSeriesEpisodeListener;
    }

    @Override
    public int getResId() {
        return R.layout.item_series_details;
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemSeriesDetailsBinding holder, int position) {
        // The label shows the season number from the data, while the nested adapter receives the
        // page position as its season index.
        int seriesNum = dataSet.get(position).getSeason().getSeasonNumber();

        SeasonRvAdapter adapter = new SeasonRvAdapter(position, onSelectSeriesEpisodeListener, pagerAdapterHandler);
        holder.vpSeason.setAdapter(adapter);
        holder.setSeriesNum(seriesNum);
        adapter.addData(dataSet.get(position).getSeason().getEpisodes());
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because BasePagerAdapter returns the binding from instantiateItem.
        horizontalViewPager = ((ItemSeriesDetailsBinding)object).vpSeason;
    }

    public void setCurrentEpisodeIndex(int index) {
        if(horizontalViewPager != null) {
            // Passing true animates the scroll to the episode.
            horizontalViewPager.setCurrentItem(index, true);
        }
    }
}
