package com.ixtedex.docclub.ui.base;

/**
 * Both values are ints here, while NavigationDetails holds the title as a String.
 */
public interface NavigationFragment {
    /** The title of the navigation item */
    int getActionBarTitle();

    /** The index of the navigation item */
    int getNavigationIndex();
}
