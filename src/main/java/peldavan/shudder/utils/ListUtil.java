/*
 * Linear-search helpers over Video and CategoryManager lists: membership tests by int id or id2,
 * filtering by shouldBeShown, and index lookups. A failed lookup gives false or -1.
 */
package peldavan.shudder.utils;

import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.local.CategoryManager;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

    public static boolean isVideoInTheList(List<Video> videos, int id) {

        // Ids of 0 or below, a null list and an empty list all give false without scanning.
        if (videos != null && !videos.isEmpty() && id > 0) {
            for (Video video : videos) {
                if (id == video.getId()) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isVideoInTheList(List<Video> videos, String id2) {

        if (videos != null && !videos.isEmpty() && id2 != null) {
            for (Video video : videos) {
                // Calling equals on the argument means a video whose id2 is null never matches.
                if (id2.equals(video.getId2())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static List<CategoryManager> getFilteredList(List<CategoryManager> categories) {
        List<CategoryManager> filteredCategories = new ArrayList<>();

        // Keeps the original order; categories must be non-null or the loop throws.
        for (CategoryManager categoryManager : categories) {
            if (categoryManager.shouldBeShown()) {
                filteredCategories.add(categoryManager);
            }
        }

        return filteredCategories;
    }

    /**
     * Returns position of the item with the specified id in the list. Or returns -1 if there is no such item.
     */
    public static int getNewItemPositionInList(int id, List<CategoryManager> items) {

        // The first match wins; items must be non-null.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCategoryId() == id) {
                return i;
            }
        }

        return -1;
    }

    public static int getVideoPositionInList(Video video, List<Video> videos) {
        if (videos != null && video != null) {
            for (int i = 0; i < videos.size(); i++) {
                Video itemVideo = videos.get(i);
                // id2 decides when both sides have one, so two videos with different id2 values do
                // not match even if their int ids are equal. When either id2 is null the int ids
                // are compared instead, so a video with id2 null and id 5 matches an item with id
                // 5. The first match's index is returned.
                if (video.getId2() != null && itemVideo.getId2() != null) {
                    if (video.getId2().equals(itemVideo.getId2())) {
                        return i;
                    }
                } else if (videos.get(i).getId() == video.getId()) {
                    return i;
                }
            }
        }
        return -1;
    }

}
