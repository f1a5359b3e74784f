/*
 * Lays out the landscape browse screen as a master list of categories beside a detail grid. The
 * fragment calls bindData, which sets the header and sends an IvBrowseRequest through the
 * qualified SpiceManager. On success, the listener either gives the root category straight to the
 * detail view for series, or fills the master list and clicks a row. A row click, by the user or
 * through performItemClick, goes through onItemClick to load that category into detailView. The
 * SpiceManager is started and stopped with window attachment, and onSizeChanged splits the width
 * one third to two thirds and replays the checked row.
 */
package com.ixtedex.docclub.ui.browse.landscape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco;
import com.common.android.lib.InfiniteVideo.robospice.request.IvBrowseRequest;
import com.common.android.lib.InfiniteVideo.robospice.service.CollectionNames;
import com.ixtedex.shudder.common.model.BrowseResponse;
import com.common.android.lib.robospice.spicemanager.ActivityRequestListener;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.browse.BrowseDetailView;
import com.ixtedex.docclub.ui.browse.BrowseMasterListAdapter;
import com.google.gson.Gson;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import timber.log.Timber;

public class BrowseMasterDetailView extends RelativeLayout implements AdapterView.OnItemClickListener {

    /**
     * Filled from string resources by the view binding and used as header titles in setHeader.
     */
    @BindString(R.string.title_docs) String titleDocs;
    @BindString(R.string.title_films) String titleFilms;
    @BindString(R.string.title_series) String titleSeries;

    /**
     * The qualifier selects which SpiceManager binding is injected; it must match the key used in
     * the inject adapter.
     */
    @Cisco
    @Inject
    SpiceManager spiceManager;
    @Inject Gson gson;
    @Inject ApplicationData applicationData;
    @Inject
    IvAppCache ivAppCache;

    @BindView(R.id.master_container) LinearLayout masterContainer;
    @BindView(R.id.master_list) ListView masterList;
    @BindView(R.id.detail_view) BrowseDetailView detailView;
    @BindView(R.id.header_image) ImageView headerImage;
    @BindView(R.id.header_title_text) BaseTextView headerTitleText;

    private CollectionNames collectionName;
    /**
     * Created once with the view; each successful browse load replaces its contents through
     * swapItems.
     */
    private final BrowseMasterListAdapter adapter = new BrowseMasterListAdapter();

