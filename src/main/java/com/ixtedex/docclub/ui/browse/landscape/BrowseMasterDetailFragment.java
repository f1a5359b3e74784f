/*
 * Shows the landscape browse screen for one collection. newInstance stores the CollectionNames
 * value in the fragment arguments. onCreateView inflates a BrowseMasterDetailView and starts a
 * NewRelic interaction. onActivityCreated reads the collection back, binds it into that view and
 * sets the analytics screen name. getNavigationDetails reads the same argument to build the base
 * class's navigation details. Create the fragment through newInstance, because each of these reads
 * assumes the argument bundle holds the key.
 */
package com.ixtedex.docclub.ui.browse.landscape;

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
import com.google.android.gms.analytics.Tracker;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

public class BrowseMasterDetailFragment extends DocClubFragment {
    /**
     * Bundle key shared by newInstance, onActivityCreated and getNavigationDetails; changing it in
     * one place breaks the others.
     */
    private static final String KEY_COLLECTION_NAME = "collection_name";

    @Inject
    Tracker tracker;

    private BrowseMasterDetailView content;

    public static BrowseMasterDetailFragment newInstance(CollectionNames collectionNames) {
        Bundle args = new Bundle();
        // Stored as a Serializable so the enum value survives when the framework recreates the
        // fragment from its saved arguments.
        args.putSerializable(KEY_COLLECTION_NAME, collectionNames);
        BrowseMasterDetailFragment fragment = new BrowseMasterDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        NewRelic.startInteraction("Browse Detail Screen (Landscape)");

        // attachToRoot is false because the fragment framework adds the returned view itself; the
        // cast requires the layout's root to be a BrowseMasterDetailView.
        this.content = (BrowseMasterDetailView) inflater.inflate(R.layout.browse_master_detail_fragment, container, false);

        return content;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CollectionNames collectionNames = (CollectionNames) getArguments().getSerializable(KEY_COLLECTION_NAME);
        // 0 is passed as the default spinner position, which goes only to the detail view's
        // initial data.
        content.bindData(collectionNames, 0);

        tracker.setScreenName("/android_native/views/browse/");
    }

    @Override
    protected NavigationDetails getNavigationDetails() {
        CollectionNames collectionName = (CollectionNames) getArguments().getSerializable(KEY_COLLECTION_NAME);
        return NavHelper.getNavigationDetailsForBrowse(getResources(), collectionName);
    }
}
