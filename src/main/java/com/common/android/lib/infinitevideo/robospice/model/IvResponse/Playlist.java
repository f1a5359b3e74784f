/*
 * Holds a playlist: a start time and an ordered list of items, each describing one video by id,
 * title, hash, duration in seconds, orientation and rating. addSortOrder has to run after parsing
 * to number the items, and getSortOder then reports each item's position.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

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

    public long getStartTime(){
        return startTime;
    }

    public List<PlaylistItem> getItems(){
        return items;
    }

    /**
     * Numbers the items 0, 1, 2 in list order, so with three items the last one gets 2. A missing
     * items key leaves the list null and the loop throws NullPointerException.
     */
    public void addSortOrder(){
        int sortOrder = 0;
        for(PlaylistItem item: items){
            item.setSortOrder(sortOrder);
            sortOrder++;
        }

    }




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
         * Has no Gson annotation. It is set by addSortOrder and stays 0 until that runs.
         */
        private int sortOrder;

        public String getDescription(){
            return description;
        }

        public int getDurationSeconds() {
            return durationSeconds;
        }

        public String getHash() {
            return hash;
        }

        public int getId(){
            return  id;
        }

        public int getOrientation() {
            return orientation;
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

        public void setSortOrder(int sort){
            sortOrder = sort;
        }

        public int getSortOder(){
            return sortOrder;
        }
    }
}
