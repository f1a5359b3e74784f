/*
 * Shows the collections screen. It inflates the collections layout, starts a NewRelic interaction
 * when the view is created, reports a screen view to the analytics tracker once the activity
 * exists, and supplies the navigation title and item to the base fragment.
 */
package com.ixtedex.docclub.ui.collections;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.ixtedex.docclub.ui.base.NavigationDetails;
import com.ixtedex.docclub.ui.NavigationItemView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

public class CollectionsFragment extends DocClubFragment {

    @Inject
    Tracker tracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        NewRelic.startInteraction("Collections Screen");

        return inflater.inflate(R.layout.fragment_collections, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The screen name is set before sending so that the app-view hit is recorded under it.
        tracker.setScreenName("/android_native/views/programs/");
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    @Override
    protected NavigationDetails getNavigationDetails() {
        // Pairs the localized collections title with NAV_COLLECTIONS for the base fragment's
        // navigation.
        return new NavigationDetails(getString(R.string.nav_collections), NavigationItemView.NAV_COLLECTIONS);
    }

}
