/*
 * Browse screen kinds; BrowseFragment treats all but SERIES as films.
 */
package com.ixtedex.shudder.ui.browsenew;

public enum BrowseType {
    BROWSE, FILMS, DOCUMENTARIES, SERIES
}
