/*
 * Binds Series items and drives the series screen through SeriesNavHandler. Focusing an item
 * selects that series, hides the actions and toggles the top menu. The adapter itself is the
 * single key listener for every item, mapping select, settings and play/pause to showing actions,
 * opening details and playing the selected item.
 */
package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.databinding.ItemSeriesBinding;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.contract.SeriesNavHandler;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.utils.KeyEventChecker;

public class SeriesRvAdapter extends BaseRvAdapter<Series, ItemSeriesBinding> implements View.OnKeyListener {

    private final SeriesNavHandler seriesNavHandler;

    public SeriesRvAdapter(SeriesNavHandler seriesNavHandler) {
        super();
        this.seriesNavHandler = seriesNavHandler;
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder<ItemSeriesBinding> holder, int position) {
        holder.binding.setSeries(dataSet.get(position));

        // Restyles a recycled view from its current focus right away, since the listener below
        // only reacts to later focus changes.
        WidgetUtils.updateView(holder.binding.itemSelectable, holder.binding.itemSelectable.isFocused(), false);
        // The top-menu flag uses the position captured at bind time and runs on both gaining and
        // losing focus: positions 0 to 3 give true, 4 and up give false.
        holder.binding.itemSelectable.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                // getAdapterPosition is negative (-1) while the holder has no list position, so
                // the lookup is skipped then.
                if(holder.getAdapterPosition() >= 0){
                    seriesNavHandler.selectSeries(dataSet.get(holder.getAdapterPosition()));
                    seriesNavHandler.showActions(false);
                }
            }

            // Items in the first row show the top menu
            seriesNavHandler.toggleTopMenu(position < 4);

            WidgetUtils.updateView(v, hasFocus, true);
        });

        holder.binding.itemSelectable.setOnKeyListener(this);
    }

    /**
     * Shared by every item, so it acts on whichever series the last focus change selected, not on
     * the view passed in.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(KeyEventChecker.isSelect(event)){
            seriesNavHandler.showActions(true);
            return true;
        } else if(KeyEventChecker.isSettings(event)){
            seriesNavHandler.goToDetails();
            return true;
        } else if(KeyEventChecker.isPlayOrPause(event)){
            seriesNavHandler.playSelectedItem();
            return true;
        }
        return false;
    }

    @Override
    public int getResId() {
        return R.layout.item_series;
    }
}