    public BrowseMasterDetailView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor, so the injected fields are set before onFinishInflate
        // or bindData can use them.
        DocClubApplication.getApplicationGraph().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen before masterList is used below, because every @BindView field is
        // null until then.
        ButterKnife.bind(this);
        masterList.setAdapter(adapter);
        masterList.setOnItemClickListener(this);
    }

    /**
     * Stores collectionName for loadBrowseData and the listener's series check;
     * defaultSpinnerPosition only goes to detailView.setInitialData.
     */
    public void bindData(CollectionNames collectionName, int defaultSpinnerPosition) {
        this.collectionName = collectionName;
        detailView.setInitialData(collectionName, defaultSpinnerPosition);
        setHeader(collectionName);
        loadBrowseData();
    }

    private void setHeader(CollectionNames collectionName) {
        // Only SERIES, DOCUMENTARIES and FILMS set a title and drawable; any other value keeps
        // null and -1.
        String header = null;
        int headerDrawable = -1;

        switch (collectionName) {
            case SERIES:
                header = titleSeries;
                headerDrawable = R.drawable.header_series;
                break;

            case DOCUMENTARIES:
                header = titleDocs;
                headerDrawable = R.drawable.header_docs;
                break;

            case FILMS:
                header = titleFilms;
                headerDrawable = R.drawable.header_films;
                break;
        }

        headerTitleText.setText(header);
        // fit and centerCrop scale the drawable to the ImageView's bounds and crop it around the
        // center.
        Picasso.with(getContext())
                .load(headerDrawable)
                .fit()
                .centerCrop()
                .into(headerImage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with shouldStop in onDetachedFromWindow, so the request service runs only while
        // the view is in a window.
        spiceManager.start(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        spiceManager.shouldStop();
    }

    private void loadBrowseData() {
        // The request combines the channel id, the collection chosen in bindData and the cached
        // country code.
        IvBrowseRequest request = new IvBrowseRequest(
                applicationData.getChannelId(),
                collectionName,
                ivAppCache.getCountryCode());
        spiceManager.execute(request, new BrowseRequestListener());
        // The detail view shows progress as soon as the request is dispatched.
        detailView.getPresenter().showProgressView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RelativeLayout.LayoutParams masterContainerParams = (RelativeLayout.LayoutParams) masterContainer.getLayoutParams();
        RelativeLayout.LayoutParams detailGridParams = (RelativeLayout.LayoutParams) detailView.getLayoutParams();

        // Both panes take the full height. With w = 1000, the master pane gets 1000 / 3 = 333 and
        // the detail pane (1000 / 3) * 2 = 666, so integer division can leave a pixel or two
        // unused.
        detailGridParams.height = h;
        masterContainerParams.height = h;

        masterContainerParams.width = w / 3;
        detailGridParams.width = (w / 3) * 2;

        masterContainer.setLayoutParams(masterContainerParams);
        detailView.setLayoutParams(detailGridParams);

        // After relayout the detail view shows progress again, and re-clicking the checked row
        // below reloads that category at the new size.
        detailView.forceLayout();
        detailView.getPresenter().showProgressView();

        int pos = masterList.getCheckedItemPosition();
        // The adapter count check skips the replay when a checked position exists but no items are
        // loaded yet.
        if (pos != ListView.INVALID_POSITION && adapter.getCount() > 0) {
            masterList.performItemClick(null, pos, masterList.getItemIdAtPosition(pos));
        }
    }

    private void selectFirstSelectable() {
        // A null result means the adapter reports no selectable row, so nothing is clicked.
        final Integer firstSelectablePosition = adapter.getFirstSelectablePosition();
        if (firstSelectablePosition != null) {
            // performItemClick with a null view calls onItemClick through the list's listener, the
            // same path as a user tap.
            masterList.performItemClick(null, firstSelectablePosition, masterList.getItemIdAtPosition(firstSelectablePosition));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position comes from the list, so it indexes the adapter's current items as set by the
        // last swapItems.
        BrowseResponse.Category category = adapter.getItem(position);
        Timber.d("## Category Selected -> %s", category.getTitle());
        detailView.setInitialData(category.getId());
    }

    private class BrowseRequestListener extends ActivityRequestListener<BrowseResponse> {
        BrowseRequestListener() {
            // The cast requires the view's Context to be a DocClubActivity; any other context
            // makes this constructor throw ClassCastException.
            super((DocClubActivity) BrowseMasterDetailView.this.getContext());
        }

        @Override
        public void onSuccess(final BrowseResponse browseResponse) {
            // Series collections skip the master list and load the root category directly into the
            // detail grid.
            if (CollectionNames.SERIES.equals(collectionName)) {
                detailView.setInitialData(browseResponse.getRootCategoryId());
            } else {
                adapter.swapItems(browseResponse.getCategories());
                // A row that is already checked, for example from an earlier load, is clicked
                // again and scrolled into view; with no checked row, the first selectable one is
                // picked.
                int pos = masterList.getCheckedItemPosition();
                if (pos == ListView.INVALID_POSITION) {
                    selectFirstSelectable();
                } else {
                    masterList.performItemClick(null, pos, masterList.getItemIdAtPosition(pos));
                    masterList.setSelection(pos);
                }
            }
        }

        /**
         * Network failures are ignored, so the master list keeps whatever items it had.
         */
        @Override
        public void onNetworkError(SpiceException e) {
            // NO OP
        }

        @Override
        public void onJsonError(BrowseResponse browseResponse) {
            // NO OP
        }
    }
}
