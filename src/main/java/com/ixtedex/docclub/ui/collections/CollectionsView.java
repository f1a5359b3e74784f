/*
 * Shows the list of collections in an AdapterView, loaded through an injected SimpleListPresenter
 * for which this view is the data delegate. The presenter gets the SpiceManager and the request
 * from this view and hands the CategoryList back to processResponse, which swaps the adapter's
 * data and refreshes the list. The class is abstract because it declares OnItemClickListener
 * without implementing onItemClick, so subclasses handle taps.
 */
package com.ixtedex.docclub.ui.collections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList;
import com.common.android.lib.InfiniteVideo.robospice.request.IvCollectionsRequest;
import com.common.android.lib.base.SimpleListPresenter;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.request.SpiceRequest;

import javax.inject.Inject;

public abstract class CollectionsView extends RelativeLayout implements SimpleListPresenter.DataDelegate<CategoryList>, AdapterView.OnItemClickListener {

    @Inject
    ApplicationData applicationData;

    @Inject
    IvAppCache ivAppCache;

    @Inject
    SimpleListPresenter<CategoryList> simpleListPresenter;

    @BindView(R.id.list_presenter_adapter_view)
    protected AdapterView adapterView;

    private LayoutInflater inflater;

    /**
     * Starts empty rather than null, so the adapter can report zero items before any response
     * arrives.
     */
    private CategoryList collections = new CategoryList();

    protected BaseAdapter collectionsAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return collections.getSize();
        }

        @Override
        public Category getItem(int position) {
            return collections.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are the row positions, so the same collection gets a different id if its
            // position changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CollectionItemView collectionItemView;
            if(convertView == null) {
                collectionItemView = (CollectionItemView)inflater.inflate(R.layout.view_collection_item, parent, false);

                Holder holder = new Holder();
                holder.collectionItemView = collectionItemView;

                collectionItemView.setTag(R.id.view_holder, holder);
            } else {
                // A recycled row carries its Holder under R.id.view_holder, set when the row was
                // first inflated in the branch above.
                collectionItemView = ((Holder)convertView.getTag(R.id.view_holder)).collectionItemView;
            }

            // New and recycled rows are both rebound, so each row shows the collection at its
            // current position.
            collectionItemView.bindCollection(getItem(position));

            return collectionItemView;
        }
    };

    public CollectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_collections, this);

        ButterKnife.bind(this);

        // Injection runs before the presenter is bound and started, so any call back into
        // getRequest finds applicationData and ivAppCache set; the binding above has already
        // filled in adapterView.
        DocClubApplication.getApplicationGraph().inject(this);

        simpleListPresenter.bind(this, this);
        simpleListPresenter.start();

        adapterView.setOnItemClickListener(this);
        adapterView.setAdapter(collectionsAdapter);
    }

    @Override
    public SpiceManager getSpiceManager() {
        // Requires the context to be a DocClubActivity; any other context makes the cast throw.
        return ((DocClubActivity)getContext()).getSpiceManager();
    }

    @Override
    public SpiceRequest getRequest() {
        return new IvCollectionsRequest(applicationData.getChannelId(), ivAppCache.getCountryCode());
    }

    @Override
    public void processResponse(CategoryList response) {
        // The response replaces the whole list rather than adding to it.
        collections = response;
        collectionsAdapter.notifyDataSetChanged();
    }

    static class Holder {
        CollectionItemView collectionItemView;
    }
}
