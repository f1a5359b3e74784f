/*
 * Function object that returns a list of videos unchanged, typed as an Iterable.
 */
package com.ixtedex.shudder.common.amc.ui.cast

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video

internal object ListToIterable : (List<Video>) -> Iterable<Video> {
    override fun invoke(videos: List<Video>): Iterable<Video> = videos
}
