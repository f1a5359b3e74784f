/*
 * Screen body for one collection. bindCollection records the collection, draws its large masthead
 * as the background and asks a CollectionDetailPresenter from the activity's ViewModel store to
 * load the collection's contents by id. While attached to a window, the view observes the
 * presenter's state, error and detail streams with the activity as owner, and turns them into
 * changes to what is visible: the loading view, the empty view and the list. Detail results fill a
 * grid whose first item is the collection header spanning the full row, followed by one video per
 * cell.
 */
package com.ixtedex.shudder.ui.collections.detail;

import decoration.SpacingItemDecoration;

import app.base.LoadState;

import app.collectiondetail.CollectionDetailPresenter;

import peldavan.shudder.data.repo.api.models.collections.CategoryCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import app.api.model.CollectionInfo;
import app.common.ImageSize;
import logging.Logger2;
import app.tuple.Pair2;
import app.ui.ImageLoader;
import com.ixtedex.shudder.ui.base.views.LoadingView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class CollectionDetailView extends FrameLayout {
    /**
     * Header item of every list built in showItems and the id source for reloads, so
     * bindCollection must set it before either runs.
     */
    protected CollectionInfo collection;
    /**
     * Taken from the activity's ViewModel store, so every caller in the same activity gets the
     * same presenter instance.
     */
    private final CollectionDetailPresenter viewModel;
    @Inject SharedPreferences preferences;
    @Inject ScreenLayout layoutConfiguration;

    @BindView(R.id.loadingView) LoadingView loadingView;
    @BindView(R.id.emptyView) View emptyView;
    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    /**
     * Optional binding: it is null where the layout has no imageView, and setBackgroundImage
     * checks for that.
     */
    @BindView(R.id.imageView) ImageView imageView;
    private CollectionDetailAdapter adapter;

    public CollectionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((com.ixtedex.shudder.common.amc.BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
        LayoutInflater.from(context).inflate(R.layout.view_collection_detail, this);
        ButterKnife.bind(this);
        // The cast requires a FragmentActivity context; the observer calls below rely on the same
        // cast.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(CollectionDetailPresenter.class);
    }

    private void setBackgroundImage(CollectionInfo category) {
        if (imageView != null) {
            String mastheadLgUrl = CategoryCompat.CollectionsUtils.getMastheadUrl(category, ImageSize.LG);
            ImageLoader.loadImageWithOptions(getContext(), imageView, mastheadLgUrl, null, null, Color.parseColor("#73312c3b"));
        }
    }

    public void bindCollection(final CollectionInfo mCollection) {
        Logger2.debug("## bindCollection");
        preferences.edit().putString("current_collection", mCollection.getTitle()).apply();
        collection = mCollection;
        setBackgroundImage(mCollection);
        // Returns to the top so a newly bound collection starts at its header.
        recyclerView.scrollToPosition(0);
        // Results arrive later through the observers registered in onAttachedToWindow, not as a
        // return value.
        viewModel.load(mCollection.getId());
    }

    public void showError(Throwable error) {
        // A null error only makes the list visible again and leaves emptyView alone;
        // updateLoadingState hides emptyView for any state but Failed.
        if (error != null) {
            emptyView.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(VISIBLE);
        }
    }

    public void updateLoadingState(LoadState state) {
        // Loading shows the spinner and hides both list and emptyView; Failed hides the spinner
        // but keeps emptyView as showError set it; any other state hides spinner and emptyView,
        // and the list stays hidden until showItems.
        if (LoadState.Loading == state) {
            loadingView.show();
            recyclerView.setVisibility(GONE);
        } else {
            loadingView.hide();
        }
        if (LoadState.Failed != state) {
            emptyView.setVisibility(GONE);
        }
    }

    public void showItems(Pair2 response) {
        recyclerView.setVisibility(VISIBLE);

        // The collection itself is shown first as the header item.
        List<Object> items = new ArrayList<>();
        items.add(collection);
        // The pair's second element must be a Collection, or the raw cast fails; isHeader then
        // decides which holder each element gets.
        items.addAll((Collection) response.getSecond());

        // adapter is created in onFinishInflate, so items can be shown only after inflation.
        adapter.setItems(items);
    }

    @OnClick(R.id.btnReload) void onReloadClick(View v) {
        // Reloads the collection last bound, so bindCollection must have set collection first.
        viewModel.load(collection.getId());
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        Logger2.debug("## onAttachedToWindow");
        // Observers are added on every attach and removed on detach, so a re-attached view does
        // not get each update twice.
        viewModel.getState().observe((FragmentActivity) context, value -> updateLoadingState((LoadState) value));
        viewModel.getError().observe((FragmentActivity) context, value -> showError((Throwable) value));
        viewModel.getDetail().observe((FragmentActivity) context, value -> showItems((Pair2) value));
    }

    @Override protected void onDetachedFromWindow() {
        Context context = getContext();
        viewModel.getState().removeObservers((FragmentActivity) context);
        viewModel.getError().removeObservers((FragmentActivity) context);
        viewModel.getDetail().removeObservers((FragmentActivity) context);
        super.onDetachedFromWindow();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        Logger2.debug("## onFinishInflate");
        // Only TEN_TABLET makes header holders load large masthead images.
        adapter = new CollectionDetailAdapter(layoutConfiguration == ScreenLayout.TEN_TABLET);
        // The column count comes from a resource, so it can differ by device configuration.
        final int itemSpanCount = getResources().getInteger(R.integer.meta_collection_detail_list_number);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), itemSpanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Header items take the whole row, videos a single column.
            @Override
            public int getSpanSize(int position) {
                // With a span count of 3, the header at position 0 returns 3 and each video
                // returns 1, so videos fill rows of three below it.
                return adapterOf(CollectionDetailView.this).isHeader(position) ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.addItemDecoration(new SpacingItemDecoration(16, 16, 16, layoutManager.getSpanCount()));
        recyclerView.setLayoutManager(layoutManager);
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Lets the span lookup read adapter when it is called, so it sees the adapter assigned in
     * onFinishInflate.
     */
    static CollectionDetailAdapter adapterOf(CollectionDetailView view) {
        return view.adapter;
    }
}
