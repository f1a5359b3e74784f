/*
 * Builds deep-link strings that start with the brand name as the scheme. The series and episode
 * helpers wrap the DeepLink builder, which puts together an action segment, a series segment and
 * optional season and episode segments.
 */
package app.deeplink

import app.analytics3.brandName

object DeepLinks {

    fun seriesLink(seriesId: String) = DeepLink(seriesId).build()

    fun episodeLink(seriesId: String, episodeId: String) = DeepLink(seriesId).setEpisodeId(episodeId).build()

    fun homeLink() = "$brandName://home"

    class DeepLink(private val series: String) {
        private var play: Boolean = false
        private var episodeId: String = ""
        private var seasonId: String = ""

        fun setEpisodeId(episodeId: String): DeepLink {
            this.episodeId = episodeId
            return this
        }

        fun setPlay(play: Boolean): DeepLink {
            this.play = play
            return this
        }

        /**
         * Example: DeepLink("42").setEpisodeId("7").build() gives the brand name followed by
         * "://action-open/series-42/episode-7". With setPlay(true), the action segment is
         * action-play.
         */
        fun build(): String {
            val builder = StringBuilder()
            // Adding ":/" here and a leading "/" on the action segment gives the "://" separator.
            builder.append(DeepLinks.brandName).append(":/")
            if (play) {
                builder.append("/action-play")
            } else {
                builder.append("/action-open")
            }
            builder.append("/series-").append(series)
            // Empty ids are treated as absent, so their segments are omitted.
            if (seasonId.isNotEmpty()) {
                builder.append("/season-").append(seasonId)
            }
            if (episodeId.isNotEmpty()) {
                builder.append("/episode-").append(episodeId)
            }
            return builder.toString()
        }

        override fun toString(): String = build()
    }

}
