/*
 * Turns navigation details into bus events and builds details for the browse screens.
 * updateNavDetails posts a title change and then a current-page event.
 * getNavigationDetailsForBrowse maps a collection name to a localized title and a navigation
 * index.
 */
package com.ixtedex.docclub.ui.base;

import android.content.res.Resources;
import android.text.TextUtils;

import com.common.android.lib.InfiniteVideo.robospice.service.CollectionNames;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.ActionBarEvent;
import com.ixtedex.docclub.data.event.NavigationEvent;
import com.ixtedex.docclub.ui.NavigationItemView;
import com.squareup.otto.Bus;

public class NavHelper {
    public static void updateNavDetails(Bus bus, NavigationDetails details) {
        // Null details post nothing at all, neither a title nor a page event.
        if (details != null) {
            final String title = details.actionBarTitle;
            //Fire the event that changes title on action bar
            if (!TextUtils.isEmpty(title)) {
                bus.post(new ActionBarEvent.ChangeTitleEvent(title));
            }

            //Fire the event for the current navigation page
            bus.post(new NavigationEvent.CurrentPage(details.navigationIndex));
        }
    }

    public static NavigationDetails getNavigationDetailsForBrowse(Resources r, CollectionNames collectionName) {
        String title = "";
        // These defaults are returned for a null collection or for any value outside the three
        // cases. For example, a null collection yields title "" and index -1, which isTopLevel
        // reports as not top level.
        int idx = -1;
        if (collectionName != null) {
            switch  (collectionName) {
                case SERIES:
                    title = r.getString(R.string.nav_series);
                    idx = NavigationItemView.NAV_SERIES;
                    break;
                case FILMS:
                    title = r.getString(R.string.nav_films);
                    idx = NavigationItemView.NAV_FILMS;
                    break;
                case DOCUMENTARIES:
                    title = r.getString(R.string.nav_documentaries);
                    idx = NavigationItemView.NAV_DOCUMENTARIES;
                    break;
            }
        }


        return new NavigationDetails(title, idx);
    }
}
