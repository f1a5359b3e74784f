/*
 * Shows the featured screen and records it as a screen view in Analytics. When its activity is
 * created, it also removes any post-login return address that ReviewsView stored under
 * uriForPostLoginRedirect in the same global preferences. As a result, a redirect saved before
 * login is dropped once this screen starts.
 */
package com.ixtedex.docclub.ui.featured;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.ixtedex.docclub.ui.base.NavigationDetails;
import com.ixtedex.docclub.ui.NavigationItemView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;

public class FeaturedFragment extends DocClubFragment {
    @Inject Tracker tracker;
    @Global @Inject SharedPreferences sprefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.featured_view, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The screen name is set before the hit is sent, so the view hit is recorded under this
        // screen.
        tracker.setScreenName("/android_native/views/featured/");
        tracker.send(new HitBuilders.AppViewBuilder().build());

        // Removing the key only when it is present avoids an edit when nothing was saved.
        if (sprefs.contains("uriForPostLoginRedirect")) {
            sprefs.edit().remove("uriForPostLoginRedirect").apply();
        }
    }

    @Override
    protected NavigationDetails getNavigationDetails() {
        // Supplies the title and the navigation id that mark Featured as the current navigation
        // item.
        return new NavigationDetails(getString(R.string.title_featured), NavigationItemView.NAV_FEATURED);
    }
}
