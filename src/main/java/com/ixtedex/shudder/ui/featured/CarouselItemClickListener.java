/*
 * Callback that receives the clicked carousel video and its home item type value.
 */
package com.ixtedex.shudder.ui.featured;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

public interface CarouselItemClickListener {
    void onCarouselItemClicked(Video video, int itemType);
}
