/*
 * Request body type with no fields or state of its own.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

public class WatchListItemBody {

    public WatchListItemBody(String wl_id) {
    }
}
