/*
 * Represents one video entry, either filled from a JSON response through its Gson annotations or
 * built from a VideoCompat object by the second constructor. On top of the raw fields it keeps
 * client-side state (userProgress, id2, episodeList, averageRating, shareUrl), which has no JSON
 * annotations and is set only through setters, the with-methods or the VideoCompat constructor.
 * Viewing state (in progress, completed, percent played) comes from comparing userProgress with
 * duration in seconds. Series navigation walks the ordered seasons list, while paging reads the
 * flat episodeList. Image URLs are built through ImageConfig with a fallback to the thumbnail, and
 * static helpers deduplicate lists keyed on id2 or the series id.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import android.text.TextUtils;
import android.util.Log;

import app.common.ImageConfig;
import app.common.ImageSize;
import app.tuple.Pair2;

import peldavan.shudder.data.repo.api.enums.SnapShotLinkType;

import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import logging.Logger2;

/**
 * Mutable model: every setter and with-method changes this instance in place, and the with-methods
 * return this so updates can be chained on one object.
 */
public class Video {
    /**
     * Runtime in seconds, as getDurationInMinutes divides it by 60 and getDurationInMillis
     * multiplies it by 1000; boxed, so it may be absent, and getDurationInMinutes reads null as 0.
     */
    @Expose
    @SerializedName("duration")
    private Integer duration;
    /**
     * Raw numeric type code: VideoType.fromInt maps it to an enum, while isTrailer, isEpisodic and
     * isSeriesEpisode compare this raw value directly with a constant's code.
     */
    @Expose
    @SerializedName("video_type")
    private Integer videoType;
    @SerializedName("relatedContent")
    @Expose
    private List<String> relatedContent = new ArrayList<>();
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("ratingReason")
    @Expose
    private String ratingReason;
    @SerializedName("pubdate")
    @Expose
    private String pubdate;
    /**
     * Typed as Object, so Gson accepts whatever JSON value appears under this key; the VideoCompat
     * constructor resets it to null.
     */
    @SerializedName("startdate")
    @Expose
    private Object startdate;
    /**
     * The VideoCompat constructor stores the end date here as a String, and only when the source
     * has one.
     */
    @SerializedName("enddate")
    @Expose
    private Object enddate;

    /**
     * The image to display - normally the box art image
     */
    @SerializedName("box_art")
    @Expose
    private String boxArtUrl;

    /**
     * The masthead image to display - normally the masthead image
     */
    @SerializedName("masthead")
    @Expose
    public String mastheadUrl;

    /**
     * Base for loadThumbnailUrl and the last fallback for the box art and masthead URLs when those
     * are empty.
     */
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    /**
     * Ordered seasons; getNextEpisode and getFirstEpisode rely on list order, and getFirstEpisode
     * takes the first entry as the first season.
     */
    @Expose
    @SerializedName("seasons")
    private List<SeasonArrayObject> seasons;

    /**
     * Source for getTrailerId and hasTrailer; the VideoCompat constructor fills it with a
     * one-element list holding trailerId.
     */
    @Expose
    @SerializedName("trailer_ids")
    private List<String> trailerIds;

    /**
     * Written by setTrailerId and by the VideoCompat constructor but not read by getTrailerId,
     * which reads trailerIds.
     */
    @Expose
    @SerializedName("trailer_id")
    private String trailerId;

    @SerializedName("season_number")
    @Expose
    private int seasonNumber;

    @SerializedName("episode_number")
    @Expose
    private int episodeNumber;

    @SerializedName("series_title")
    @Expose
    private String seriesTitle;

    @SerializedName("series_id")
    @Expose
    private int seriesId;

    @SerializedName("series_id2")
    @Expose
    private String seriesId2;

    /**
     * Derived from creditsStart by the VideoCompat constructor through parseTimeString; this class
     * offers no setter for it.
     */
    @Expose
    @SerializedName("creditsStartInMillis")
    private long creditsStartInMillis;
    @Expose
    @SerializedName("credits")
    private List<CreditArrayObject> credits;
    @Expose
    @SerializedName("creditsStart")
    private String creditsStart;
    @Expose
    @SerializedName("images")
    private Images images;
    @SerializedName("novideo")
    @Expose
    private Integer novideo;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @Expose
    @SerializedName("m3u8")
    private Integer m3u8;
    @SerializedName("orientation")
    @Expose
    private Integer orientation;
    /**
     * Boxed; getPosition returns 0 when null, and the VideoCompat constructor sets it to the same
     * value as userProgress.
     */
    @Expose
    @SerializedName("position")
    private Integer position;
    /**
     * Seconds watched, per its accessors' docs; it drives isInProgress, isCompleted, percentPlayed
     * and getUserProgressInPercent.
     */
    private int userProgress;
    @Expose
    @SerializedName("HDBackgroundImageUrl")
    private Object HDBackgroundImageUrl;
    @SerializedName("SDBackgroundImageUrl")
    @Expose
    private Object SDBackgroundImageUrl;
    @SerializedName("star_rating")
    @Expose
    private Integer starRating;
    @Expose
    @SerializedName("spotlight")
    private String spotlight;
    @Expose
    @SerializedName("subtitle")
    private Object subtitle;

