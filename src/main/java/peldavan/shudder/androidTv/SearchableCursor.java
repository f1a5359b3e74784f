/*
 * Turns a search response into the suggestion columns that Android's global search reads, with one
 * row per non-live video. Picking a row sends the GLOBAL_SEARCH action with the whole video
 * serialised as JSON. SearchableActivity parses it back into a Video.
 */
package peldavan.shudder.androidTv;

import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.search.SearchResponse;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.utils.StringUtils;

import android.database.MatrixCursor;
import android.net.Uri;

import com.google.gson.Gson;

class SearchableCursor extends MatrixCursor {
    private static final String[] COLUMN_NAMES = {"_id", "suggest_text_1", "suggest_result_card_image", "suggest_production_year", "suggest_duration",
                                                        "suggest_intent_data", "suggest_intent_extra_data", "suggest_intent_action"};

    SearchableCursor(SearchResponse data) {
        super(COLUMN_NAMES);

        for (VideoItem videoItem : data.getVideos()) {
            Video video = videoItem.getVideo();
            // Live videos and live playlists are left out of the results.
            if (video.isLive() || video.getVideoType()==VideoType.LIVE_PLAYLIST) {continue;}
            // The video id fills both the row id and the intent data. The duration is multiplied
            // by 1000 because the column is read in milliseconds, so 90 becomes 90000. A missing
            // publication date leaves the year column null.
            addRow(new Object[]{
                    video.getId(),
                    video.getTitle(),
                    Uri.parse(video.getThumbnail()),
                    video.getPubDate() == null ? null : StringUtils.getPubDate(video),
                    video.getDuration() * 1000,
                    video.getId(),
                    new Gson().toJson(video),
                    "android.search.action.GLOBAL_SEARCH"
            });
        }
    }
}
