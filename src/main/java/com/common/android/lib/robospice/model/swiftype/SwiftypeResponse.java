/*
 * Models the search reply as two parallel groups keyed by record type: records holds the result
 * lists and info holds the matching paging metadata. Getters reach into these groups, while the
 * PaginatedResponse methods expose only the series results and the series page count.
 */
package com.common.android.lib.robospice.model.swiftype;

import com.common.android.lib.pagination.PaginatedResponse;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;

public class SwiftypeResponse extends BaseResponse implements
PaginatedResponse<SeriesRecord> {

    private InfoCategories info;
    private int recordCount;
    private RecordCategories records;

    private final static String SEARCH_COMPLETE = "Search Completed";

    /* Serializable objects */

    public static class RecordCategories {
        @SerializedName("tag")
        private ArrayList<TagRecord> tags;

        @SerializedName("actor")
        private ArrayList<ActorRecord> actors;

        @SerializedName("article")
        private ArrayList<ArticleRecord> articles;

        @SerializedName("series")
        private ArrayList<SeriesRecord> series;
    }

    public static class InfoCategories {
        @SerializedName("tag")
        private RecordInfo tags;

        @SerializedName("actor")
        private RecordInfo actors;

        @SerializedName("article")
        private RecordInfo articles;

        @SerializedName("series")
        private RecordInfo series;
    }

    /* End serializable objects */

    @Override
    public String getMessage() {
        // Returns the same fixed text for every response, whatever the server reply contained.
        return SEARCH_COMPLETE;
    }

    public int getRecordCount() {
        return recordCount;
    }

    /**
     * Each getter dereferences records or info directly, so a reply missing either object throws
     * NullPointerException here.
     */
    public ArrayList<TagRecord> getTags() {
        return records.tags;
    }

    public ArrayList<ActorRecord> getActors() {
        return records.actors;
    }

    public ArrayList<ArticleRecord> getArticles() {
        return records.articles;
    }

    public ArrayList<SeriesRecord> getSeries() {
        return records.series;
    }

    public RecordInfo getTagInfo() {
        return info.tags;
    }

    public RecordInfo getActorInfo() {
        return info.actors;
    }

    public RecordInfo getArticleInfo() {
        return info.articles;
    }

    public RecordInfo getSeriesInfo() {
        return info.series;
    }

    @Override
    public int getNumPages() {
        // The page count comes only from the series info, so tag, actor and article pages are not
        // counted.
        return info.series.getNumPages();
    }

    @Override
    public boolean getNextPageExists() {
        // Always false, whatever the series info reports about remaining pages.
        return false;
    }

    @Override
    public Collection<SeriesRecord> getItems() {
        // Returns the same list object as getSeries.
        return records.series;
    }
}
