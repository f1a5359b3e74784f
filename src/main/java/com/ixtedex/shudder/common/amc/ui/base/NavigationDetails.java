package com.ixtedex.shudder.common.amc.ui.base;

/**
 * Holds the action bar title, and the index of the top-level navigation menu item
 */
public class NavigationDetails {
  /**
   * A single space is non-empty, so NavHelper posts it and the visible title is cleared.
   */
  public static final NavigationDetails BLANK_TITLE = new NavigationDetails(" ");

  public final String actionBarTitle;
  public final int navigationIndex;

  /**
   *
   * @param actionBarTitle the action bar title
   * @param navigationIndex the index in the drawer navigation, -1 if not top-level
   */
  public NavigationDetails(final String actionBarTitle, final int navigationIndex) {
    this.actionBarTitle = actionBarTitle;
    this.navigationIndex = navigationIndex;
  }

  public NavigationDetails(final String actionBarTitle) {
    this.actionBarTitle = actionBarTitle;
    this.navigationIndex = -1;
  }

  /**
   * Only -1 is non-top-level; any other value counts as top-level.
   */
  public boolean isTopLevel() {
    return this.navigationIndex != -1;
  }
}
