/*
 * Models a playable video item that can be filled from JSON through the annotated keys, built from
 * a VideoCompat, or rebuilt from an Android Parcel. Most identity and image fields (id, id2,
 * title, thumbnail, masthead and others) live in BaseVisualItem and are set here directly. Image
 * getters turn the stored raw paths into sized URLs through ImageUrlHelper, but only when id2 is
 * non-empty. Watch position and duration, both in seconds, drive the millisecond conversions and
 * the finished check. Equality and hashing rest on id2 alone.
 */
package peldavan.shudder.data.repo.api.models.video;

import peldavan.shudder.BuildConfig;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.SnapShotLinkType;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;
import peldavan.shudder.data.repo.api.models.credit.CreditItem;
import peldavan.shudder.data.repo.api.models.image.ImageItem;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.utils.ImageSize;
import peldavan.shudder.utils.ImageUrlHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.peldavan.common.metadataapi.model.Carousel;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class Video extends BaseVisualItem implements Parcelable {

    private static final String DATE_DORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
    protected int duration;
    protected String language;
    protected String description;

    @SerializedName("pubdate")
    protected String pubDate;

    @SerializedName("enddate")
    protected String endDate;

    @SerializedName("media_credits")
    protected String credits;

    @SerializedName("credits")
    private List<CreditItem> creditItemList;

    private String rating;
    private String ratingReason;

    @SerializedName("trailer_ids")
    private int[] trailerIds;

    private String metadataTrailer;

    @SerializedName("video_type")
    private int videoType;

    @SerializedName("allow_csv")
    private String allowCsv;

    private String carousel = "";//default value to avoid NPE

    /**
     * Not written to the Parcel, so a Video rebuilt from a Parcel always has a null category type
     * until setCategoryType is called.
     */
    private Carousel.TypeEnum categoryType = null;

    /**
     * Watch position in seconds, as getPositionInMilliseconds multiplies it by 1000.
     */
    private long position;

    private boolean playedFromStart = false;

    private boolean isLive = false;

    public Video() {
    }

    /**
     * Maps a VideoCompat field by field. Rating and rating reason depend on the device country
     * taken from the Repository singleton.
     */
    public Video(VideoCompat video) {
        duration = video.getDuration();
        language = video.getLanguage();
        description = video.getDescription();

        pubDate = null;
        // Any exception while reading the publish date is swallowed and leaves pubDate null. The
        // end date below is handled the same way.
        try {
            if (video.getPubDateInSeconds() != null) {
                pubDate = String.valueOf(video.getPubDateInSeconds());
            }
        }catch (Exception e) {
        }

        endDate = null;
        try {
            if (video.getVideo().getLicenseenddate() != null) {
                endDate = String.valueOf(video.getVideo().getLicenseenddate());
            }
        }catch (Exception e) {
        }

        credits = "";
        // Each contributor of the wrapped video becomes a CreditItem, and the legacy credits
        // string is left empty.
        creditItemList = StreamSupport.stream(VideoCompat.VideosUtils.getContributors(video.getVideo())).map(CreditItem::new).collect(Collectors.toList());

        rating = video.getRating(Repository.getInstance().getDeviceCountryCode());
        ratingReason = video.getRatingReason(Repository.getInstance().getDeviceCountryCode()); // Depends on device country

        // A present trailer becomes a one-element id array and an absent one becomes null, which
        // hasCiscoTrailer then reports as no trailer.
        trailerIds = (video.getTrailer() != null) ? new int[] {video.getTrailer().getId().intValue()} : null;

        metadataTrailer = VideoCompat.VideosUtils.getTrailerId(video.getVideo());

        videoType = video.toLegacyVideoType();

        id = video.getId();
        seriesId = video.getSeriesId();
        episodeNumber = video.getEpisodeNumber();
        seasonNumber = video.getSeasonNumber();
        creditsStartStr = video.getCreditsStart();
        // Converts the credits-start time string to milliseconds and narrows the result to int.
        creditsStartInMilliSec = (int)VideoCompat.VideosUtils.parseTimeString(creditsStartStr, TimeUnit.MILLISECONDS);
        seriesTitle = video.getSeriesTitle();
        title = video.getTitle();
        thumbnail = VideoCompat.VideosUtils.getImage(video.getVideo(), SnapShotLinkType.THUMBNAIL.getValue());
        longDescription = video.getDescription();
        shortDescription = video.getShortDescription();
        largeThumbnail = video.getThumbnail(app.common.ImageSize.LG);
        masthead = VideoCompat.VideosUtils.getImage(video.getVideo(), SnapShotLinkType.MASTHEAD.getValue());
        images = new ImageItem();

        allowCsv = null;
        carousel = "";

        id2 = video.getVideo().getId();
        icon = "";

        seriesId2 = video.getSeriesId2();

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later value.
     */
    protected Video(Parcel in) {
        duration = in.readInt();
        position = in.readLong();
        language = in.readString();
        description = in.readString();
        pubDate = in.readString();
        endDate = in.readString();
        credits = in.readString();
        creditItemList = new ArrayList<>();
        in.readList(creditItemList, CreditItem.class.getClassLoader());
        rating = in.readString();
        ratingReason = in.readString();
        trailerIds = in.createIntArray();

        metadataTrailer = in.readString();
        videoType = in.readInt();
        id = in.readInt();
        seriesId = in.readInt();
        episodeNumber = in.readInt();
        seasonNumber = in.readInt();
        creditsStartStr = in.readString();
        creditsStartInMilliSec = in.readInt();
        seriesTitle = in.readString();
        title = in.readString();
        thumbnail = in.readString();
        longDescription = in.readString();
        shortDescription = in.readString();
        largeThumbnail = in.readString();
        masthead = in.readString();
        images = in.readParcelable(ImageItem.class.getClassLoader());
        allowCsv = in.readString();
        carousel = in.readString();

        id2 = in.readString();
        icon = in.readString();
        // Booleans are stored as ints, 1 for true and 0 for false, so any positive value reads
        // back as true.
        isLive = in.readInt() > 0;
        seriesId2 = in.readString();
        playedFromStart = in.readInt() > 0;
    }

    public String getCarousel() {
        return carousel;
    }

    public void setCarousel(String carousel) {
        this.carousel = carousel;
    }

    public Carousel.TypeEnum getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(Carousel.TypeEnum type) {
        categoryType = type;
    }

    public int getDuration() {
        return duration;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns the description field rather than the inherited long description.
     */
    @Override
    public String getLongDescription() {
        return description;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingReason() {
        return ratingReason;
    }

    @Override
    public String getShortDescription() {
        return super.getShortDescription();
    }

    private boolean hasIcon() {
        return false;
    }

    private boolean hasLargeImage() {
        return true;
    }

    private boolean hasMastheadImage() {
        return true;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getCredits() {
        return credits;
    }

    public List<CreditItem> getCreditItemList() {
        return creditItemList;
    }

    public int getTrailerId() {
        // Returns the first trailer id, or 0 when the array is null or empty.
        return hasCiscoTrailer() ? trailerIds[0] : 0;
    }

    public void setTrailerId(int ciscoVideoId) {
        // Replaces any existing trailer ids with a single-element array.
        trailerIds = new int[]{ciscoVideoId};
    }

    public String getMetadataTrailerId() {
        return metadataTrailer;
    }

    public VideoType getVideoType() {
        // Converts the stored int into a VideoType enum on each call.
        return VideoType.fromValue(videoType);
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public boolean isLive() {
        return isLive;
    }

    @Override
    public boolean hasTrailer() {
        // A video counts as having a trailer if either a numeric trailer id or a non-empty
        // metadata trailer id is present.
        return hasCiscoTrailer() || hasMetadataTrailer();
    }

    public boolean hasCiscoTrailer() {
        return trailerIds != null && trailerIds.length > 0;
    }

    public boolean hasMetadataTrailer() {
        return !TextUtils.isEmpty(metadataTrailer);
    }
    /**
     * Transient and built by the field initializer, so each instance gets its own formatter using
     * the device's default locale.
     */
    private final transient SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_DORMAT, Locale.getDefault());

    public Date getEndDate() {
        try {
            // A null or empty end date yields the current time. Text that does not match the
            // yyyy-MM-dd'T'HH:mm:ss pattern is logged and yields null, so callers must handle both
            // outcomes.
            return TextUtils.isEmpty(endDate) ? new Date() : simpleDateFormat.parse(endDate);
        } catch (ParseException e) {
            Log.e(Video.class.getSimpleName(), "Unable to parse end date");
            e.printStackTrace();
            return null;
        }
    }

    public String getAllowCsv() {
        return allowCsv;
    }

    public boolean isAllowed(String locale) {
        // A null allowCsv allows every locale, including a null one. Otherwise the locale is
        // matched as a substring, so "US" is allowed by "US,CA", while a null locale is refused.
        return (allowCsv != null && locale != null && allowCsv.contains(locale)) || allowCsv == null;
    }

    /**
     * Compares only id2, so two Videos with the same id2 are equal. id2 must be
     * non-null before hashing or comparing.
     */
    public boolean equals(Object o) {
        if (!(o instanceof Video)) {
            return false;
        }
        return id2.equals(((Video) o).id2);
    }

    public int hashCode() {
        return id2.hashCode();
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }

    public long getPositionInMilliseconds() {
        // Converts seconds to milliseconds in long arithmetic, for example 90 becomes 90000.
        return position * 1000L;
    }

    public int getDurationInMilliseconds() {
        // Uses int arithmetic, so the result stays in range only for durations up to 2,147,483
        // seconds. For example, 5400 becomes 5,400,000.
        return duration * 1000;
    }

    public boolean isFinished() {
        // A video counts as finished once the position passes the given fraction of the duration.
        // For example, with a duration of 100 the position must exceed 100 times
        // VIDEO_FINISHED_PERCENTAGE.
        return position > duration * BuildConfig.VIDEO_FINISHED_PERCENTAGE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        dest.writeLong(position);
        dest.writeString(language);
        dest.writeString(description);
        dest.writeString(pubDate);
        dest.writeString(endDate);
        dest.writeString(credits);
        dest.writeList(creditItemList);
        dest.writeString(rating);
        dest.writeString(ratingReason);
        dest.writeIntArray(trailerIds);

        dest.writeString(metadataTrailer);
        dest.writeInt(videoType);
        dest.writeInt(id);
        dest.writeInt(seriesId);
        dest.writeInt(episodeNumber);
        dest.writeInt(seasonNumber);
        dest.writeString(creditsStartStr);
        dest.writeInt(creditsStartInMilliSec);
        dest.writeString(seriesTitle);
        dest.writeString(title);
        dest.writeString(thumbnail);
        dest.writeString(longDescription);
        dest.writeString(shortDescription);
        dest.writeString(largeThumbnail);
        dest.writeString(masthead);
        dest.writeParcelable(images, flags);
        dest.writeString(allowCsv);
        dest.writeString(carousel);
        dest.writeString(id2);
        dest.writeString(icon);
        dest.writeInt(isLive ? 1 : 0);
        dest.writeString(seriesId2);
        dest.writeInt(playedFromStart ? 1 : 0);
    }

    public String getThumbnail(ImageSize imageSize) {
        if (!TextUtils.isEmpty(getId2())) {
            // Calls the base class's getThumbnail to get the raw path, because this class's
            // no-argument override would call back into this method. The generated URL depends on
            // the requested size.
            return ImageUrlHelper.getThumbnailUrlBuilder().generate(super.getThumbnail(), imageSize);
        }
        // Without an id2 no URL is built and "" is returned.
        return "";
    }

    @Override
    public String getSeriesThumbnail() {
        return "";
    }

    @Override
    public String getSmallThumbnail() {
        return getThumbnail(ImageSize.SM);
    }

    @Override
    public String getThumbnail() {
        return getThumbnail(ImageSize.MD);
    }

    @Override
    public String getLargeThumbnail() {
        return getThumbnail(ImageSize.LG);
    }

    public String getMasthead(ImageSize imageSize) {
        if (!TextUtils.isEmpty(getId2())) {
            // Uses the base class's raw masthead path for the same reason the thumbnail builder
            // uses the base thumbnail.
            return ImageUrlHelper.getMastheadUrlBuilder().generate(super.getMasthead(), imageSize);
        }
        return "";
    }

    @Override
    public String getMasthead() {
        // With no masthead path stored, the large thumbnail URL stands in for it.
        return masthead != null ? getMasthead(ImageSize.LG) : getThumbnail(ImageSize.LG);
    }

    public boolean isPlayedFromStart() {
        return playedFromStart;
    }

    public void setPlayedFromStart(boolean playedFromStart) {
        this.playedFromStart = playedFromStart;
    }

    /**
     * Builds the thumbnail and masthead URLs for every image size.
     */
    public void prefetchIMGIXURL() {
        // Goes through every ImageSize value and discards the results, so the calls matter only
        // for whatever work the URL builders do when generating.
        for (ImageSize imageSize : ImageSize.values()) {
            getThumbnail(imageSize);
            getMasthead(imageSize);
        }
    }
}
