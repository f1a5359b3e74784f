/*
 * Function that copies the constructor video's seriesId2 onto the given playback information,
 * changing that same object and returning it for chaining.
 */
package com.ixtedex.shudder.common.amc.ui.cast

import app.playback.info.PlaybackInformation
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video

internal class SeriesIdSetter(
    private val video: Video
) : (PlaybackInformation) -> PlaybackInformation
{
    override fun invoke(videoPlaybackInformation: PlaybackInformation): PlaybackInformation {
        videoPlaybackInformation.seriesId = video.seriesId2
        return videoPlaybackInformation
    }
}
