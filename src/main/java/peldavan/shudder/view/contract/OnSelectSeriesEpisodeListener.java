package peldavan.shudder.view.contract;

import peldavan.shudder.data.repo.api.models.video.Video;

/**
 * Receives the chosen episode together with its position in its season and the season's position.
 */
public interface OnSelectSeriesEpisodeListener {
    void onSelectSeriesEpisode(Video video, int episodePosition, int seasonPosition);
}
