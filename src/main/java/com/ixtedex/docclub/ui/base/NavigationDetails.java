/*
 * Holds an action bar title and a navigation index, where -1 means the page is not a top-level
 * navigation item.
 */
package com.ixtedex.docclub.ui.base;

public class NavigationDetails {
    private static final int INVALID_NAV_IDX = -1;

    public final String actionBarTitle;
    public final int navigationIndex;

    public NavigationDetails(final String actionBarTitle) {
        this.actionBarTitle = actionBarTitle;
        // Uses -1, the same value as INVALID_NAV_IDX, so isTopLevel returns false for details
        // built this way.
        this.navigationIndex = -1;
    }

    public NavigationDetails(final String actionBarTitle, final int navigationIndex) {
        this.actionBarTitle = actionBarTitle;
        this.navigationIndex = navigationIndex;
    }

    public boolean isTopLevel() {
        return navigationIndex != INVALID_NAV_IDX;
    }
}
