package player.upnext

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import peldavan.shudder.data.repo.api.models.videos.VideoCompat

import logging.Logger2

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.SeasonArrayObject
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpNextViewModel(application: Application) : AndroidViewModel(application) {

    var currentVideo: Video? = null
        private set
    var parentVideo: Video? = null
        private set
    /** The next video to be played after the current video. */
    private var nextVideo: Video? = null

    /**
     * This is the time left when up next was first shown in this pass, and 0 means it has not been
     * captured yet.
     */
    private var initialTimeUntilEnd: Long = 0

    private var timeUntilEnd: Long = 0

    data class UpNextModel(
        val video: Video,
        val timeUntilEnd: Long
    )

    val upNextLiveData = MutableLiveData<UpNextModel?>()

    /**
     * Finds the episode with the given number in the season with the given number.
     */
    private fun findEpisodeInSeasons(
        seasons: List<SeasonArrayObject>,
        season: Int,
        episode: Int
    ): Video? {
        //Find the matching season first of all
        val episodesInSeasons = seasons.firstOrNull { season == it.season?.seasonNumber }?.season?.episodes

        //Next get the episode on that season
        val nextEpisode = episodesInSeasons?.getOrNull(episode - 1)

        /**
         * Episodes are looked up by position, so episode N must sit at index N-1; a number below 1
         * or past the list gives null.
         */
        return nextEpisode
    }

    /**
     * Clearing initialTimeUntilEnd makes the next display capture a fresh countdown start.
     */
    fun reset() {
        upNextLiveData.value = null
        initialTimeUntilEnd = 0L
    }

    /**
     * Update current video we are watching right now. So we can use it to
     * get next video.
     */
    fun updateCurrentVideo(currentVideo: Video, parentVideo: Video?) {
        this.currentVideo = currentVideo
        this.parentVideo = parentVideo
        nextVideo = null

        // Without a parent there are no seasons to search, so nextVideo stays cleared.
        if (parentVideo == null) {
            Logger2.tree.debug("## updateCurrentVideo parentVideo=$parentVideo. Unable to autoplay.")
            return
        }

        viewModelScope.launch(Dispatchers.Main) {

            // This stops if the current season is not among the parent's seasons, so the
            // next-season fallback is not tried then.
            parentVideo.seasons.firstOrNull { season ->
                season.season?.seasonNumber == currentVideo.seasonNumber
            }?: return@launch

            val nextVideoRefToSet = run {
                // This tries episode+1 in the same season, then episode 1 of season+1; after the
                // last episode of the last season the result is null.
                val nextVideoFromSeason = findEpisodeInSeasons(parentVideo.seasons, currentVideo.seasonNumber, currentVideo.episodeNumber + 1)

                //if next video was not found in the current season, try the first episode from the next season
                nextVideoFromSeason ?: findEpisodeInSeasons(parentVideo.seasons, currentVideo.seasonNumber + 1, 1)
            }

            nextVideo = nextVideoRefToSet
        }
    }

    /**
     * This writes upNextLiveData.value directly, so it must be called on the main thread.
     */
    fun updateProgress(position: Long, totalDuration: Long) {
        Logger2.tree.info("## updateProgress position=$position totalDuration=$totalDuration")

        val currentVideo = this.currentVideo
        if (currentVideo == null) {
            Logger2.tree.info("## Update up next progress is impossible. currentVideo == null")
            return
        }

        val timeUntilEndOfVideo = totalDuration - position

        //Default: show up next if we're within 30 seconds from the end
        val thirtySeconds = 30 * 1000L

        // With known credits, the window starts at them: a total of 600000 ms with credits at
        // 540000 ms gives 60000 ms.
        val timeUntilCredits: Long = currentVideo.getCreditsStartInMillis()
            .takeIf { it != VideoCompat.VideosUtils.UNKNOWNS_CREDITS_POSITION }?.let { totalDuration - it }
            ?: thirtySeconds //Otherwise, just take a default 30 sec setting

        val displayUpNext = timeUntilEndOfVideo < timeUntilCredits

        if (displayUpNext) {
            if (initialTimeUntilEnd == 0L) {
                initialTimeUntilEnd = timeUntilEndOfVideo
            }

            //Count down from 10 seconds, starting when up next is first displayed
            timeUntilEnd = timeUntilEndOfVideo - (initialTimeUntilEnd - 10 * 1000)

            // For example, if up next is first shown at 30000 ms left, timeUntilEnd is the time
            // left minus 20000: 10000 at 30000 left, 0 at 20000, and negative after that. If it is
            // first shown with under 10000 ms left, the cap holds it to the real time remaining.
            if (timeUntilEnd > timeUntilEndOfVideo) {
                timeUntilEnd = timeUntilEndOfVideo
            }

            nextVideo?.let { nv ->
                upNextLiveData.value = UpNextModel(
                    video = nv,
                    timeUntilEnd = timeUntilEnd
                )
            } ?: run {
                //If there's no next up, then reset up next card view
                upNextLiveData.value = null
            }

        } else {
            // Leaving the window rearms the capture, for example after seeking back.
            initialTimeUntilEnd = 0L

            //Reset the card so it doesn't show an outdated up next video
            upNextLiveData.value = null
        }
    }

    companion object
}
