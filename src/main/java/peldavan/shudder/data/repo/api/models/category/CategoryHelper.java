/*
 * Removes, from a category and all its descendants, the videos whose Video is not allowed for a
 * country code, replacing each video list with a filtered copy. The public entry point starts a
 * slash-separated path that is used only in debug log lines.
 */
package peldavan.shudder.data.repo.api.models.category;

import peldavan.shudder.data.repo.api.models.video.VideoItem;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class CategoryHelper {

    private static final String TAG = "CategoryHelper";

    public static void sanitizeCategoryByCountryCode(Category catEntry, String countryCode) {
        if (catEntry == null || TextUtils.isEmpty(countryCode)) {
            return;
        }

        sanitizeCategoryByCountryCode(catEntry, countryCode, catEntry.getName() != null ? catEntry.getName() : "");
    }

    private static void sanitizeCategoryByCountryCode(Category catEntry, String countryCode, String path) {
        if (catEntry == null) {
            return;
        }

        sanitizeVideosByCountryCode(catEntry, countryCode, path);

        // getCategories builds a new list on each call but holds the same child Category objects,
        // so setVideos on a child changes the real tree. For a root named "Horror", a child gets
        // the path "Horror/Horror", and a grandchild under a child named "Slashers" gets
        // "Horror/Horror/Slashers".
        if (catEntry.getCategories() != null) {
            for (Category childCategory : catEntry.getCategories()) {
                sanitizeCategoryByCountryCode(childCategory, countryCode, path + "/" + (catEntry.getName() != null ? catEntry.getName() : ""));
            }
        }
    }


    private static void sanitizeVideosByCountryCode(Category catEntry, String countryCode, String path) {
        if (catEntry == null || catEntry.getVideos() == null) {
            return;
        }

        catEntry.setVideos(getVideosByCountryCode(catEntry.getVideos(), countryCode, path));
    }

    /**
     * Returns the input list itself when it is null or the code is empty; otherwise returns a new
     * list that keeps the allowed items in their order.
     */
    public static List<VideoItem> getVideosByCountryCode(List<VideoItem> categoryVideos, String countryCode, String path) {
        if (categoryVideos == null || TextUtils.isEmpty(countryCode)) {
            return categoryVideos;
        }

        List<VideoItem> newVideos = new ArrayList<>();
        for (VideoItem videoItem : categoryVideos) {
            boolean allowed = videoItem.getVideo().isAllowed(countryCode);
            if (allowed) {
                newVideos.add(videoItem);
            } else {
                Log.d(TAG, path + "/ getVideosByCountryCode remove '" + videoItem.getVideo().getAllowCsv() + "' " + videoItem.getVideo().getTitle());
            }
        }

        return newVideos;
    }
}