    /**
     * Numeric id; getIdElseId2 and isValid fall back to id2 when it is not positive.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * String id with no JSON annotations, set by setId2 or the VideoCompat constructor;
     * deduplicateVideos and createDeduplicateKey key on it.
     */
    private String id2;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("attribution_logo")
    @Expose
    private Object attributionLogo;
    @SerializedName("attribution_text")
    @Expose
    private Object attributionText;

    @SerializedName("allow_csv")
    @Expose
    private String allowCsv;
    @SerializedName("deny_csv")
    @Expose
    private Object denyCsv;

    /**
     * Starts as the WIDEVINE name, and because Video has a no-arg constructor Gson keeps this
     * default when the response lacks video_drm_type.
     */
    @Expose
    @SerializedName("video_drm_type")
    private String videoDrmType = VideoDRMType.WIDEVINE.getType();
    @SerializedName("skus")
    @Expose
    private List<Object> skus = new ArrayList<Object>();
    @SerializedName("category")
    @Expose
    private Object category;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    @SerializedName("level_cat")
    @Expose
    private String levelCat;

    @SerializedName("pubdate_display")
    @Expose
    private Integer pubdateDisplay;

    @Expose
    @SerializedName("sort_order")
    private Integer sortOrder;

    /**
     * Starts as a fixed default string until setUrl replaces it; it has no JSON annotations.
     */
    private String url = "???URL";

    /**
     * Mapped from the JSON key sort, not from a key matching the field name.
     */
    @Expose
    @SerializedName("sort")
    private String seasonEpisode;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("source_id")
    private String sourceId;
    @Expose
    @SerializedName("category_ids")
    private List<String> categoryIds = new ArrayList<String>();
    @Expose
    @SerializedName("rating_type")
    private String ratingType;
    @Expose
    @SerializedName("rating_advice")
    private Object ratingAdvice;

    @SerializedName("category_hierarchy")
    @Expose
    private String categoryHierarchy;

    @SerializedName("allow_regions")
    @Expose
    private List<Object> allowRegions = new ArrayList<Object>();
    @SerializedName("deny_regions")
    @Expose
    private List<Object> denyRegions = new ArrayList<Object>();

    @SerializedName("country_of_origin")
    @Expose
    private String countryOfOrigin;
    @SerializedName("headline")
    @Expose
    private String headline;

    @SerializedName("categories")
    @Expose
    private List<Object> categories = new ArrayList<Object>();

    /**
     * Flat list of episodes across all seasons; getEpisode and getEpisodes(page, per_page) index
     * into it, and setEpisodeList appends to it.
     */
    private List<Video> episodeList = new ArrayList<>();

    /**
     * Set by setAverageRating, or by the VideoCompat constructor only when the source has an end
     * date.
     */
    private float averageRating;

    private String shareUrl;

    public Video() {

    }

    /**
     * Maps the raw code through fromInt, so codes with no constant come back as VOD.
     */
    public VideoType getVideoType() {
        return VideoType.fromInt(videoType);
    }

    public String getVideoDrmType() {
        return videoDrmType;
    }

    /**
     * Stores the enum's string form, so getVideoDrmType gives back the name, e.g. the PLAYREADY
     * string after passing PLAYREADY.
     */
    public void setVideoDrmType(VideoDRMType type) {
        this.videoDrmType = type.getType();
    }

    /**
     * Needs more than 30 seconds watched and not past the completion threshold; e.g. userProgress
     * 31 on a 3600-second video is in progress, 30 is not, and 3550 is completed instead.
     */
    public boolean isInProgress() {
        return userProgress > 30 && !isCompleted();
    }

    /**
     * Completion is userProgress as a percentage of duration, compared strictly against
     * COMPLETED_THRESHOLD_PERCENTAGE; e.g. 3520 of 3600 seconds is about 97.8 percent, so
     * completed, while 3500 is about 97.2, so not.
     */
    public boolean isCompleted() {

        /* (position / duration) * 100 = completionPct */
        double completionPct = 0.0;

        double dur = duration.intValue();

        double pos = userProgress;

        // A zero or negative duration gives no meaningful percentage, so this branch logs and
        // reports not completed instead of dividing.
        if (dur > 0.0) {
            completionPct = pos * 1.0 / dur * 100;
            return (completionPct > COMPLETED_THRESHOLD_PERCENTAGE.doubleValue());
        } else {
            Logger2.e("Video -> isCompleted -> duration == " + dur +
                    ", video name is " + title +
                    " returning default value false.");
            return false;
        }
    }

    public List<String> getRelatedContent() {
        return relatedContent;
    }

    public void setRelatedContent(List<String> relatedContent) {
        this.relatedContent = relatedContent;
    }

    public void setLevelCat(String levelCat) {
        this.levelCat = levelCat;
    }

    public String getLevelCat() {
        return levelCat;
    }

    public Integer getPubdateDisplay() {
        return pubdateDisplay;
    }

