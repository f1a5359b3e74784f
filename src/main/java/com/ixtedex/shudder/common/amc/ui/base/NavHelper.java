/*
 * Turns navigation details into bus events: a title change when the title is non-empty, then a
 * current-page event carrying the navigation index.
 */
package com.ixtedex.shudder.common.amc.ui.base;

import android.text.TextUtils;

import com.ixtedex.shudder.common.amc.data.event.ActionBarEvent;
import com.ixtedex.shudder.common.amc.data.event.NavigationEvent;
import com.squareup.otto.Bus;

/**
 * Centralized place to handle navigation details.
 */
public class NavHelper {
    public static void updateNavDetails(final Bus bus, final NavigationDetails navDetails) {
        if (navDetails != null) {
            final String actionBarTitle = navDetails.actionBarTitle;
            if (!TextUtils.isEmpty(actionBarTitle)) {
                bus.post(
                        new ActionBarEvent.ChangeTitleEvent(actionBarTitle)
                );
            }

            // Posted even when the title is empty, so the page event still goes out, including -1
            // for screens that are not top-level.
            bus.post(
                    new NavigationEvent.CurrentPage(navDetails.navigationIndex)
            );
        }
    }
}
