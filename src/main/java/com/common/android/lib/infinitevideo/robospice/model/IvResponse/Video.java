/*
 * Holds one video entry that is read from JSON through Gson's annotations or built from a
 * VideoCompat by the converting constructor. Getters turn the raw fields into display values such
 * as country and language names, image URLs sized through ImageUrlHelper, director names and a
 * publication year. Playback progress and duration share one unit and feed the completion,
 * in-progress and percentage checks. The integer video type code selects the series, episode and
 * trailer behaviour, and it drives the static helpers that deduplicate lists of videos while
 * keeping their first-seen order.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.common.android.lib.infinitevideo.IvAppCache;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Image;

import peldavan.shudder.data.repo.api.enums.SnapShotLinkType;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.utils.ImageSize;
import peldavan.shudder.utils.ImageUrlHelper;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.javatuples.Pair;

import timber.log.Timber;

@SuppressWarnings("unused")
public class Video {
    /**
     * Key names exposed as constants for other code to use, for example as bundle or intent keys;
     * getID returns the first.
     */
    public static final String ID = "video_id";
    public static final String ID2 = "video_id2";

    /**
     * Completion cut-off in percent of duration; isCompleted needs progress strictly above it, so
     * exactly 97.5 does not count.
     */
    public static final BigDecimal COMPLETED_THRESHOLD_PERCENTAGE = BigDecimal.valueOf(97.5);

    /**
     * Fields marked with Expose take part in Gson mapping only when Gson is built with
     * excludeFieldsWithoutExposeAnnotation; the SerializedName gives the JSON key when it differs
     * from the field name.
     */
    @Expose
    @SerializedName("HDBackgroundImageUrl")
    private Object HDBackgroundImageUrl;
    @Expose
    @SerializedName("SDBackgroundImageUrl")
    private Object SDBackgroundImageUrl;
    @Expose
    @SerializedName("allow_csv")
    private String allowCsv;
    @Expose
    @SerializedName("attribution_logo")
    private Object attributionLogo;
    @Expose
    @SerializedName("attribution_text")
    private Object attributionText;
    @Expose
    @SerializedName("category")
    private Object category;
    @Expose
    @SerializedName("credits")
    private List<CreditArrayObject> credits;
    @Expose
    @SerializedName("country_of_origin")
    private String countryOfOrigin;
    @Expose
    @SerializedName("deny_csv")
    private Object denyCsv;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("duration")
    private Integer duration;
    @Expose
    @SerializedName("enddate")
    private Object enddate;
    @Expose
    @SerializedName("headline")
    private String headline;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Has no Expose annotation, so Gson configured for Expose-only mapping leaves it alone; the
     * VideoCompat constructor fills it, and the image getters return an empty string while it is
     * empty.
     */
    private String id2;
    @Expose
    @SerializedName("images")
    private Images images;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("m3u8")
    private Integer m3u8;
    @Expose
    @SerializedName("novideo")
    private Integer novideo;
    @Expose
    @SerializedName("orientation")
    private Integer orientation;
    @Expose
    @SerializedName("position")
    private Integer position;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("pubdate")
    private String pubdate;
    @Expose
    @SerializedName("pubdate_display")
    private Integer pubdateDisplay;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("rating_advice")
    private Object ratingAdvice;
    @Expose
    @SerializedName("rating_type")
    private String ratingType;
    @Expose
    @SerializedName("source_id")
    private String sourceId;
    @Expose
    @SerializedName("short_description")
    private String shortDescription;
    @Expose
    @SerializedName("spotlight")
    private String spotlight;
    @Expose
    @SerializedName("star_rating")
    private Integer starRating;
    @Expose
    @SerializedName("startdate")
    private Object startdate;
    @Expose
    @SerializedName("subtitle")
    private Object subtitle;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("trailer_id")
    private String trailerId;

    @Expose
    @SerializedName("trailer_ids")
    private List<String> trailerIds;

    @Expose
    @SerializedName("video_type")
    private Integer videoType;

    /**
     * Defaults to the Widevine string, so a JSON payload without video_drm_type keeps that value;
     * setVideoDrmType stores the enum's string, not the enum itself.
     */
    @Expose
    @SerializedName("video_drm_type")
    private String videoDrmType = VideoDRMType.WIDEVINE.getType();

    @Expose
    @SerializedName("skus")
    private List<Object> skus = new ArrayList<Object>();

    @Expose
    @SerializedName("category_id")
    private Integer categoryId;

    @Expose
    @SerializedName("level_cat")
    private String levelCat;

    @Expose
    @SerializedName("sort_order")
    private Integer sortOrder;

    /**
     * The JSON key "sort" maps to this field, exposed through getSeasonEpisode and
     * setSeasonEpisode.
     */
    @Expose
    @SerializedName("sort")
    private String seasonEpisode;
    

    @Expose
    @SerializedName("category_ids")
    private List<String> categoryIds = new ArrayList<String>();
    @Expose
    @SerializedName("category_hierarchy")
    private String categoryHierarchy;
    @Expose
    @SerializedName("box_art")
    private String boxArtUrl;
    @Expose
    @SerializedName("masthead")
    public String mastheadUrl;

    @Expose
    @SerializedName("allow_regions")
    private List<Object> allowRegions = new ArrayList<Object>();
    @Expose
    @SerializedName("deny_regions")
    private List<Object> denyRegions = new ArrayList<Object>();
    @Expose
    @SerializedName("categories")
    private List<Object> categories = new ArrayList<Object>();
    @Expose
    @SerializedName("seasons")
    private List<SeasonArrayObject> seasons;

    @Expose
    @SerializedName("series_id")
    private int seriesId;

    @Expose
    @SerializedName("series_id2")
    private String seriesId2;

    @Expose
    @SerializedName("season_number")
    private int seasonNumber;

    @Expose
    @SerializedName("episode_number")
    private int episodeNumber;

    /**
     * Built up only through setEpisodeList, which appends; getEpisodes and getEpisodeList return
     * this same list instance rather than a copy.
     */
    private List<Video> episodeList = new ArrayList<Video>();
    private float averageRating;

    private String url = "???URL";
    private String shareUrl;
    /**
     * Held in the same unit as duration, because isCompleted and getUserProgressInPercent divide
     * one by the other.
     */
    private int userProgress;

    /**
     * Sets progress and returns this, so a call can be chained right after fetching or building a
     * video.
     */
    public Video withUpdatedProgress(int pProgress) {
        userProgress = pProgress;
        return this;
    }
    
    public Video(){
    }
    
    /**
     * Copies fields from the VideoCompat one after another inside a single try block; any
     * exception is logged and ends the copying, so setters already run keep their values and later
     * fields stay at their defaults.
     */
    public Video(VideoCompat pVideo) {
        try {
            setId(pVideo.getId());
            setId2(pVideo.getVideo().getId());
            setTitle(pVideo.getTitle());
            setDescription(pVideo.getDescription());
            setShortDescription(pVideo.getShortDescription());
            setLanguage(pVideo.getLanguage());
            setDuration(pVideo.getDuration());
            setVideoType(pVideo.toLegacyVideoType());
            // The rating is looked up for the country code held by the IvAppCache singleton, so
            // that cache has to hold a code before this runs.
            setRating(pVideo.getRating(IvAppCache.getInstance().getCountryCode()));
            String legacyPubDate = null;
            // Publication time is stored as a string of epoch seconds, which is the form the
            // non-ISO branch of getPubYear parses; a failure here leaves pubdate null without
            // stopping the rest of the copy.
            try {
                if (pVideo.getPubDateInSeconds() != null) {
                    legacyPubDate = String.valueOf(pVideo.getPubDateInSeconds());
                }
            } catch (Exception ignored) {
            }
            setPubdate(legacyPubDate);

            String legacyLicenseEndDate = null;
            String legacyLicenseStartDate = null;
            try {
                // The average rating is copied only when the licence end date is present, and both
                // steps share this inner try so an exception skips both.
                if (pVideo.getVideo().getLicenseenddate() != null) {
                    legacyLicenseEndDate = String.valueOf(pVideo.getVideo().getLicenseenddate());
                    setAverageRating(pVideo.getAverageRating());
                }
            } catch (Exception ignored) {
            }

            setStartdate(legacyLicenseStartDate);
            setEnddate(legacyLicenseEndDate);

            // Each contributor of the wrapped video becomes one CreditArrayObject, and the result
            // replaces any earlier credits list.
            credits = StreamSupport.stream(VideoCompat.VideosUtils.getContributors(pVideo.getVideo())).map(CreditArrayObject::new).collect(Collectors.toList());

            // Both position and userProgress get the same value, truncated to int by the cast; for
            // example 123.9 becomes 123.
            setPosition((int) pVideo.getUserProgress());
            setUserProgress((int) pVideo.getUserProgress());

            seriesId = pVideo.getSeriesId();
            seriesId2 = pVideo.getSeriesId2();
            pVideo.getSeriesTitle();

            seasonNumber = pVideo.getSeasonNumber();
            episodeNumber = pVideo.getEpisodeNumber();

            List<SeasonArrayObject> seasonArrayObjects = new ArrayList<>();
            // Each pair from getSeasons is wrapped in one SeasonArrayObject, in the order the
            // pairs are given.
            for (Pair<Integer, List<VideoCompat>> pair : pVideo.getSeasons()) {
                SeasonArrayObject season = new SeasonArrayObject(pair);
                seasonArrayObjects.add(season);
            }
            withUpdatedSeasons(seasonArrayObjects);

            String legacyTrailerId = null;
            // The trailer id comes from the trailer's string id2 and is stored both as trailerId
            // and as the single entry of trailerIds, which is the list getTrailerId actually
            // reads.
            if (pVideo.getTrailer() != null) {
                legacyTrailerId = pVideo.getTrailer().getId2();
            }
            setTrailerId(legacyTrailerId);
            setTrailerIds(Arrays.asList(legacyTrailerId));

            // The three image fields keep the raw values returned for each snapshot link type; the
            // getters later pass them through the size-specific URL builders.
            setBoxArtUrl(VideoCompat.VideosUtils.getImage(pVideo.getVideo(), SnapShotLinkType.BOX_ART.getValue()));
            setThumbnail(VideoCompat.VideosUtils.getImage(pVideo.getVideo(), SnapShotLinkType.THUMBNAIL.getValue()));
            setMastheadUrl(VideoCompat.VideosUtils.getImage(pVideo.getVideo(), SnapShotLinkType.MASTHEAD.getValue()));
        } catch (Exception Ex) {
            Log.d(Video.class.getSimpleName(), String.valueOf(Ex));
        }
    }

    public void setUserProgress(int pUserProgress) {
        userProgress = pUserProgress;
    }

    public int getUserProgress() {
        return userProgress;
    }

    /**
     * Scales progress by 100 before dividing by duration. Example: progress 586 over duration 600
     * gives 58600 / 600 = 97.67, above 97.5, so true; progress 585 gives exactly 97.5, so false.
     * Zero or negative progress is treated as 0 percent, and a duration of zero or less logs an
     * error and returns false.
     */
    public boolean isCompleted() {
        double percentage = userProgress * 100D;
        double dur = duration.doubleValue();
        if (dur > 0) {
            if (percentage > 0) {
                percentage /= dur;
            } else {
                percentage = 0.0D;
            }

            return percentage > COMPLETED_THRESHOLD_PERCENTAGE.doubleValue();
        } else {
            Timber.e("Video -> isCompleted -> duration == " + dur + ", video name is " + title + " returning default value false.");
            return false;
        }
    }

    /**
     * True once progress is past 30 duration units and the video is not yet completed; for example
     * 31 of 600 counts, while 30 does not.
     */
    public boolean isInProgress() {
        return userProgress > 30 && !isCompleted();
    }

    /**
     * Uses the small size, ImageSize.SM, as the default.
     */
    public String getBoxArtUrl() {
        return getBoxArtUrl(ImageSize.SM);
    }
    
    /**
     * Returns an empty string whenever id2 is null or empty, even if a box art path is stored;
     * otherwise the box art builder turns the stored path and the size into a URL.
     */
    public String getBoxArtUrl(ImageSize size) {
        if (!TextUtils.isEmpty(this.getId2())) {
            return ImageUrlHelper.getBoxartUrlBuilder().generate(this.boxArtUrl, size);
        }
        return "";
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

    public List<CreditArrayObject> getCredits() {
        return credits;
    }

    /**
     * Collects every credit whose role is not "Director", compared case-insensitively, so all
     * non-director roles count as cast; credits must be set, since the loop reads them directly.
     */
    public List<String> getCastMemberNames() {
        List<String> cast = new ArrayList<String>();
        for (CreditArrayObject credit : getCredits()) {
            if (!credit.getCredit().getRole().equalsIgnoreCase("Director")) {
                cast.add(credit.getCredit().getName());
            }
        }
        return cast;
    }

    /**
     * Turns the stored region code into a country name in the device's default locale, for example
     * "FR" into "France" on an English device; a null code becomes an empty region and gives an
     * empty name.
     */
    public String getCountry() {
        return new Locale("", countryOfOrigin == null ? "" : countryOfOrigin).getDisplayCountry();
    }

    public Object getDenyCsv() {
        return denyCsv;
    }

    public void setDenyCsv(Object denyCsv) {
        this.denyCsv = denyCsv;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDuration() {
        return duration;
    }

    /**
     * Duration is in seconds, so 90 gives 90000.
     */
    public Integer getDurationInMillis() {
        return duration * 1000;
    }

    /**
     * Integer division drops leftover seconds, so 125 seconds gives 2; a null duration gives 0.
     */
    public int getDurationInMinutes() {
        return (duration != null ? duration / 60 : 0);
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Object getEnddate() {
        return enddate;
    }

    public void setEnddate(Object enddate) {
        this.enddate = enddate;
    }

    /**
     * Looks only at trailerIds, not at the single trailerId field.
     */
    public boolean hasTrailer() {
        return (trailerIds != null && trailerIds.size() > 0);
    }

    /**
     * A null list gives a new empty list on each call, so items added to that result are not
     * stored on the video.
     */
    public List<String> getTrailerIds() {
        if (null == trailerIds) {
            return new ArrayList<String>();
        }
        return trailerIds;
    }


    public String getHeadline() {
        return headline == null ? "" : headline;
    }

    public Integer getId() {
        return id;
    }

    public String getId2() {
        return id2;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesId2() {
        return seriesId2;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getLevelCat() {
        return levelCat;
    }

    public void setLevelCat(String levelCat) {
        this.levelCat = levelCat;
    }

    public Images getImages() {
        return images;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    /**
     * Turns the stored language code into a language name in the default locale, for example "en"
     * into "English"; an empty or null code gives an empty name.
     */
    public String getLanguage() {
        return new Locale(TextUtils.isEmpty(language) ? "" : language).getDisplayLanguage();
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

    /**
     * Uses ImageSize.SM as the default size.
     */
    public String getMastheadUrl() {
        return getMastheadUrl(ImageSize.SM);
    }

    /**
     * Follows the same rule as getBoxArtUrl: an empty id2 gives an empty string, otherwise the
     * masthead builder turns the stored path and size into a URL.
     */
    public String getMastheadUrl(ImageSize size) {
        if (!TextUtils.isEmpty(this.getId2())) {
            return ImageUrlHelper.getMastheadUrlBuilder().generate(this.mastheadUrl, size);
        }
        return "";
    }

    public void setMastheadUrl(String mastheadUrl) {
        this.mastheadUrl = mastheadUrl;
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
     * A missing position is reported as 0, so callers such as percentPlayed can unbox it.
     */
    public Integer getPosition() {
        return position == null ? 0 : position;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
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

    public Object getRatingAdvice() {
        return ratingAdvice;
    }

    public void setRatingAdvice(Object ratingAdvice) {
        this.ratingAdvice = ratingAdvice;
    }

    public String getRatingType() {
        return ratingType;
    }

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getShortDescription() {
        return shortDescription == null ? "" : shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getSpotlight() {
        return spotlight;
    }

    public void setSpotlight(String spotlight) {
        this.spotlight = spotlight;
    }

    public Integer getStarRating() {
        return starRating;
    }

    public void setStarRating(Integer starRating) {
        this.starRating = starRating;
    }

    public Object getStartdate() {
        return startdate;
    }

    public void setStartdate(Object startdate) {
        this.startdate = startdate;
    }

    public Object getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(Object subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Uses ImageSize.SM as the default size.
     */
    public String getThumbnail() {
        return getThumbnail(ImageSize.SM);
    }

    /**
     * Follows the same id2 rule as the other image getters, using the thumbnail builder.
     */
    public String getThumbnail(ImageSize size) {
        if (!TextUtils.isEmpty(this.getId2())) {
            return ImageUrlHelper.getThumbnailUrlBuilder().generate(this.thumbnail, size);
        }
        return "";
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

    /**
     * Reads the first entry of trailerIds rather than the trailerId field, and returns null when
     * the list is null or empty.
     */
    public String getTrailerId() {
        return (trailerIds != null && trailerIds.size() > 0) ? trailerIds.get(0) : null;

    }

    /**
     * Maps the raw integer code to the enum; any code fromInt does not know, such as 1, comes back
     * as VOD.
     */
    public VideoType getVideoType() {
        return VideoType.fromInt(videoType);
    }

    public String getVideoDrmType() {
        return videoDrmType;
    }

    public List<Object> getSkus() {
        return skus;
    }

    public void setSkus(List<Object> skus) {
        this.skus = skus;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getCategoryHierarchy() {
        return categoryHierarchy;
    }

    public void setCategoryHierarchy(String categoryHierarchy) {
        this.categoryHierarchy = categoryHierarchy;
    }

    public List<Object> getAllowRegions() {
        return allowRegions;
    }

    public void setAllowRegions(List<Object> allowRegions) {
        this.allowRegions = allowRegions;
    }

    public List<Object> getDenyRegions() {
        return denyRegions;
    }

    public void setDenyRegions(List<Object> denyRegions) {
        this.denyRegions = denyRegions;
    }

    public List<Object> getCategories() {
        return categories;
    }

    /**
     * Replaces the list and returns the list that was passed in.
     */
    public List<Object> setCategories(List<Object> pCategories) {
        this.categories = pCategories;
        return this.categories;
    }

    /**
     * Returns the masthead images of the Images object when it is present, and a new empty list
     * when it is absent.
     */
    public List<Image> getMastheadImageList() {
        if (getImages() != null) {
            return getImages().getMasthead();
        } else {
            return new ArrayList<Image>();
        }

    }

    /**
     * Works like getMastheadImageList, but for box art images.
     */
    public List<Image> getBoxArtImageList() {
        if (getImages() != null) {
            return getImages().getBoxArt();
        } else {
            return new ArrayList<Image>();
        }

    }

    /**
     * A pubdate containing "T" is read as ISO text, and its first four characters are parsed as
     * the year. Any other value is read as epoch seconds, turned into milliseconds and resolved to
     * a year in the default time zone. A null or unparsable value throws inside the try, which
     * leaves the result at 0.
     */
    public int getPubYear() {
        int result = 0;
        try {
            if (pubdate != null && pubdate.contains("T")) {
                // iso format
                String dateResult = pubdate.substring(0, 4);
                result = Integer.parseInt(dateResult);
            } else {
                // legacy  format
                Calendar c = Calendar.getInstance();
                c.setTimeZone(TimeZone.getDefault());
                c.setTimeInMillis(Long.parseLong(pubdate) * 1000);
                result = c.get(Calendar.YEAR);
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Picks the credits whose role is exactly "Director", compared case-sensitively, and keeps
     * them in credit order; null or empty credits give an empty list.
     */
    public List<Credit> getDirectors() {
        List<Credit> director = new ArrayList<Credit>();
        if (credits != null && credits.size() > 0) {
            for (CreditArrayObject credit : credits) {
                if (credit.getCredit().getRole().equals("Director")) {
                    director.add(credit.getCredit());
                }
            }
        }
        return director;
    }

    /**
     * Joins the director names with ", ", so two directors give "A, B", one gives just that name
     * and none gives an empty string.
     */
    public String getDirectorName() {
        List<Credit> directorList = getDirectors();
        StringBuilder sb = new StringBuilder();
        if (directorList.size() > 0) {
            sb.append(directorList.get(0).getName());

        }
        for (int j = 1; j < directorList.size(); j++) {
            sb.append(", ");
            sb.append(directorList.get(j).getName());

        }
        return sb.toString();
    }

    /**
     * Integer codes used in the JSON video_type field; code 1 has no constant.
     */
    public enum VideoType {
        VOD(0),
        LIVE_SINGLE(2),
        LIVE_ALWAYS(3),
        AUDIO(4),
        PLAYLIST(5),
        LIVE_PLAYLIST(6),
        SERIES(7),
        SERIES_EPISODE(8),
        IMAGE(9),
        TRAILER(10);

        private final int videoType;

        VideoType(final int videoType) {
            this.videoType = videoType;
        }

        public int getVideoType() {
            return videoType;
        }

        /**
         * Maps codes back to constants one case at a time; unknown codes fall back to VOD instead
         * of failing.
         */
        public static VideoType fromInt(final int videoType) {
            switch (videoType) {
                case 0:
                    return VOD;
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
                default:
                    return VOD;
            }
        }
    }

    /**
     * DRM schemes with the lower-case string stored in videoDrmType.
     */
    public static enum VideoDRMType {
        WIDEVINE("widevine"),
        PLAYREADY("playready");

        private final String videoDrm;

        VideoDRMType(String videoDrm) {
            this.videoDrm = videoDrm;
        }

        public String getType() {
            return videoDrm;
        }
    }

    /**
     * Keys each video with createDeduplicateKey and keeps only the first video for each key;
     * LinkedHashMap keeps the first-seen order. Example: two episodes of series 42 and a film "x"
     * give keys series_id:42, series_id:42 and id:x, so the result holds the first episode and the
     * film.
     */
    public static List<Video> dedeuplicateEpisodes(List<Video> dupes) {
        Map<String, Video> params = new LinkedHashMap<>();
        for (Video v : dupes) {
            String key = createDeduplicateKey(v);

            if (!params.containsKey(key)) {
                params.put(key, v);
            }
        }
        return new ArrayList<Video>(params.values());
    }

    /**
     * Builds the key "id:" plus id2 for ordinary videos; series and episodes instead get
     * "series_id:" plus the numeric series id, so every entry of one series shares a single key.
     */
    public static String createDeduplicateKey(Video v) {
        StringBuilder result = new StringBuilder();
        result.append("id:").append(v.getId2());

        if (v.isSeriesOrEpisode()) {
            result.setLength(0);
            result.append("series_id:").append(v.getSeriesId());
        }

        return result.toString();
    }

    /**
     * Keeps the first video for each id2 in the original order; videos with a null id2 share the
     * null key, so only the first of them is kept.
     */
    public static List<Video> deduplicateVideos(List<Video> dupes) {
        Map<String, Video> params = new LinkedHashMap<>();
        for (Video v : dupes) {
            String key = v.getId2();
            if (!params.containsKey(key)) {
                params.put(key, v);
            }
        }
        return new ArrayList<Video>(params.values());
    }

    /**
     * True only for the SERIES code, not for episodes; getEpisode and getFirstEpisode depend on
     * this check.
     */
    public boolean isEpisodic() {
        return videoType.equals(VideoType.SERIES.getVideoType());
    }

    public boolean isSeriesOrEpisode() {
        return isSeriesOrEpisode(VideoType.fromInt(videoType));
    }

    /**
     * Static form, so callers that hold only a VideoType can apply the same series-or-episode
     * test.
     */
    public static boolean isSeriesOrEpisode(VideoType type) {
        return type == VideoType.SERIES || type == VideoType.SERIES_EPISODE;
    }

    public boolean isSeriesEpisode() {
        return videoType.equals(VideoType.SERIES_EPISODE.getVideoType());
    }

    public boolean isTrailer() {
        return videoType.equals(VideoType.TRAILER.getVideoType());
    }

    /**
     * Appends the video of each wrapper to the existing episode list instead of replacing it, so
     * two calls add the episodes twice; a null list changes nothing.
     */
    public void setEpisodeList(List<VideoArrayObject> list) {
        if (list != null) {
            for (VideoArrayObject object : list) {
                this.episodeList.add(object.getVideo());
            }
        }
    }
    
    public Video withUpdatedEpisodeList(List<VideoArrayObject> pList) {
        setEpisodeList(pList);
        return this;
    }
    
    /**
     * Replaces the seasons list outright and returns this for chaining.
     */
    public Video withUpdatedSeasons(List<SeasonArrayObject> pSeasons) {
        this.seasons = pSeasons;
        return this;
    }

    public List<Video> getEpisodes() {
        return episodeList;
    }

    public int getEpisodeCount() {
        return episodeList.size();
    }

    /**
     * Returns one page of the episode list, with start index page * pageSize and an inclusive end
     * that is clamped to the last episode. Example: 25 episodes, page 2, size 10 give start 20 and
     * end 29, clamped to 24, so five episodes. A start past the end gives an empty list, and each
     * item goes through getEpisode.
     */
    public List<Video> getEpisodes(int page, int pageSize) {
        int start = page * pageSize;
        // inclusive index of the last episode on the page
        int end = start + pageSize - 1;
        List<Video> episodePage = new ArrayList<>();
        if (start < episodeList.size()) {
            if (episodeList.size() <= end) {
                end = episodeList.size() - 1;
            }
            for (int i = start; i <= end; i++) {
                episodePage.add(getEpisode(i));
            }
        }
        return episodePage;
    }

    /**
     * Returns null for any video that is not a SERIES; for a series, an index outside the list
     * throws from ArrayList.get.
     */
    public Video getEpisode(int index) {
        if (isEpisodic()) {
            return episodeList.get(index);
        } else {
            return null;
        }
    }

    /**
     * Takes the first episode of the first season, and only for a SERIES whose seasons list is
     * non-empty; otherwise it returns null.
     */
    public Video getFirstEpisode() {
        if (isEpisodic() && getSeasons() != null && !getSeasons().isEmpty()) {
            return getSeasons().get(0).getSeason().getEpisodes().get(0);
        }
        return null;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public String getSeasonEpisode() {
        return seasonEpisode;
    }

    public void setSeasonEpisode(String seasonEpisode) {
        this.seasonEpisode = seasonEpisode;
    }

    public List<Video> getEpisodeList() {
        return episodeList;
    }

    public void setAverageRating(float avgRating) {
        this.averageRating = avgRating;
    }

    public float getAverageRating() {
        return this.averageRating;
    }

    public String getUrl() {
        return url;
    }

    public Object getHDBackgroundImageUrl() {
        return HDBackgroundImageUrl;
    }

    public void setHDBackgroundImageUrl(Object HDBackgroundImageUrl) {
        this.HDBackgroundImageUrl = HDBackgroundImageUrl;
    }

    public Object getSDBackgroundImageUrl() {
        return SDBackgroundImageUrl;
    }

    public void setSDBackgroundImageUrl(Object SDBackgroundImageUrl) {
        this.SDBackgroundImageUrl = SDBackgroundImageUrl;
    }

    public String getAllowCsv() {
        return allowCsv;
    }

    public void setAllowCsv(String allowCsv) {
        this.allowCsv = allowCsv;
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

    public void setBoxArtUrl(String boxArtUrl) {
        this.boxArtUrl = boxArtUrl;
    }

    public void setCredits(List<CreditArrayObject> credits) {
        this.credits = credits;
    }

    public String getCountryOfOrigin() {
        return countryOfOrigin;
    }

    public void setCountryOfOrigin(String countryOfOrigin) {
        this.countryOfOrigin = countryOfOrigin;
    }

    public void setTrailerIds(List<String> trailerIds) {
        this.trailerIds = trailerIds;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    /**
     * Stores the enum's string form, such as "playready", which getVideoDrmType returns.
     */
    public void setVideoDrmType(VideoDRMType type) {
        this.videoDrmType = type.getType();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<SeasonArrayObject> getSeasons() {
        return seasons;
    }

    /**
     * Includes episodeList, so printing a series also prints every episode through its own
     * toString.
     */
    @Override
    public String toString() {
        return "Video{" +
                "HDBackgroundImageUrl=" + HDBackgroundImageUrl +
                ", SDBackgroundImageUrl=" + SDBackgroundImageUrl +
                ", allowCsv='" + allowCsv + '\'' +
                ", attributionLogo=" + attributionLogo +
                ", attributionText=" + attributionText +
                ", boxArtUrl='" + boxArtUrl + '\'' +
                ", category=" + category +
                ", credits=" + credits +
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

    /**
     * Returns position as a whole-number percentage of duration, so 30 of 120 gives 25. A null
     * duration throws on unboxing, which leaves the value at -1.
     */
    public static int percentPlayed(Video v) {
        float f = -1;
        try {
            f = (((float) v.getPosition() / (float) v.getDuration()) * 100);
        } catch (Exception ignored) {

        }
        return (int) f;

    }

    /**
     * Swaps in new empty lists for categories and skus instead of clearing the old ones, so lists
     * obtained earlier from the getters keep their contents.
     */
    public void trim() {
        setCategories(new ArrayList<>());
        setSkus(new ArrayList<>());
    }

    /**
     * Returns a fraction rather than a percentage: 300 of 600 gives 0.5, and values above 1 are
     * capped at 1. A null duration throws on unboxing and gives 0.0.
     */
    public double getUserProgressInPercent() {
        double percent;
        try {
            double progress = getUserProgress();
            double duration = getDuration();
            percent = progress / duration;

            return Math.min(1, percent);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Only a TRAILER takes the given VideoCompat's title, descriptions and three image paths;
     * other types are left unchanged, and any exception is swallowed, leaving the fields set
     * before it.
     */
    public void backfill(VideoCompat pEpisode) {
        try {
            if (getVideoType() == VideoType.TRAILER) {
                setTitle(pEpisode.getTitle());
                setDescription(pEpisode.getDescription());
                setShortDescription(pEpisode.getShortDescription());
                setBoxArtUrl(VideoCompat.VideosUtils.getImage(pEpisode.getVideo(), SnapShotLinkType.BOX_ART.getValue()));
                setThumbnail(VideoCompat.VideosUtils.getImage(pEpisode.getVideo(), SnapShotLinkType.THUMBNAIL.getValue()));
                setMastheadUrl(VideoCompat.VideosUtils.getImage(pEpisode.getVideo(), SnapShotLinkType.MASTHEAD.getValue()));
            }
        } catch (Exception Ex) {
        }
    }

    /**
     * A video counts as valid when either identifier is usable: a positive numeric id or a
     * non-empty id2.
     */
    public boolean isValid(){
        return (this.getId() != null && this.getId() > 0) || !TextUtils.isEmpty(this.getId2());
    }

    /**
     * Prefers the numeric id as text when it is positive, and otherwise returns id2.
     */
    public String getIdElseId2(){
        return (this.getId() > 0) ? String.valueOf(this.getId()) : this.getId2();
    }

    public static String getID(){
        return ID;
    }

    /**
     * Always reports a single page.
     */
    public int getNumPages(){
        return 1;
    }

}
