// Stand-in for the Brightcove player SDK, not served here: the answer to a catalog
// request for one video; errors are logged unless a subclass handles them.
package com.brightcove.player.edge;

import android.util.Log;

import com.brightcove.player.model.Video;

import java.util.List;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(List<CatalogError> errors) {
        Log.e("Catalog", "Video request failed: " + errors);
    }
}
