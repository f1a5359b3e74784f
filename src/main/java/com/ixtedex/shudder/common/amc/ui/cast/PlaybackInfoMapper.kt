/*
 * Function that builds playback information from a Brightcove response for the video given at
 * construction, delegating to PlaybackInformationFactory.create; the result may be null.
 */
package com.ixtedex.shudder.common.amc.ui.cast

import app.playback.factory.PlaybackInformationFactory
import app.playback.info.PlaybackInformation
import com.peldavan.common.entitlementapi.model.BrightcoveResponse
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video

internal class PlaybackInfoMapper(
    private val video: Video
): (BrightcoveResponse) -> PlaybackInformation?
{
    override fun invoke(brightcoveResponse: BrightcoveResponse): PlaybackInformation? {
        return PlaybackInformationFactory.create(video, brightcoveResponse)
    }
}
