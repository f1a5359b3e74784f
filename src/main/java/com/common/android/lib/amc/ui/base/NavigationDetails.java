package com.common.android.lib.amc.ui.base;

/**
 * The model for use onto which fragments can post details for top-level navigation.
 - Posts new title to the ActionBarEvent.ChangeTitle event
 */

public class NavigationDetails {

  /**
   * A single space is not empty to TextUtils.isEmpty, so this replaces the previous title instead
   * of keeping it.
   */
  public static final NavigationDetails BLANK_TITLE = new NavigationDetails(" ");

  public final String actionBarTitle;
  public final int navigationIndex;

  /**
   * Creates Navigation Details for a NON-top level fragment
   * @param actionBarTitle - when empty, will not override the previous one
   */
  public NavigationDetails(String actionBarTitle) {
    this.actionBarTitle = actionBarTitle;
    // -1 marks a non-top-level fragment; isTopLevel relies on this exact value.
    this.navigationIndex = -1;
  }

  /**
   * Creates navigation details for a top-level fragment
   * @param actionBarTitle - when empty, will not override the previous one
   * @param navigationIndex - must be positive
   */
  public NavigationDetails(String actionBarTitle, int navigationIndex) {
    this.actionBarTitle = actionBarTitle;
    // Passing -1 here makes the details count as non-top-level.
    this.navigationIndex = navigationIndex;
  }


  public boolean isTopLevel() {
    return navigationIndex != -1;
  }
}
