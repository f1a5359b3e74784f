/*
 * Detail panel for one collection that lists the collection's videos in a ListView, backed by an
 * inner adapter over the series list. The constructor injects dependencies, inflates and binds the
 * layout, and registers this view as both data delegate and view provider of the list presenter
 * before setting up the list. bindCollection stores the collection and starts the presenter.
 * getRequest builds the request from that collection, and processResponse replaces the series list
 * and refreshes the adapter. The loading view, banner container and list reach the presenter
 * through the provider methods.
 */
package com.ixtedex.docclub.ui.collections.tablet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.InfiniteVideo.robospice.request.IvCollectionInfoRequest;
import com.common.android.lib.banner.BannerContainer;
import com.common.android.lib.base.BaseBannerContainer;
import com.common.android.lib.base.SimpleListPresenter;
import com.common.android.lib.robospice.model.Collection;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.views.LoadingView;
import com.ixtedex.docclub.ui.widget.SeriesAdapterItemView;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.request.SpiceRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TabletCollectionDetailView extends RelativeLayout implements SimpleListPresenter.DataDelegate<Category>,
        SimpleListPresenter.ViewProvider {
    private LayoutInflater layoutInflater;

    @BindView(R.id.collection_detail_list)
    protected ListView listView;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @BindView(R.id.banner_container)
    BannerContainer bannerContainer;

    @Inject
    SimpleListPresenter<Collection> simpleListPresenter;

    @Inject
    ApplicationData applicationData;

    @Inject
    IvAppCache ivAppCache;

    /**
     * Backing list of the adapter. Only processResponse changes it, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<Video> series = new ArrayList<>();
    private BaseAdapter documentaryAdapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return series.size();
        }

        @Override
        public Video getItem(int position) {
            return series.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id names a row slot rather than a particular video
            // across responses.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SeriesAdapterItemView view;
            // A new row gets a Holder tag that points at the row itself, and a recycled row is
            // read back through that tag. Every convertView must therefore come from this adapter.
            if (null == convertView) {
                view = (SeriesAdapterItemView) layoutInflater.inflate(R.layout.series_adapter_item_view, parent, false);

                Holder holder = new Holder();
                holder.collectionDocumentaryItemView = view;
                view.setTag(holder);
            } else {
                view = ((Holder) convertView.getTag()).collectionDocumentaryItemView;
            }

            view.bindData(getItem(position));

            return view;
        }
    };

    protected Category collection;

    public TabletCollectionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs first so that simpleListPresenter, applicationData and ivAppCache are set
        // before the presenter is bound below.
        DocClubApplication.getApplicationGraph().inject(this);

        layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.view_collection_details, this);
        // Binding must follow the inflate so that listView, loadingView and bannerContainer exist
        // for initListView and the presenter.
        ButterKnife.bind(this);
        simpleListPresenter.bind((SimpleListPresenter.DataDelegate) this, (SimpleListPresenter.ViewProvider) this);
        // Subclasses override this, and it runs from this constructor before the subclass's own
        // field initializers have run.
        initListView();
    }

    protected void initListView () {
        listView.setAdapter(documentaryAdapter);
    }

    public void bindCollection(Category collection) {
        this.collection = collection;
        // The collection is stored first because getRequest reads collection.getId() to build the
        // request.
        simpleListPresenter.start();
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public SpiceManager getSpiceManager() {
        // Requires the view's context to be a DocClubActivity; any other context fails this cast.
        return ((DocClubActivity) getContext()).getSpiceManager();
    }

    @Override
    public SpiceRequest getRequest() {
        return new IvCollectionInfoRequest(collection.getId(), applicationData.getChannelId());
    }

    @Override
    public void processResponse(Category response) {
        series.clear();
        // The video list is taken for the current country code from ivAppCache.
        series.addAll(response.getVideoList(ivAppCache.getCountryCode()));
        documentaryAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseLoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public BaseBannerContainer getBanner() {
        return bannerContainer;
    }

    @Override
    public AdapterView getAdapterView() {
        return listView;
    }

    public void hideListView() {
        listView.setVisibility(GONE);
    }

    class Holder {
        private SeriesAdapterItemView collectionDocumentaryItemView;
    }
}
