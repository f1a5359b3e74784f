/*
 * Shows a titled horizontal row of videos as one item in an outer Epoxy list. Each bind sets the
 * title and builds a new CarouselAdapter around the click listener. It then configures the inner
 * RecyclerView with a horizontal LinearLayoutManager and the spacing decoration, and finally hands
 * the video list to the adapter. Unbind removes the decoration and detaches the adapter so a
 * recycled RecyclerView can be bound to another carousel. shouldSaveViewState returns true, asking
 * Epoxy to save and restore each carousel's view state, such as its scroll position.
 */
package com.ixtedex.docclub.ui.featured.model;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.amc.ui.base.BaseEpoxyHolder;
import com.common.android.lib.amc.util.recyclerview.HorizontalSpacingItemDecoration;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.featured.CarouselAdapter;
import com.ixtedex.docclub.ui.featured.CarouselItemClickListener;

import java.util.List;

public class CarouselModel extends EpoxyModelWithHolder<CarouselModel.CarouselHolder> {
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    List<Video> videos;
    @EpoxyAttribute(hash = false)
    CarouselItemClickListener carouselItemClickListener;
    /**
     * The decoration is kept as a field rather than created in bind so that unbind can remove the
     * exact instance bind added. Without that removal, each rebind of a recycled view would stack
     * another spacing decoration.
     */
    private final HorizontalSpacingItemDecoration decoration = new HorizontalSpacingItemDecoration(4, 10);

    @Override
    protected CarouselHolder createNewHolder() {
        return new CarouselHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_featured_carousel;
    }

    @Override
    public void bind(CarouselHolder holder) {
        super.bind(holder);
        holder.carouselTitleText.setText(title);
        CarouselAdapter adapter = new CarouselAdapter(carouselItemClickListener);
        holder.recyclerView.setAdapter(adapter);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is turned off so this inner row does not take part in nested scrolling
        // with the enclosing list.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.addItemDecoration(decoration);
        // The data is handed over last, once the adapter, layout manager and decoration are all in
        // place.
        adapter.swapData(videos);
    }

    @Override
    public void unbind(CarouselHolder holder) {
        super.unbind(holder);
        // The decoration and adapter are cleared after super.unbind. This leaves the shared
        // RecyclerView empty for whichever carousel binds it next.
        holder.recyclerView.removeItemDecoration(decoration);
        holder.recyclerView.setAdapter(null);
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    static class CarouselHolder extends BaseEpoxyHolder {
        @BindView(R.id.carousel_recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.carousel_title_text)
        BaseTextView carouselTitleText;
    }
}
