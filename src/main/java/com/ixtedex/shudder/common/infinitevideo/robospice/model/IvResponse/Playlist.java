/*
 * Gson model of a playlist: a start time and a list of items, each with its description, duration
 * in seconds, hash, ids, orientation, rating and title. Items carry a sortOrder that comes from no
 * JSON key; addSortOrder sets it from list position after parsing, so it should be called before
 * anything reads getSortOder.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Playlist {

    @Expose
    @SerializedName("start_time")
    private long startTime;

    @Expose
    @SerializedName("items")
    private List<PlaylistItem> items;

    public List<PlaylistItem> getItems() {
        return items;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Non-static inner class, so each item is tied to an enclosing Playlist instance.
     */
    public class PlaylistItem {

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("duration")
        private int durationSeconds;

        @Expose
        @SerializedName("hash")
        private String hash;


        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("orientation")
        private int orientation;

        @Expose
        @SerializedName("source_id")
        private String sourceId;

        @Expose
        @SerializedName("star_rating")
        private String starRating;

        @Expose
        @SerializedName("title")
        private String title;

        /**
         * Has no annotations; it holds the item's position, set by addSortOrder.
         */
        private int sortOrder;

        public String getDescription() {
            return description;
        }

        public int getDurationSeconds() {
            return durationSeconds;
        }

        public String getHash() {
            return hash;
        }

        public int getId() {
            return id;
        }

        public int getOrientation() {
            return orientation;
        }

        public int getSortOder() {
            return sortOrder;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getStarRating() {
            return starRating;
        }

        public String getTitle() {
            return title;
        }

        public void setSortOrder(int sortOder) {
            sortOrder = sortOder;
        }
    }

    /**
     * Numbers items by their place in the list: three items get 0, 1 and 2. Requires items to be
     * non-null, and every element too, or the loop throws.
     */
    public void addSortOrder() {
        int index=0;
        for(PlaylistItem item : items){
            item.setSortOrder(index);
            index++;
        }
    }
}
