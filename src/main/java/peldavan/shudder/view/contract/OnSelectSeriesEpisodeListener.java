package peldavan.shudder.view.contract;

import peldavan.shudder.data.repo.api.models.video.Video;

/**
 * Receives the chosen episode together with its season and episode numbers.
 */
public interface OnSelectSeriesEpisodeListener {
    void onSelectSeriesEpisode(Video video, int seasonNumber, int episodeNumber);
}
