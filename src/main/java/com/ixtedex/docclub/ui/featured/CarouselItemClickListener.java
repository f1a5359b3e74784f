/*
 * Callback that receives the Video of a clicked carousel item.
 */
package com.ixtedex.docclub.ui.featured;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;

public interface CarouselItemClickListener {
    void onCarouselItemClicked(Video video);
}
