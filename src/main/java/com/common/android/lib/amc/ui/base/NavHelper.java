/*
 * Turns a fragment's NavigationDetails into Otto bus events for the action bar title and the
 * current page.
 */
package com.common.android.lib.amc.ui.base;

import android.text.TextUtils;

import com.ixtedex.shudder.common.amc.data.event.ActionBarEvent;
import com.ixtedex.shudder.common.amc.data.event.NavigationEvent;
import com.squareup.otto.Bus;

/**
 * Helper class for posting {@link NavigationDetails}
 */

public class NavHelper {

  public static void updateNavDetails(Bus bus, NavigationDetails navDetails) {
    // Null details post nothing at all; an empty or null title skips only the title event, so the
    // previous title stays, while the page index is still posted, including -1 for non-top-level
    // details.
    if (navDetails != null) {
      //update action bar title
      final String actionBarTitle = navDetails.actionBarTitle;
      if (!TextUtils.isEmpty(actionBarTitle)) {
        bus.post(new ActionBarEvent.ChangeTitleEvent(actionBarTitle));
      }
      bus.post(new NavigationEvent.CurrentPage(navDetails.navigationIndex));
    }
  }
}
