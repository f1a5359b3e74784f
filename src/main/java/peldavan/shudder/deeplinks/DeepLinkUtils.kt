/*
 * Turns an incoming Intent's URI into DeepLinkData by scanning its host and path segments for
 * prefixed tokens. Series links take precedence over movie links, and links matching neither yield
 * null.
 */
package peldavan.shudder.deeplinks

import peldavan.shudder.data.repo.api.enums.VideoType

import android.content.Intent
import android.util.Log

class DeepLinkUtils {
    companion object {

        const val TAG = "deep_link_data"

        const val EXTRA_DEEP_LINK_DATA = "deep_link_data"
        private const val DEEP_LINK_SERIES_PATH_PREFIX = "series-"
        private const val DEEP_LINK_MOVIE_PATH_PREFIX = "movie-"
        private const val DEEP_LINK_SEASON_PATH_PREFIX = "season-"
        private const val DEEP_LINK_EPISODE_PATH_PREFIX = "episode-"
        private const val DEEP_LINK_ACTION_PLAY_PATH = "action-play"

        @JvmStatic
        fun parseDeeplink(intent: Intent?): DeepLinkData? {
            val uri = intent?.data
            if (intent == null || uri == null) {
                Log.d(TAG, "Deeplink is null!")
                return null
            }

            Log.d(TAG, "Deeplink - ${intent.dataString}")

            var action = DeepLinkAction.ACTION_OPEN
            var deepLinkData: DeepLinkData? = null
            var series: String? = null
            var season: String? = null
            var movie: String? = null
            var videoId: String? = null

            val host = uri.host
            if (host == null) {
                Log.e(TAG, "Invalid DeepLink!")
                return null
            }

            val paths = arrayListOf<String>()
            paths.add(host)
            paths.addAll(uri.pathSegments)

            // Branches are tested in order, so a segment containing several prefixes takes the
            // first; later matching segments overwrite earlier values, and replace strips every
            // occurrence of the prefix, not only a leading one.
            paths.forEach { path ->
                if (path.contains(DEEP_LINK_SERIES_PATH_PREFIX)) {
                    series = path.replace(DEEP_LINK_SERIES_PATH_PREFIX, "")
                } else if (path.contains(DEEP_LINK_SEASON_PATH_PREFIX)) {
                    season = path.replace(DEEP_LINK_SEASON_PATH_PREFIX, "")
                } else if (path.contains(DEEP_LINK_EPISODE_PATH_PREFIX)) {
                    videoId = path.replace(DEEP_LINK_EPISODE_PATH_PREFIX, "")
                } else if (path.contains(DEEP_LINK_MOVIE_PATH_PREFIX)) {
                    movie = path.replace(DEEP_LINK_MOVIE_PATH_PREFIX, "")
                } else if (path.contains(DEEP_LINK_ACTION_PLAY_PATH)) {
                    // Any segment containing action-play switches from the default ACTION_OPEN,
                    // wherever it appears.
                    action = DeepLinkAction.ACTION_PLAY
                }
            }

            if (series != null) {
                deepLinkData = DeepLinkData(
                    action,
                    series!!,
                    VideoType.SERIE,
                    season?.toIntOrNull() ?: 0,
                    videoId ?: ""
                )
            } else if (movie != null) {
                // Season and episode segments are ignored for movies, leaving the defaults 0 and
                // empty.
                deepLinkData = DeepLinkData(
                    action,
                    movie!!,
                    VideoType.MOVIE
                )
            }

            return deepLinkData
        }
    }
}
