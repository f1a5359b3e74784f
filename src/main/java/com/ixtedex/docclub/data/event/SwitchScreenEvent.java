/*
 * Defines screen-switch requests as immutable value classes. The detail events carry the ids and
 * titles the target screen needs, and CollectionDetail hands its category over as JSON.
 */
package com.ixtedex.docclub.data.event;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.google.gson.Gson;

public class SwitchScreenEvent {

    public static class Login {
        public Login() {
        }
    }

    public static class SearchDocumentaryDetail {
        public final int seriesId;

        public SearchDocumentaryDetail(int seriesId) {
            this.seriesId = seriesId;
        }
    }

    public static class CollectionDetail {
        private final Category collection;

        public CollectionDetail(Category collection) {
            this.collection = collection;
        }

        /**
         * Serializes with a fresh Gson on each call, so every call reflects the category's current
         * fields; a null category yields the string null.
         */
        public String getCollectionsJson() {
            return new Gson().toJson(collection);
        }
    }

    public static class BrowseDetail {
        public final String pageTitle;
        public final int categoryId;

        public BrowseDetail(String pageTitle, int categoryId) {
            this.pageTitle = pageTitle;
            this.categoryId = categoryId;
        }
    }

    /**
     * Carries the series id to load together with the title the screen should show.
     */
    public static class DocumentaryDetail {
        public final int seriesId;
        public final String titleToShow;

        public DocumentaryDetail(int seriesId, String titleToShow) {
            this.seriesId = seriesId;
            this.titleToShow = titleToShow;
        }
    }

    public static class Featured {
        public Featured() {
        }
    }
}
