/*
 * Presents a playback API to screens but answers with fixed values. The three flags start false
 * and no method changes them, so every query reports not fullscreen, not playing and not
 * buffering.
 */
package app.video

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.playback.model.VideoResponse
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video
import io.reactivex.Single

// Stub: playback calls do nothing and no state is ever reported
class VideoPlaybackViewModel() : ViewModel() {
    private var playing = false
    private var buffering = false
    private var fullscreen = false

    fun isFullscreen(): Boolean = fullscreen

    /**
     * The autoplay argument is ignored.
     */
    fun shouldAutoplay(autoplay: Boolean): Boolean = false

    fun isPlaying(): Boolean = playing

    fun isBuffering() = buffering

    fun clearPlaybackState() = run {}

    fun startPlayback(activity: Activity?, accountId: String?, title: String?, videoId: String?,
                      infiniteVideo: Video?, videoResponse: VideoResponse?) = run {}

    fun resetPlayback() = run {}

    fun pausePlayback() = run {}

    fun setMuted(isMuted: Boolean) = run { }

    fun checkEntitlement(accountId: String?, videoId: String?): Single<Boolean> {
        // Emits false on subscription without any lookup, for any ids, including null.
        return Single.just(false)
    }
}
