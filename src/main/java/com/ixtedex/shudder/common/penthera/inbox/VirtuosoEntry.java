/*
 * Models one row of a download-list cursor, plus display-only state, as an item for a recycler
 * view. The cursor constructor reads columns by position, so PROJECTION's order must match its
 * setter order; cursorToList builds one entry per row, tagged with the list category (1 queued, 10
 * downloaded, 11 expired). dedeuplicate copies the entries and merges those whose videos, built
 * from the metadata string by MetaData.getVideo, give the same key. For series items it counts the
 * merged entries in browsable and adds up their expected sizes. virtuosoTypeToViewHolderType then
 * picks a view holder type from the category, browsable and whether the video is a series or
 * episode.
 */
package com.ixtedex.shudder.common.penthera.inbox;

import android.database.Cursor;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.BaseRecyclerViewAdapter;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.ViewHolderType;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.penthera.MetaData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VirtuosoEntry implements BaseRecyclerViewAdapter.ItemViewType {

    /**
     * Each column's position here is the index the cursor constructor reads, so reordering or
     * inserting a column shifts every later field. Some names differ from their fields: errorType
     * fills downloadStatus, description fills metadata, and activePercentOfDownloads fills
     * fractionComplete.
     */
    public static final String[] PROJECTION = new String[]{
            "_id",
            "uuid",
            "contentType",
            "assetId",
            "errorType",
            "errorCount",
            "description",
            "eap",
            "ead",
            "endWindow",
            "firstPlayTime",
            "completeTime",
            "activePercentOfDownloads",
            "creationTime",
            "currentSize",
            "expectedSize",
    };

    private Integer _id;
    private String uuid;
    private Integer type;
    private String assetId;
    private Integer downloadStatus;
    private Integer errorCount;
    private String metadata;
    private Long eap;
    private Long ead;
    private Long endWindow;
    private Long firstPlayTime;
    private Long completionTime;
    private Double fractionComplete;
    private Long creationTime;
    private Double currentSize;
    private Double expectedSize;
    /**
     * Defaults to 0, which matches no category, so an entry from the no-argument constructor or
     * from a failed cursor read maps to ViewHolderType.UNKNOWN.
     */
    private Integer virtuosoListCategory = 0;
    /**
     * Caches the video parsed from metadata; getVideo fills it on first use, and the copy
     * constructor leaves it unset, so a copy parses again.
     */
    private Video video;
    /**
     * Zero means the entry is not a merged series group; dedeuplicate sets it to 1 for the first
     * series or episode under a key and adds 1 for each later match, so three matching episodes
     * end at 3.
     */
    private int browsable = 0;

    public VirtuosoEntry() {
    }

    /**
     * With fewer than 16 columns every field stays null and the category stays 0. An exception
     * partway through is swallowed, so fields read before it keep their values, the rest stay
     * null, and the category, which is set last, stays 0.
     */
    public VirtuosoEntry(Cursor cursor, Integer category) {
        try {
            if (cursor.getColumnCount() >= 16) {
                this.setId(cursor.getInt(0));
                this.setUuid(cursor.getString(1));
                this.setType(cursor.getInt(2));
                this.setAssetId(cursor.getString(3));
                this.setDownloadStatus(cursor.getInt(4));
                this.setErrorCount(cursor.getInt(5));
                this.setMetadata(cursor.getString(6));
                this.setEap(cursor.getLong(7));
                this.setEad(cursor.getLong(8));
                this.setEndWindow(cursor.getLong(9));
                this.setFirstPlayTime(cursor.getLong(10));
                this.setCompletionTime(cursor.getLong(11));
                this.setFractionComplete(cursor.getDouble(12));
                this.setCreationTime(cursor.getLong(13));
                this.setCurrentSize(cursor.getDouble(14));
                this.setExpectedSize(cursor.getDouble(15));
                this.setVirtuosoListCategory(category);
            }
        } catch (java.lang.Exception e) {
            //Don't rely on this always working
        }
    }

    /**
     * Copies every column field and the category but not video or browsable, so the copy starts
     * with browsable 0 and no parsed video.
     */
    public VirtuosoEntry(VirtuosoEntry entry) {
        try {
            this.setId(entry.getId());
            this.setUuid(entry.getUuid());
            this.setType(entry.getType());
            this.setAssetId(entry.getAssetId());
            this.setDownloadStatus(entry.getDownloadStatus());
            this.setErrorCount(entry.getErrorCount());
            this.setMetadata(entry.getMetadata());
            this.setEap(entry.getEap());
            this.setEad(entry.getEad());
            this.setEndWindow(entry.getEndWindow());
            this.setFirstPlayTime(entry.getFirstPlayTime());
            this.setCompletionTime(entry.getCompletionTime());
            this.setFractionComplete(entry.getFractionComplete());
            this.setCreationTime(entry.getCreationTime());
            this.setCurrentSize(entry.getCurrentSize());
            this.setExpectedSize(entry.getExpectedSize());
            this.setVirtuosoListCategory(entry.getVirtuosoListCategory());
        } catch (java.lang.Exception e) {
            //Don't rely on this always working
        }
    }

    /**
     * The series types depend on browsable, so they appear only for entries that came out of
     * dedeuplicate.
     */
    @Override
    public int getItemViewType() {
        return virtuosoTypeToViewHolderType(this).getValue();
    }

    public Integer getId() {
        return _id;
    }

    public void setId(Integer id) {
        this._id = id;
    }


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Integer getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(Integer errorCount) {
        this.errorCount = errorCount;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public Long getEap() {
        return eap;
    }

    public void setEap(Long eap) {
        this.eap = eap;
    }

    public Long getEad() {
        return ead;
    }

    public void setEad(Long ead) {
        this.ead = ead;
    }

    public Long getEndWindow() {
        return endWindow;
    }

    public void setEndWindow(Long endWindow) {
        this.endWindow = endWindow;
    }

    public Long getFirstPlayTime() {
        return firstPlayTime;
    }

    public void setFirstPlayTime(Long firstPlayTime) {
        this.firstPlayTime = firstPlayTime;
    }

    public Long getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(Long completionTime) {
        this.completionTime = completionTime;
    }

    public Double getFractionComplete() {
        return fractionComplete;
    }

    public void setFractionComplete(Double fractionComplete) {
        this.fractionComplete = fractionComplete;
    }

    public Long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Long creationTime) {
        this.creationTime = creationTime;
    }

    public Double getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(Double currentSize) {
        this.currentSize = currentSize;
    }

    public Double getExpectedSize() {
        return expectedSize;
    }

    public void setExpectedSize(Double expectedSize) {
        this.expectedSize = expectedSize;
    }

    public Integer getVirtuosoListCategory() {
        return virtuosoListCategory;
    }

    public void setVirtuosoListCategory(Integer virtuosoListCategory) {
        this.virtuosoListCategory = virtuosoListCategory;
    }

    public boolean isBrowsable() {
        return this.browsable > 0;
    }

    public int getBrowsable() {
        return this.browsable;
    }

    public void setBrowsable(int browsable) {
        this.browsable = browsable;
    }

    /**
     * moveToNext continues from the cursor's current position, so rows before it are skipped; a
     * freshly loaded cursor starts before the first row. A null or empty cursor gives an empty
     * list.
     */
    public static List<VirtuosoEntry> cursorToList(Cursor c, Integer category) {
        List<VirtuosoEntry> vList = new ArrayList<>();

        if (c != null && c.getCount() > 0) {
            while (c.moveToNext()) {
                VirtuosoEntry entry = new VirtuosoEntry(c, category);
                vList.add(entry);
            }
        }

        return vList;
    }

    public Video getVideo() {
        if (this.video == null) {
            this.video = MetaData.getVideo(this.getMetadata());
        }

        return this.video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Returns an empty string when the metadata has no VIDEO_SERIES_TITLE key or when reading that
     * key throws.
     */
    public String getSeriesTitle() {
        JSONObject json = MetaData.toJson(this.getMetadata());
        String title = "";
        if (json.has("VIDEO_SERIES_TITLE")) {
            try {
                title = json.getString("VIDEO_SERIES_TITLE");
            } catch (Exception e) {

            }
        }
        return title;
    }

    public boolean isWatchable() {
        return this.isAssetStatusDownloaded();
    }

    public boolean isAssetStatusQueued() {
        return this.getVirtuosoListCategory() == 1;
    }

    public boolean isAssetStatusDownloaded() {
        return this.getVirtuosoListCategory() == 10;
    }

    public boolean isAssetStatusExpired() {
        return this.getVirtuosoListCategory() == 11;
    }

    /**
     * Keeps the first entry for each key, in input order (LinkedHashMap), and stores copies, so
     * the entries in the input list are left unchanged. Later non-series entries with the same key
     * are dropped without being counted. For example, if episodes A1 (expected size 100) and A2
     * (expected size 50) share a key and are followed by movie M, the result is one A1 copy with
     * browsable 2 and expected size 150, then M.
     */
    public static List<VirtuosoEntry> dedeuplicate(List<VirtuosoEntry> vList) {


        Map<String, VirtuosoEntry> map = new LinkedHashMap<>();

        for (VirtuosoEntry entry : vList) {

            VirtuosoEntry dupe = new VirtuosoEntry(entry);

            String key = Video.createDeduplicateKey(dupe.getVideo());

            if (!map.containsKey(key)) {
                map.put(key, dupe);

                // map.get(key) here is the copy just stored, so this marks the first series or
                // episode under a key as a group of one.
                if (map.get(key).getVideo().isSeriesOrEpisode()) {
                    map.get(key).setBrowsable(1);
                }

            } else {
                // Episodes of the same series collapse into one entry that counts them and sums their sizes
                if (map.get(key).getVideo().isSeriesOrEpisode()) {
                    map.get(key).browsable++;
                    // Only expectedSize is added up; currentSize and the other fields keep the
                    // first entry's values.
                    map.get(key).expectedSize = map.get(key).expectedSize + dupe.getExpectedSize();
                }
            }
        }

        return new ArrayList<>(map.values());
    }

    /**
     * Each category starts from its plain type. A positive browsable (a merged group) takes
     * precedence and gives the series type; otherwise a series or episode video gives the episode
     * type. Category 0, or any value other than 1, 10 or 11, gives UNKNOWN.
     */
    public static ViewHolderType virtuosoTypeToViewHolderType(VirtuosoEntry virtuosoEntry) {
        ViewHolderType vhType = ViewHolderType.UNKNOWN;

        if (virtuosoEntry.isAssetStatusQueued()) {
            vhType = ViewHolderType.OFFLINE_QUEUED;
            if (virtuosoEntry.isBrowsable()) {
                vhType = ViewHolderType.OFFLINE_QUEUED_SERIES;
            } else if (virtuosoEntry.getVideo().isSeriesOrEpisode()) {
                vhType = ViewHolderType.OFFLINE_QUEUED_EPISODE;
            }
        } else if (virtuosoEntry.isAssetStatusDownloaded()) {
            vhType = ViewHolderType.OFFLINE_DOWNLOADED;
            if (virtuosoEntry.isBrowsable()) {
                vhType = ViewHolderType.OFFLINE_DOWNLOADED_SERIES;
            } else if (virtuosoEntry.getVideo().isSeriesOrEpisode()) {
                vhType = ViewHolderType.OFFLINE_DOWNLOADED_EPISODE;
            }
        } else if (virtuosoEntry.isAssetStatusExpired()) {
            vhType = ViewHolderType.OFFLINE_EXPIRED;
            if (virtuosoEntry.isBrowsable()) {
                vhType = ViewHolderType.OFFLINE_EXPIRED_SERIES;
            } else if (virtuosoEntry.getVideo().isSeriesOrEpisode()) {
                vhType = ViewHolderType.OFFLINE_EXPIRED_EPISODE;
            }
        }

        return vhType;
    }
}
