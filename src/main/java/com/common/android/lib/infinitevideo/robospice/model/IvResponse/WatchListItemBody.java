/*
 * A type whose only constructor takes an id string.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

public class WatchListItemBody{

    public WatchListItemBody(String id) {

    }

}