    public void setPubdateDisplay(Integer pubdateDisplay) {
        this.pubdateDisplay = pubdateDisplay;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRatingReason() {
        return ratingReason;
    }

    public void setRatingReason(String ratingReason) {
        this.ratingReason = ratingReason;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public Object getStartdate() {
        return startdate;
    }

    public void setStartdate(Object startdate) {
        this.startdate = startdate;
    }

    public Object getEnddate() {
        return enddate;
    }

    public void setEnddate(Object enddate) {
        this.enddate = enddate;
    }

    public boolean isTrailer() {
        // The int code is autoboxed to Integer, so equals compares by value against the raw field.
        return videoType.equals(VideoType.TRAILER.getVideoType());
    }

    /**
     * True only for series containers (code 7), not single episodes (code 8); getEpisode,
     * getNextEpisode and getFirstEpisode return null when this is false.
     */
    public boolean isEpisodic() {
        return videoType.equals(VideoType.SERIES.getVideoType());
    }

    public boolean isSeriesEpisode() {
        return videoType.equals(VideoType.SERIES_EPISODE.getVideoType());
    }

    /**
     * Maps the code first and then uses the static check, so both SERIES and SERIES_EPISODE count.
     */
    public boolean isSeriesOrEpisode() {
        return isSeriesOrEpisode(VideoType.fromInt(videoType));
    }

    public static boolean isSeriesOrEpisode(VideoType videoType) {
        return videoType == VideoType.SERIES || videoType == VideoType.SERIES_EPISODE;
    }

    /**
     * For a series, position must lie from 0 to getEpisodeCount() minus 1, or List.get throws;
     * other types get null without indexing.
     */
    public Video getEpisode(int position) {
        if (isEpisodic()) return episodeList.get(position);
        return null;
    }

    public int getEpisodeCount() {
        return episodeList.size();
    }

    /**
     * Looks first in the watched season, in list order, for the first episode whose number is
     * higher; failing that, takes the first-listed episode of the first season, in list order,
     * with a higher number. E.g. watching S1E3 where season 1 ends at 3 returns season 2's first
     * episode; null when nothing follows or this is not a series.
     */
    public Video getNextEpisode(int watchingEpisodeNumber, int watchingSeasonNumber) {
        if (!isEpisodic() || getSeasons() == null || getSeasons().isEmpty()) {
            return null;
        }

        final Video sameSeasonEpisode = StreamSupport.stream(getSeasons())
                .filter(season -> season.getSeason().getSeasonNumber() == watchingSeasonNumber)
                .flatMap(season -> StreamSupport.stream(season.getSeason().getEpisodes()))
                .filter(episode -> episode.getEpisodeNumber() > watchingEpisodeNumber)
                .findFirst()
                .orElse(null);
        if (sameSeasonEpisode != null) {
            return sameSeasonEpisode;
        }

        // Takes index 0 of the later season's episode list, so the first-listed episode is
        // returned whatever its episode number.
        return StreamSupport.stream(getSeasons())
                .filter(season -> season.getSeason().getSeasonNumber() > watchingSeasonNumber)
                .findFirst()
                .map(season -> season.getSeason().getEpisodes().get(0))
                .orElse(null);
    }

    /**
     * First-listed episode of the first-listed season; null when this is not a series or has no
     * seasons.
     */
    public Video getFirstEpisode() {
        if (!isEpisodic() || getSeasons() == null || getSeasons().isEmpty()) {
            return null;
        }

        return getSeasons().get(0).getSeason().getEpisodes().get(0);
    }

    public List<Object> getSkus() {
        return skus;
    }

    public void setSkus(List<Object> skus) {
        this.skus = skus;
    }

    public Object getCategory() {
        return category;
    }

    public void setCategory(Object category) {
        this.category = category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public List<CreditArrayObject> getCredits() {
        return credits;
    }

    public void setCredits(List<CreditArrayObject> credits) {
        this.credits = credits;
    }

    public List<Object> getAllowRegions() {
        return allowRegions;
    }

    public void setAllowRegions(List<Object> allowRegions) {
        this.allowRegions = allowRegions;
    }

    public String getRatingType() {
        return ratingType;
    }

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
    }

    public String getCategoryHierarchy() {
        return categoryHierarchy;
    }

    public void setCategoryHierarchy(String categoryHierarchy) {
        this.categoryHierarchy = categoryHierarchy;
    }

    public List<Object> getDenyRegions() {
        return denyRegions;
    }

    public void setDenyRegions(List<Object> denyRegions) {
        this.denyRegions = denyRegions;
    }

    public Object getRatingAdvice() {
        return ratingAdvice;
    }

    public void setRatingAdvice(Object ratingAdvice) {
        this.ratingAdvice = ratingAdvice;
    }

    public String getCreditsStart() {
        return creditsStart;
    }

    public long getCreditsStartInMillis() {
        return creditsStartInMillis;
    }

    public String getCountryOfOrigin() {
        return countryOfOrigin;
    }

    public void setCountryOfOrigin(String countryOfOrigin) {
        this.countryOfOrigin = countryOfOrigin;
    }

    /**
     * Absent headline reads as an empty string, so callers can display it without a null check;
     * getShortDescription and getShareUrl follow the same rule.
     */
    public String getHeadline() {
        return (headline == null) ? "" : headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public Object getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(Object subtitle) {
        this.subtitle = subtitle;
    }

    public String getSpotlight() {
        return spotlight;
    }

    public void setSpotlight(String spotlight) {
        this.spotlight = spotlight;
    }

    public String getAllowCsv() {
        return allowCsv;
    }

    public void setAllowCsv(String allowCsv) {
        this.allowCsv = allowCsv;
    }

    public Object getDenyCsv() {
        return denyCsv;
    }

    public void setDenyCsv(Object denyCsv) {
        this.denyCsv = denyCsv;
    }

    public Object getAttributionLogo() {
        return attributionLogo;
    }

    public void setAttributionLogo(Object attributionLogo) {
        this.attributionLogo = attributionLogo;
    }

    public Object getAttributionText() {
        return attributionText;
    }

    public void setAttributionText(Object attributionText) {
        this.attributionText = attributionText;
    }

    public Object getHDBackgroundImageUrl() {
        return HDBackgroundImageUrl;
    }

    public void setHDBackgroundImageUrl(Object hDBackgroundImageUrl) {
        this.HDBackgroundImageUrl = hDBackgroundImageUrl;
    }

    public Object getSDBackgroundImageUrl() {
        return SDBackgroundImageUrl;
    }

    public void setSDBackgroundImageUrl(Object sDBackgroundImageUrl) {
        this.SDBackgroundImageUrl = sDBackgroundImageUrl;
    }

    public Integer getStarRating() {
        return starRating;
    }

    public void setStarRating(Integer starRating) {
        this.starRating = starRating;
    }

    public void setPosition(Integer pos) {
        this.position = pos;
    }

    /**
     * @return the stored position, or 0 if none is set
     */
    public Integer getPosition() {
        if (position == null) return 0;

        return position.intValue();
    }

    /**
     * Returns the user's total progress in seconds, i.e. the user has seen from 0 to
     * getPosition() of the given video.
     *
     * @return the user's progress in the video in seconds.
     */
    public int getUserProgress() {
        return userProgress;
    }

    /**
     * Sets the user's total progress in seconds, i.e. the user has seen from 0 to
     * getPosition() of the given video.
     *
     * @param progress the user's progress in the video in seconds.
     */
    public void setUserProgress(int progress) {
        this.userProgress = progress;
    }

    /**
     * Gets the duration from video Object
     *
     * @return total runtime of video
     */
    public Integer getDuration() {
        return duration;
    }

    public Integer getDurationInMillis() {
        // Seconds times 1000 in int arithmetic, e.g. 5400 gives 5400000; the product fits in int
        // only up to 2147483 seconds.
        return 1000 * duration;
    }

    /**
     * Returns the duration in minutes as truncated integer or 0
     *
     * @return the duration in minutes
     */
    public int getDurationInMinutes() {

        if (duration == null) return 0;
        // Integer division truncates, e.g. 5399 seconds gives 89 minutes.
        return duration / 60;
    }

    /**
     * Sets the duration of this video
     */
    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getM3u8() {
        return m3u8;
    }

    public void setM3u8(Integer m3u8) {
        this.m3u8 = m3u8;
    }

    public Integer getNovideo() {
        return novideo;
    }

    public void setNovideo(Integer novideo) {
        this.novideo = novideo;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    /**
     * @return the first of the trailer ids, or null if there is none
     */
    public String getTrailerId() {

        if (trailerIds != null && trailerIds.size() > 0) {
            return trailerIds.get(0);
        } else {
            return null;
        }
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public List<String> getTrailerIds() {
        // Returns a fresh empty list when unset, so anything added to that list is not kept on
        // this video.
        return null == trailerIds ? new ArrayList<>() : trailerIds;
    }

    public void setTrailerIds(List<String> trailerIds) {
        this.trailerIds = trailerIds;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return (shortDescription == null) ? "" : shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public String getSeriesId2() {
        return seriesId2;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public Integer getId() {
        return id;
    }

    public String getId2() {
        return id2;
    }

    /**
     * @return id if it is positive, else id2 is returned.
     */
    public String getIdElseId2() {
        // Zero or negative ids count as absent: id 42 returns the text 42, while id 0 returns id2.
        if (this.getId() > 0) {
            return String.valueOf(this.getId());
        } else {
            return this.getId2();
        }
    }

    public Images getImages() {
        return images;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    /**
     * Set the boxArtUrl for this Video
     */
    public void setBoxArtUrl(String boxArtUrl) {
        this.boxArtUrl = boxArtUrl;
    }

    public void setMastheadUrl(String mastheadUrl) {
        this.mastheadUrl = mastheadUrl;
    }


    public String getSeasonEpisode() {
        return seasonEpisode;
    }

    public void setSeasonEpisode(String seasonEpisode) {
        this.seasonEpisode = seasonEpisode;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareUrl() {
        return (shareUrl == null) ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    public List<Video> getEpisodeList() {
        return episodeList;
    }

    /**
     * Unwraps each VideoArrayObject and appends its video without clearing the current list, so
     * repeated calls accumulate; null input changes nothing.
     */
    public void setEpisodeList(List<VideoArrayObject> episodeList) {
        if (episodeList != null) {
            for (VideoArrayObject videoArrayObject : episodeList) {
                this.episodeList.add(videoArrayObject.getVideo());
            }
        }
    }

    public List<Object> getCategories() {
        return this.categories;
    }

    /**
     * Returns the list it just assigned.
     */
    public List<Object> setCategories(List<Object> categories) {
        return this.categories = categories;
    }

    public List<SeasonArrayObject> getSeasons() {
        return seasons;
    }

    public List<Video> getEpisodes() {
        return episodeList;
    }

    /**
     * Zero-based paging over episodeList, each page holding per_page episodes; e.g. page 1 with
     * per_page 10 on 15 episodes gives positions 10 to 14, and page 2 gives an empty list.
     */
    public List<Video> getEpisodes(int page, int per_page) {
        int firstEpisodeAtPosition = page * per_page;
        int lastEpisodeAtPosition = firstEpisodeAtPosition + per_page - 1;
        // This local list shadows the field, which is reached as this.episodeList in the checks
        // below.
        List<Video> episodeList = new ArrayList<Video>();
        // A page that starts at or past the end gives an empty list.
        if (!(firstEpisodeAtPosition < this.episodeList.size())) {
            return episodeList;
        }

        // Clamps the last index to the final episode when the page runs past the end, so a partial
        // last page is returned.
        if (!(this.episodeList.size() > lastEpisodeAtPosition)) {
            lastEpisodeAtPosition = this.episodeList.size() - 1;
        }

        for (int loadEpisodeAtPosition = firstEpisodeAtPosition;
             loadEpisodeAtPosition <= lastEpisodeAtPosition; loadEpisodeAtPosition++) {
            episodeList.add(getEpisode(loadEpisodeAtPosition));
        }
        return episodeList;
    }

    /**
     * Reports a single page whatever the episode count.
     */
    public int getNumPages() {
        return 1;
    }

    /**
     * Copies the title, the descriptions and the box art, thumbnail and masthead urls from the
     * given compat object. Only applied when this video is a trailer.
     *
     * @param compat - the object to copy from
     */
    public void backfill(VideoCompat compat) {
        // Any failure while copying is swallowed, so fields copied before the failure stay changed
        // and the rest keep their old values.
        try {
            if (this.getVideoType() == VideoType.TRAILER) {
                this.setTitle(compat.getTitle());
                this.setDescription(compat.getDescription());
                this.setShortDescription(compat.getShortDescription());
                this.setBoxArtUrl(VideoCompat.VideosUtils.getImage(compat.getVideo(), SnapShotLinkType.BOX_ART.getValue()));
                this.setThumbnail(VideoCompat.VideosUtils.getImage(compat.getVideo(), SnapShotLinkType.THUMBNAIL.getValue()));
                this.setMastheadUrl(VideoCompat.VideosUtils.getImage(compat.getVideo(), SnapShotLinkType.MASTHEAD.getValue()));
            }

        } catch (Exception ignored) {
            // Consume exception as backfilling processing fails.
        }
    }

    @Override
    public String toString() {
        // Lists most fields, including nested lists, so the output can be long; userProgress, id2,
        // mastheadUrl and the series fields are not included.
        return "Video{" +
                "HDBackgroundImageUrl=" + HDBackgroundImageUrl +
                ", SDBackgroundImageUrl=" + SDBackgroundImageUrl +
                ", allowCsv='" + allowCsv + '\'' +
                ", attributionLogo=" + attributionLogo +
                ", attributionText=" + attributionText +
                ", boxArtUrl='" + boxArtUrl + '\'' +
                ", category=" + category +
                ", credits=" + credits +
                ", creditsStart=" + creditsStart +
                ", countryOfOrigin='" + countryOfOrigin + '\'' +
                ", denyCsv=" + denyCsv +
                ", description='" + description + '\'' +
                ", duration=" + duration +
                ", enddate=" + enddate +
                ", trailerIds=" + trailerIds +
                ", headline='" + headline + '\'' +
                ", id=" + id +
                ", images=" + images +
                ", language='" + language + '\'' +
                ", m3u8=" + m3u8 +
                ", novideo=" + novideo +
                ", orientation=" + orientation +
                ", position=" + position +
                ", price='" + price + '\'' +
                ", pubdate='" + pubdate + '\'' +
                ", pubdateDisplay=" + pubdateDisplay +
                ", rating='" + rating + '\'' +
                ", ratingReason='" + ratingReason + '\'' +
                ", ratingAdvice=" + ratingAdvice +
                ", ratingType='" + ratingType + '\'' +
                ", sourceId='" + sourceId + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", spotlight='" + spotlight + '\'' +
                ", starRating=" + starRating +
                ", startdate=" + startdate +
                ", subtitle=" + subtitle +
                ", thumbnail='" + thumbnail + '\'' +
                ", title='" + title + '\'' +
                ", trailerId=" + trailerId +
                ", videoType=" + videoType +
                ", videoDrmType=" + videoDrmType +
                ", skus=" + skus +
                ", categoryId=" + categoryId +
                ", levelCat='" + levelCat + '\'' +
                ", sortOrder=" + sortOrder +
                ", seasonEpisode='" + seasonEpisode + '\'' +
                ", categoryIds=" + categoryIds +
                ", categoryHierarchy='" + categoryHierarchy + '\'' +
                ", allowRegions=" + allowRegions +
                ", denyRegions=" + denyRegions +
                ", seasons=" + seasons +
                ", episodeList=" + episodeList +
                ", averageRating=" + averageRating +
                ", url='" + url + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }

    // Clears the categories and skus.
    public void trim() {
        // Assigns new empty lists instead of clearing the old ones, so lists already returned by
        // getCategories or getSkus keep their contents.
        this.setCategories(new ArrayList<Object>());
        this.setSkus(new ArrayList<Object>());
    }

    /**
     * Replaces seasons only; episodeList is not rebuilt from the new seasons.
     */
    public Video withUpdatedSeasons(List<SeasonArrayObject> updatedSeasons) {
        this.seasons = updatedSeasons;
        return this;
    }

    /**
     * Changes userProgress only, not position, so the two values can differ afterwards.
     */
    public Video withUpdatedProgress(final int newProgress) {
        this.userProgress = newProgress;
        return this;
    }

    /**
     * Goes through setEpisodeList, so episodes already in the list remain and the new ones are
     * appended.
     */
    public Video withUpdatedEpisodeList(final List<VideoArrayObject> episodeList) {
        this.setEpisodeList(episodeList);
        return this;
    }

    /**
     * A video is valid if it has a positive id or a non-empty id2.
     */
    public boolean isValid() {
        // Checks id for null before unboxing it, so a video with only id2 can still be valid.
        return ((getId() != null && getId() > 0) || !TextUtils.isEmpty(getId2()));
    }

    /**
     * Collects, in credit order, everyone whose role is not Director, compared ignoring case;
     * credits must be set, since the loop reads getCredits directly.
     */
    public List<String> getCastMemberNames() {
        final List<String> castMembers = new ArrayList<String>();

        for (CreditArrayObject credit : getCredits()) {
            if (!credit.getCredit().getRole().equalsIgnoreCase("Director")) {
                castMembers.add(credit.getCredit().getName());
            }
        }

        return castMembers;
    }

    /**
     * Empty list when there is no Images object, otherwise whatever getBoxArt returns;
     * getMastheadImageList follows the same pattern.
     */
    public List<Image> getBoxArtImageList() {
        if (getImages() != null) {
            return getImages().getBoxArt();
        }
        return new ArrayList<Image>();
    }

    public List<Image> getMastheadImageList() {
        if (getImages() != null) {
            return getImages().getMasthead();
        }
        return new ArrayList<Image>();
    }

    /**
     * Exact, case-sensitive match on the role Director, in credit order; null or empty credits
     * give an empty list.
     */
    public List<Credit> getDirectors() {
        List<Credit> directors = new ArrayList<>();
        if (credits != null && credits.size() > 0) {
            for (CreditArrayObject c : credits) {
                if (c.getCredit().getRole().equals("Director")) {
                    directors.add(c.getCredit());
                }
            }
        }
        return directors;
    }

    /**
     * Joins director names with a comma and space, e.g. directors A and B give "A, B"; no
     * directors give an empty string.
     */
    public String getDirectorName() {
        List<Credit> directors = getDirectors();

        StringBuilder builder = new StringBuilder();
        if (directors.size() > 0) {
            builder.append(directors.get(0).getName());
        }
        // Starts at 1 because the first name is added before the loop with no leading separator.
        for (int i = 1; i < directors.size(); i++) {
            builder.append(", ");
            builder.append(directors.get(i).getName());
        }

        return builder.toString();
    }

    /**
     * Reads two formats: text containing T is taken as a date string whose first four characters
     * are the year; anything else is parsed as epoch seconds, e.g. 1593561600 gives 2020. Any
     * parse failure, including a null pubdate reaching parseLong, yields 0.
     */
    public int getPubYear() {
        int year = 0;
        try {
            if (pubdate != null && pubdate.contains("T")) {
                year = Integer.parseInt(pubdate.substring(0, 4));
            } else {
                // pubdate is in epoch seconds, read in the default time zone
                Calendar cal = Calendar.getInstance();
                cal.setTimeZone(TimeZone.getDefault());
                // Seconds times 1000 in long arithmetic, because Calendar takes milliseconds; the
                // VideoCompat constructor stores pubdate in seconds.
                cal.setTimeInMillis(Long.parseLong(pubdate) * 1000);
                year = cal.get(Calendar.YEAR);
            }
        } catch (Exception ignored) {
        }
        return year;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }

    public String getCountry() {
        // Treats countryOfOrigin as a region code and returns its display name in the default
        // locale; a null code becomes an empty region, giving an empty name.
        return new Locale("", countryOfOrigin == null ? "" : countryOfOrigin).getDisplayCountry();
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String loadMastheadUrl(ImageSize imageSize) {
        // Masthead URLs use the banner parameters; an empty masthead falls back to the thumbnail
        // URL, and from there to an empty string.
        return !TextUtils.isEmpty(mastheadUrl) ? ImageConfig.getBannerParams().buildUrl(mastheadUrl, imageSize) : loadThumbnailUrl(imageSize);
    }

    /**
     * The no-argument overloads all use ImageSize.SM.
     */
    public String loadMastheadUrl() {
        return loadMastheadUrl(ImageSize.SM);
    }

    public String loadBoxArtUrl(ImageSize imageSize) {
        // Box art uses the default parameters and falls back to the thumbnail in the same way as
        // the masthead.
        return !TextUtils.isEmpty(boxArtUrl) ? ImageConfig.getDefaultParams().buildUrl(boxArtUrl, imageSize) : loadThumbnailUrl(imageSize);
    }

    public String loadBoxArtUrl() {
        return loadBoxArtUrl(ImageSize.SM);
    }

    public String loadThumbnailUrl(ImageSize imageSize) {
        // End of the fallback chain: with no thumbnail the result is an empty string, never null.
        return !TextUtils.isEmpty(thumbnail) ? ImageConfig.getHeroParams().buildUrl(thumbnail, imageSize) : "";
    }

    public String loadThumbnailUrl() {
        return loadThumbnailUrl(ImageSize.SM);
    }

    /**
     * Builds all three URLs for every ImageSize and discards the return values, so any effect
     * comes from the buildUrl calls themselves.
     */
    public void prefetchIMGIXURL() {
        for (ImageSize s: ImageSize.values()) {
            loadBoxArtUrl(s);
            loadMastheadUrl(s);
            loadThumbnailUrl(s);
        }
    }

    /**
     * Builds a Video from the given compat object. If a step fails, the error is logged and the
     * remaining fields are left unset.
     *
     * @param compat the object to read from
     */
    public Video(VideoCompat compat) {
        try {
            // These two start as null here; the other fields not set below keep their declared
            // defaults.
            allowCsv = null;
            denyCsv = null;
            this.setId(compat.getId());
            this.setId2(compat.getId2());
            this.title = compat.getTitle();
            this.description = compat.getDescription();
            this.shortDescription = compat.getShortDescription();
            this.language = compat.getLanguage();
            this.duration = compat.getDuration();
            this.videoType = compat.toLegacyVideoType();

            // Rating and its reason are chosen for the country code held in the UserPreferences
            // singleton when the object is built, so later country changes do not update them.
            this.rating = compat.getRating(UserPreferences.getInstance().getCountryCode());
            this.ratingReason = compat.getRatingReason(UserPreferences.getInstance().getCountryCode());
            this.pubdate = null;

            // Nested try: a failure while reading the publication date leaves pubdate null without
            // stopping the rest of the build.
            try {
                if (compat.getPubDateInSeconds() != null) this.pubdate = String.valueOf(compat.getPubDateInSeconds());
            } catch (Exception ignored) {

            }
            this.startdate = null;
            this.enddate = null;

            // averageRating is copied only when the source has an end date; a failure here skips
            // just this step and construction goes on.
            try {
                if (compat.getVideo().getEndDate() != null) {
                    this.enddate = String.valueOf(compat.getVideo().getEndDate());
                    this.averageRating = compat.getAverageRating();
                }
            } catch (Exception ignored) {
            }
            // Wraps each contributor in a CreditArrayObject, the element type credits also holds
            // when filled from JSON.
            this.credits = StreamSupport.stream(VideoCompat.VideosUtils.getContributors(compat.getVideo()))
                    .map(CreditArrayObject::new)
                    .collect(Collectors.toList());

            this.creditsStart = VideoCompat.VideosUtils.getCreditsStart(compat.getVideo());
            // Runs after creditsStart is assigned because it parses that field into milliseconds.
            this.creditsStartInMillis = VideoCompat.VideosUtils.parseTimeString(creditsStart, TimeUnit.MILLISECONDS);

            // Both position and userProgress take the same progress value, narrowed to int by the
            // cast.
            this.position = (int) compat.getUserProgress();
            this.userProgress = (int) compat.getUserProgress();

            this.seriesId = compat.getSeriesId();
            this.seriesId2 = compat.getSeriesId2();
            this.seriesTitle = compat.getSeriesTitle();
            this.seasonNumber = compat.getSeasonNumber();
            this.episodeNumber = compat.getEpisodeNumber();

            List<Video> episodeList = new ArrayList<>();
            List<SeasonArrayObject> seasonsArrayList = new ArrayList<>();

            // Each (season number, episodes) pair becomes a SeasonArrayObject, and its episodes
            // are appended to the flat list, so episodeList holds every season's episodes in
            // season order.
            for (org.javatuples.Pair<Integer, List<VideoCompat>> season : compat.getSeasons()) {
                SeasonArrayObject nextSeason = new SeasonArrayObject(new Pair2<>(season.getValue0(), season.getValue1()));

                seasonsArrayList.add(nextSeason);
                
                episodeList.addAll(nextSeason.getSeason().getEpisodes());
            }

            // Assigned only after the loop finishes, so a failure inside it leaves seasons null
            // and episodeList at its empty initial list.
            this.seasons = seasonsArrayList;
            this.episodeList = episodeList;
            this.relatedContent = compat.getRelatedContent();
            this.trailerId = compat.getTrailerId();
            // singletonList gives a fixed-size list; with a null trailerId it holds one null, so
            // hasTrailer is false and getTrailerId returns null.
            this.trailerIds = Collections.singletonList(this.trailerId);

            this.boxArtUrl = VideoCompat.VideosUtils.getImage(compat.getVideo(), SnapShotLinkType.BOX_ART.getValue());
            this.thumbnail = VideoCompat.VideosUtils.getImage(compat.getVideo(), SnapShotLinkType.THUMBNAIL.getValue());
            this.mastheadUrl = VideoCompat.VideosUtils.getImage(compat.getVideo(), SnapShotLinkType.MASTHEAD.getValue());
        } catch (Exception e) {
            Log.d(Video.class.getSimpleName(), String.valueOf(e));
        }
    }


    /**
     * Numeric type codes as stored in videoType; each constant keeps its code for comparison with
     * the raw field, and code 1 has no constant.
     */
    public enum VideoType {
        VOD(0), // VOD this is the default.
        LIVE_SINGLE(2),
        LIVE_ALWAYS(3),
        AUDIO(4),
        PLAYLIST(5),
        LIVE_PLAYLIST(6),
        SERIES(7),
        SERIES_EPISODE(8),
        IMAGE(9),
        TRAILER(10);

        /**
         * Unknown codes, including 1, negative values and anything above 10, fall back to VOD
         * instead of throwing.
         */
        public static VideoType fromInt(int videoType) {
            switch (videoType) {
                case 2:
                    return LIVE_SINGLE;
                case 3:
                    return LIVE_ALWAYS;
                case 4:
                    return AUDIO;
                case 5:
                    return PLAYLIST;
                case 6:
                    return LIVE_PLAYLIST;
                case 7:
                    return SERIES;
                case 8:
                    return SERIES_EPISODE;
                case 9:
                    return IMAGE;
                case 10:
                    return TRAILER;
                case 0:
                default:
                    return VOD;
            }
        }

        private final int videoType;


        VideoType(int videoType) {
            this.videoType = videoType;
        }

        public int getVideoType() {
            return videoType;
        }

    }

    /**
     * DRM scheme names; getType gives the string stored in videoDrmType.
     */
    public enum VideoDRMType {
        WIDEVINE("widevine"), PLAYREADY("playready");

        private final String videoDrm;

        VideoDRMType(final String videoDrm) {
            this.videoDrm = videoDrm;
        }

        public String getType() {
            return videoDrm;
        }
    }

    /**
     * True only when the first trailer id is non-empty; later ids are not checked.
     */
    public boolean hasTrailer() {
        return (trailerIds != null && trailerIds.size() > 0 && !TextUtils.isEmpty(trailerIds.get(0)));
    }

    /**
     * Percentage that isCompleted's ratio must exceed for a video to count as watched.
     */
    public final static BigDecimal COMPLETED_THRESHOLD_PERCENTAGE = BigDecimal.valueOf(97.5);

    /**
     * Keeps the first video for each createDeduplicateKey, in input order thanks to LinkedHashMap;
     * all episodes of one series share a key, so three episodes of series 12 collapse to the first
     * of them.
     */
    public static List<Video> dedeuplicateEpisodes(final List<Video> input) {
        final Map<String, Video> deDupedMap = new LinkedHashMap<>();

        for (final Video video : input) {
            final String deDupKey = Video.createDeduplicateKey(video);
            if (!deDupedMap.containsKey(deDupKey)) {
                deDupedMap.put(deDupKey, video);
            }
        }

        return new ArrayList<>(deDupedMap.values());
    }

    /**
     * Keys on id2 alone, keeping the first occurrence in input order; videos whose id2 is null
     * share the single null key, so only the first of them remains.
     */
    public static List<Video> deduplicateVideos(List<Video> input) {
        Map<String, Video> deDupedMap = new LinkedHashMap<>();
        for (Video v : input) {
            String key = v.getId2();
            if (!deDupedMap.containsKey(key)) {
                deDupedMap.put(key, v);
            }
        }

        return new ArrayList<>(deDupedMap.values());
    }

    /**
     * Starts at -1 and keeps it if the division throws, e.g. on a null duration; 900 of 3600
     * seconds gives 25. The result is truncated, not rounded, and not capped at 100.
     */
    public static int percentPlayed(Video video) {
        float pp = -1f;
        try {
            pp = ((float) video.getUserProgress() / (float) video.getDuration()) * 100f;
        } catch (Exception ignored) {
        }
        return (int) pp;
    }

    /**
     * Series and their episodes use the series id so they deduplicate together; other videos use
     * id2, and the prefixes keep the two kinds apart, e.g. id:42 versus series_id:42.
     */
    public static String createDeduplicateKey(final Video video) {
        String id = "id:" + video.getId2();
        if (video.isSeriesOrEpisode()) {
            id = "series_id:" + video.getSeriesId();
        }
        return id;
    }

    /**
     * Returns a fraction, not a percentage, capped at 1.0, e.g. 1800 of 3600 seconds gives 0.5;
     * stays 0.0 if the division throws, such as on a null duration.
     */
    public double getUserProgressInPercent() {
        double progress = 0.0;
        try {
            progress = Math.min(1.0d, (double) getUserProgress() / (double) getDuration());
        } catch (Exception ignored) {
        }
        return progress;
    }
}
