/*
 * Names the browse sections: general browse, films, documentaries and series.
 */
package com.ixtedex.shudder.ui.browsenew;

public enum BrowseName {
    BROWSE, FILMS, DOCUMENTARIES, SERIES
}
