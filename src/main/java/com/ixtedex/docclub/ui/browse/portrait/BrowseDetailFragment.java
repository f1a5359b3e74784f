/*
 * Fragment that shows a BrowseDetailView for either a single genre id or a named collection,
 * chosen by which factory built it. The factories store their input in the arguments bundle, and
 * onActivityCreated reads it back to seed the view. onPause also writes the spinner selection into
 * that bundle, so a recreated view restores it. rebindData lets an existing instance switch to the
 * collection of a newer fragment instead of being replaced.
 */
package com.ixtedex.docclub.ui.browse.portrait;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.android.lib.InfiniteVideo.robospice.service.CollectionNames;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.ixtedex.docclub.ui.base.NavHelper;
import com.ixtedex.docclub.ui.base.NavigationDetails;
import com.ixtedex.docclub.ui.browse.BrowseDetailView;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

import timber.log.Timber;

public class BrowseDetailFragment extends DocClubFragment {

    private static final String KEY_BROWSE_CATEGORY = "browseCategory";
    private static final String KEY_PAGE_TITLE = "pageTitle";
    private static final String KEY_COLLECTION = "collection";
    /**
     * Not set by either factory; only onPause writes it, so the first onActivityCreated reads
     * NO_VALUE.
     */
    private static final String LAST_SPINNER_POSITION = "lastCategory";
    /**
     * Marks a missing int argument; genre ids and spinner positions are assumed never to be -1.
     */
    private static final int NO_VALUE = -1;

    private CollectionNames currentCollection;
    private int categoryId;
    private BrowseDetailView content;

    private int lastSpinnerPosition;

    @Inject Tracker tracker;
    @Inject Gson gson;

    public static BrowseDetailFragment newInstance(CollectionNames collectionName) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_COLLECTION, collectionName);
        BrowseDetailFragment fragment = new BrowseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Create a new fragment to browse using a {@link BrowseDetailView}
     *
     * @param pageTitle The title for this category of videos
     * @param categoryId The initial genre ID to load
     */
    public static BrowseDetailFragment create(String pageTitle, int categoryId) {
        BrowseDetailFragment fragment = new BrowseDetailFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_BROWSE_CATEGORY, categoryId);
        args.putString(KEY_PAGE_TITLE, pageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        content = (BrowseDetailView) inflater.inflate(R.layout.browse_detail_view, container, false);
        NewRelic.startInteraction("Browse Detail Screen (Portrait)");
        return content;
    }

    @Override public void onPause() {
        super.onPause();
        // The arguments bundle outlives the view, so the next onActivityCreated can hand this
        // position back to setInitialData.
        getArguments().putInt(LAST_SPINNER_POSITION, content.getGenreSpinner().getSelectedItemPosition());
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d("## onActivityCreated");

        final Bundle args = getArguments();

        categoryId = args.getInt(KEY_BROWSE_CATEGORY, NO_VALUE);
        lastSpinnerPosition = args.getInt(LAST_SPINNER_POSITION, NO_VALUE);
        currentCollection = (CollectionNames) args.getSerializable(KEY_COLLECTION);

        // Category mode only applies when a category id was given and no collection was. For
        // example, create("Docs", 12) gives categoryId 12 and a null collection, so
        // setInitialData(12) runs. newInstance(c) leaves categoryId at -1, so the else branch runs
        // with spinner position -1 at first, or the saved position after a pause.
        if(categoryId != NO_VALUE && currentCollection == null) {
            Timber.d("## setInitialData for category %s", categoryId);
            content.setInitialData(categoryId);
        } else {
            Timber.d("## setInitialData for collection %s", currentCollection.getName());
            content.setInitialData(currentCollection, lastSpinnerPosition);
        }
    }

    /**
     * Does nothing unless the other fragment carries a different, non-null collection. The new
     * collection is also written into this fragment's arguments, so later recreation and
     * getNavigationDetails use it. The spinner restarts at position 0.
     */
    public void rebindData(BrowseDetailFragment newDataFragment) {
        CollectionNames newCollection = ((CollectionNames) newDataFragment.getArguments().getSerializable(KEY_COLLECTION));
        if(newCollection != null && !newCollection.equals(currentCollection)) {
            Timber.d("## rebindData for %s", newCollection.getName());
            currentCollection = newCollection;
            getArguments().putSerializable(KEY_COLLECTION, newCollection);
            content.setInitialData(newCollection, 0);
        }
    }

    @Override protected NavigationDetails getNavigationDetails() {
        // Read from the arguments rather than the field, so it reflects rebindData and still works
        // before onActivityCreated has run.
        CollectionNames collection = (CollectionNames) getArguments().getSerializable(KEY_COLLECTION);
        return NavHelper.getNavigationDetailsForBrowse(getResources(), collection);
    }
}
