/*
 * Holds series from the JSON "value" array, plus trailer data and a page count. It is exposed as a
 * PaginatedResponse that never reports a next page. EMPTY is a shared instance with no series. The
 * static helpers pull one item by index, or the first item, for RxJava mapping.
 */
package com.common.android.lib.robospice.model;

import com.common.android.lib.pagination.PaginatedResponse;
import com.common.android.lib.rxjava.Operators;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Model object for a paginated list of series.
 */
public class OldSeriesArray extends ArrayResponse implements PaginatedResponse<OldSeries> {
    @SerializedName("value")
    private List<OldSeries> series;

    @SerializedName("has_trailer")
    private boolean trailer;

    @SerializedName("trailer_id")
    private int trailerId;

    private String seriesUrl;

    /**
     * Used by Gson and by EMPTY. It leaves series null and numPages 0.
     */
    private OldSeriesArray() {
        // Empty.
    }

    public OldSeriesArray(List<OldSeries> series) {
        this.series = series;
    }

    /**
     * numPages comes from ArrayResponse, and the one-argument constructor leaves it at 0.
     */
    public OldSeriesArray(List<OldSeries> series, int pageAmount) {
        this.series = series;
        numPages = pageAmount;
    }

    public List<OldSeries> getSeries() {
        return series;
    }

    public int getTrailerId() {
        return trailerId;
    }

    public String getSeriesUrl() {
        return seriesUrl;
    }

    @Override
    public List<OldSeries> getItems() {
        return getSeries();
    }

    @Override
    public boolean getNextPageExists() {
        // Returns false whatever numPages holds.
        return false;
    }

    /**
     * Overrides getSeries with its own empty list. Because getItems delegates to getSeries, EMPTY
     * also yields no items, and getNumPages reports 1 rather than 0.
     */
    public static final OldSeriesArray EMPTY = new OldSeriesArray() {

        private List<OldSeries> emptyList = new ArrayList<OldSeries>();

        @Override
        public List<OldSeries> getSeries() {
            return emptyList;
        }

        @Override
        public int getNumPages() {
            return 1;
        }
    };


    public static final Func2<OldSeriesArray, Integer, OldSeries> extractItem = new Func2<OldSeriesArray, Integer, OldSeries>() {
        @Override
        public OldSeries call(OldSeriesArray series, Integer index) {
            // Throws IndexOutOfBoundsException when the index lies outside the list.
            return series.getItems().get(index);
        }
    };

    /**
     * Binds index 0, so it returns the first series and throws on an empty array such as EMPTY.
     */
    public static final Func1<OldSeriesArray, OldSeries> extractFirst = Operators.curry(extractItem, 0);
}
