package com.common.android.lib.robospice.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the same data as {@link OldSeriesArray}, but the series in it are wrapped into a '{"series": OldSeries}' object.
 */
public class SeriesHolderArray extends ArrayResponse {

    @SerializedName("value")
    private List<SeriesHolder> seriesHolders;

    // Used when "value" is absent
    @SerializedName("values")
    private List<SeriesHolder> seriesHoldersAlternate;

    /**
     * Marked transient so Gson neither reads nor writes this cache.
     */
    private transient ArrayList series;

    /**
     * Built once on the first call and then cached. "value" takes priority over "values", and
     * holders with no series are skipped. Changes to the source lists afterwards are not
     * reflected.
     */
    public List<OldSeries> getSeries() {
        if (series == null) {
            series = new ArrayList();

            List<SeriesHolder> seriesHolders = (this.seriesHolders != null) ? this.seriesHolders : seriesHoldersAlternate;
            if (seriesHolders != null) {
                for (SeriesHolder seriesHolder : seriesHolders) {
                    if (seriesHolder.series != null) {
                        series.add(seriesHolder.series);
                    }
                }
            }
        }

        return series;
    }

    /**
     * Matches the {"series": ...} wrapper around each element.
     */
    private class SeriesHolder {
        private OldSeries series;
    }
}
