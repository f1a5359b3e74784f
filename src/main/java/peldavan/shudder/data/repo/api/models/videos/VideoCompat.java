/*
 * Wraps a catalog video record and answers display questions about it (title, description, images,
 * ratings, cast, duration, series links and watch progress), mostly by delegating to the static
 * helpers in the nested utility class. Those helpers read a record's IPTC metadata first and fall
 * back to the AMC metadata block that matches its content type, returning empty strings, zero,
 * empty lists or null instead of throwing. A wrapper built from a list of related records picks
 * one of them as its root record, keeps wrappers of all of them as its content, and, when the root
 * is a series, stamps the series id, object id and title onto every child. Watch progress is
 * stored on the wrapper through setters and is compared against the metadata duration to decide
 * whether the video is in progress or completed.
 */
package peldavan.shudder.data.repo.api.models.videos;

import app.api.model.AmcMetadata;
import app.api.model.Contributor;
import app.api.model.CountryRating;
import app.api.model.Description;
import app.api.model.Headline;
import app.api.model.IptcMetadata;
import app.api.model.Season2;
import app.api.model.Title;
import app.api.model.Videos;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import peldavan.shudder.data.repo.api.enums.SnapShotLinkType;
import peldavan.shudder.data.repo.api.enums.ContributorRoleType;

import org.javatuples.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import app.common.ImageConfig;
import app.common.ImageSize;

import util.ItemFinder;

import org.threeten.bp.ZoneOffset;

/**
 * Mutable holder. Apart from the record passed in or chosen as root, it owns the child wrappers,
 * the series fields and the progress values, and none of these are synchronized.
 */
public class VideoCompat {

    public static final String TAG = "VideoCompat";
    public static final String NOT_RATED = "NR";
    public static final String MPAA = "Motion Picture Association of America";
    public static final String DEFAULT_LANG = "eng";
    /**
     * Threshold in percent. isCompleted compares a two-decimal percentage against it, so 97.50 or
     * more counts as watched.
     */
    public static final BigDecimal COMPLETED_THRESHOLD_PERCENTAGE = BigDecimal.valueOf(97.5);

    /**
     * Child wrappers of the related records; only the list constructor fills it, so a wrapper
     * built from a single record keeps an empty list.
     */
    private List<VideoCompat> content = new ArrayList<>();
    /**
     * Starts as an empty record, so a list constructor that finds no root still leaves a non-null
     * record behind.
     */
    private Videos video = new Videos();
    private float averageRating = 0f;
    /**
     * Compared directly with getDuration in getUserProgressInPercent and isCompleted, so it must
     * be in the same unit as that duration.
     */
    private long userProgress = 0;
    /**
     * Set together with the progress; the one-argument setter resets it to 0.
     */
    private long userProgressTimestamp = 0;

    /**
     * Series link kept for non-series wrappers. For a series, getSeriesId and getSeriesTitle
     * ignore these fields and derive the values from the record itself.
     */
    private int seriesId = 0;
    private String seriesId2 = "";
    private String seriesTitle = "";

    public VideoCompat() {

    }

    /**
     * Builds the wrapper from a batch of related records, for example a series together with its
     * episodes and trailers. A null or empty list leaves the wrapper with an empty record and no
     * content.
     */
    public VideoCompat(List<Videos> relatedVideos) {
        this();
        if (relatedVideos != null && !relatedVideos.isEmpty()) {
            // Every record is wrapped through the single-record constructor, so each child already
            // has its own series fields before the root is chosen.
            content = StreamSupport.stream(relatedVideos).map(VideoCompat::new).collect(Collectors.toList());
            // The root is the first wrapper whose type comes first in the content-type enum's
            // declared order. Its record becomes this wrapper's record, while content still
            // includes the root's own wrapper.
            VideoCompat root = VideosUtils.getRootVideo(content);
            if (root != null) {
                this.video = root.getVideo();
            }

            // After the root is adopted, the type checks describe the root, so the series stamping
            // below runs only when the root is a series.
            if (isEpisodic()) {
                seriesId = getId();
                seriesId2 = getId2();
                seriesTitle = getTitle();
                // Pushes the series numeric id, object id and title into every child, the root's
                // own wrapper included, so episodes can report which series they belong to.
                StreamSupport.stream(getContent()).forEach(item -> {
                    item.setSeriesId(getId());
                    item.setSeriesId2(getVideo().getObjectId());
                    item.setSeriesTitle(getTitle());
                });
            } else if (isEpisode()) {
                // For an episode root, getSeriesId returns this same field, so the numeric id is
                // left unchanged; getSeriesId2 reads the series id stored on the episode record.
                seriesId = getSeriesId();
                seriesId2 = getSeriesId2();
            }
        }
    }

    /**
     * Wraps one record without children; the content list stays empty.
     */
    public VideoCompat(Videos video) {
        this();
        this.video = video;
        // For a series the stamping loop walks the empty content list, so only this wrapper's own
        // series fields are set.
        if (isEpisodic()) {
            seriesId = getId();
            seriesId2 = getId2();
            seriesTitle = getTitle();
            StreamSupport.stream(getContent()).forEach(item -> {
                item.setSeriesId(getId());
                item.setSeriesId2(getVideo().getObjectId());
                item.setSeriesTitle(getTitle());
            });
        } else if (isEpisode()) {
            seriesId = getSeriesId();
            seriesId2 = getSeriesId2();
        }
    }

    /**
     * Copies the IPTC block and all three AMC metadata blocks from the given wrapper's record onto
     * this one, but only when this wrapper is a trailer. Any exception is swallowed; with a null
     * argument the failure happens while the first setter's argument is evaluated, so nothing is
     * changed.
     */
    public void backfill(VideoCompat video) {
        try {
            if (isTrailer()) {
                // The setters return the record, which lets the four assignments chain on one
                // expression.
                getVideo().setPhotoVideoMetadataIptc(video.getVideo().getPhotoVideoMetadataIptc())
                        .setAmcMetadataMovie(video.getVideo().getAmcMetadataMovie())
                        .setAmcMetadataSeries(video.getVideo().getAmcMetadataSeries())
                        .setAmcMetadataEpisode(video.getVideo().getAmcMetadataEpisode());
            }
        } catch (Exception e) {
            // suppress
        }
    }

    public float getAverageRating() {
        return averageRating;
    }

    public String getBoxArtUrl() {
        return VideosUtils.getBoxArtUrl(getVideo());
    }

    public String getBoxArtUrl(ImageSize size) {
        return VideosUtils.getBoxArtUrl(getVideo(), size);
    }

    public List<String> getCastMemberNames() {
        return VideosUtils.getCastMemberNames(getVideo());
    }

    /**
     * Returns the live list, so changes made by a caller are seen by getEpisodes, getSeasons,
     * getTrailer and getFirstEpisode.
     */
    public List<VideoCompat> getContent() {
        return content;
    }

    public String getCreditsStart() {
        return VideosUtils.getCreditsStart(getVideo());
    }

    public String getDescription() {
        return VideosUtils.getDescription(getVideo(), DEFAULT_LANG);
    }

    public String getDirectorName() {
        return VideosUtils.getDirectorName(getVideo());
    }

    public int getDuration() {
        return VideosUtils.getDuration(getVideo());
    }

    public int getDurationInMinutes() {
        return VideosUtils.getDurationInMinutes(getVideo());
    }

    public Integer getEpisodeNumber() {
        return VideosUtils.getEpisodeNumber(getVideo());
    }

    /**
     * Keeps content order; records of other types, such as trailers or the series root, are
     * dropped.
     */
    public List<VideoCompat> getEpisodes() {
        return StreamSupport.stream(getContent())
                .filter(VideoCompat::isEpisode)
                .collect(Collectors.toList());
    }

    /**
     * Non-series wrappers, empty content, and content with no episode all yield null; in the last
     * case get() throws and the catch turns that into null.
     */
    public VideoCompat getFirstEpisode() {
        try {
            if (isEpisodic() && getContent() != null && !getContent().isEmpty()) {
                return StreamSupport.stream(getContent())
                        .filter(VideoCompat::isEpisode)
                        .findFirst().get();
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    /**
     * Yields 0 when the record or its numeric id is missing. The long id is narrowed with
     * intValue, so only its low 32 bits survive.
     */
    public Integer getId() {
        return getVideo() != null && getVideo().getVideoId() != null ? getVideo().getVideoId().intValue() : 0;
    }

    /**
     * Object id, or the empty string when the record or its object id is null.
     */
    public String getId2() {
        return getVideo() != null && getVideo().getObjectId() != null ? getVideo().getObjectId() : "";
    }

    /**
     * Prefers the numeric id when it is positive. For example, id 42 gives "42", while id 0 falls
     * back to the object id string.
     */
    public String getIdElseId2() {
        return getId() > 0 ? String.valueOf(getId()) : getId2();
    }

    public String getLanguage() {
        return VideosUtils.getLanguage(getVideo());
    }

    public String getMastheadUrl() {
        return VideosUtils.getMastheadUrl(getVideo());
    }

    public String getMastheadUrl(ImageSize size) {
        return VideosUtils.getMastheadUrl(getVideo(), size);
    }

    public Long getPubDateInMillis() {
        return VideosUtils.getPubDateInMillis(getVideo());
    }

    /**
     * When no release date exists the null Long is unboxed for the division, the exception is
     * swallowed, and the result stays null. A date of 1700000000123 ms becomes 1700000000 s, since
     * integer division truncates.
     */
    public Long getPubDateInSeconds() {
        Long ms = null;
        try {
            ms = VideosUtils.getPubDateInMillis(getVideo()) / 1000;
        } catch(Exception e) {
            // suppress
        }
        return ms;
    }

    public int getPubYear() {
        return VideosUtils.getPubYear(getVideo());
    }

    public String getRating(@NonNull String ratingAgencyName) {
        return VideosUtils.getRating(getVideo(), ratingAgencyName);
    }

    public String getRatingReason(@NonNull String ratingAgencyName) {
        return VideosUtils.getRatingReason(getVideo(), ratingAgencyName);
    }

    public List<String> getRelatedContent() {
        return VideosUtils.getRelatedContent(getVideo());
    }

    public int getSeasonNumber() {
        return VideosUtils.getSeasonNumber(getVideo());
    }

    /**
     * Groups this series' episodes by season. Both levels use TreeMaps, so seasons come out in
     * ascending season number and the episodes inside each season in ascending episode number.
     */
    public List<Pair<Integer, List<VideoCompat>>> getSeasons() {
        List<Pair<Integer, List<VideoCompat>>> seasons = new ArrayList<>();

        Map<Integer, Map<Integer, VideoCompat>> seasonsTemp = new TreeMap<>();

        try {
            if (isEpisodic()) {
                // Seasons are taken from the series AMC metadata, and an episode belongs to a
                // season when its episode metadata season id matches that season's id, ignoring
                // case.
                for (Season2 season : getVideo().getAmcMetadataSeries().getSeasons()) {
                    for (VideoCompat episode : getContent()) {

                        if (episode.isEpisode()
                                && episode.getVideo().getAmcMetadataEpisode().getSeasonId().equalsIgnoreCase(season.getSeasonId())) {

                            // When two episodes of the same season share an episode number, only
                            // the first one met in content order is kept.
                            if (seasonsTemp.containsKey(season.getSeasonNumber())) {
                                if (!seasonsTemp.get(season.getSeasonNumber()).containsKey(episode.getEpisodeNumber())) {
                                    seasonsTemp.get(season.getSeasonNumber()).put(episode.getEpisodeNumber(), episode);
                                }
                            } else {
                                seasonsTemp.put(season.getSeasonNumber(), new TreeMap<>());
                                seasonsTemp.get(season.getSeasonNumber()).put(episode.getEpisodeNumber(), episode);
                            }
                        }
                    }
                }

                // The output list is filled only after all grouping is done, so an exception
                // during grouping leaves it empty. Non-series wrappers also get an empty list.
                for (Integer season : seasonsTemp.keySet()) {
                    seasons.add(new Pair<>(season, new ArrayList<>(seasonsTemp.get(season).values())));
                }
            }
        } catch (Exception e) {
            // suppress
        }

        return seasons;
    }

    /**
     * A series reports its own numeric id; any other type reports the value stamped by a parent or
     * set through setSeriesId.
     */
    public Integer getSeriesId() {
        return isEpisodic() ? getId() : seriesId;
    }

    /**
     * A series reports its own object id. An episode reads the series id field of its record, or
     * the empty string, and so ignores the stamped field; only other types use the stamped value.
     */
    public String getSeriesId2() {
        return isEpisodic() ? getId2() : isEpisode() ? getVideo() != null && getVideo().getSeriesId() != null ? getVideo().getSeriesId() : "" : seriesId2;
    }

    public String getSeriesTitle() {
        return isEpisodic() ? getTitle() : seriesTitle;
    }

    public String getShortDescription() {
        return VideosUtils.getShortDescription(getVideo(), DEFAULT_LANG);
    }

    public String getThumbnail() {
        return VideosUtils.getThumbnail(getVideo());
    }

    public String getThumbnail(ImageSize size) {
        return VideosUtils.getThumbnail(getVideo(), size);
    }

    public String getTitle() {
        return VideosUtils.getTitle(getVideo(), DEFAULT_LANG);
    }

    /**
     * Only checks that the metadata names at least one trailer id, then returns the first trailer
     * wrapper in content without matching its id. It returns null when there is no id, no content,
     * or no trailer child.
     */
    public VideoCompat getTrailer() {
        try {
            if (!TextUtils.isEmpty(getTrailerId()) && getContent() != null && !getContent().isEmpty()) {
                return StreamSupport.stream(getContent())
                        .filter(VideoCompat::isTrailer)
                        .findFirst().get();
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    public String getTrailerId() {
        return VideosUtils.getTrailerId(getVideo());
    }

    public long getUserProgress() {
        return userProgress;
    }

    /**
     * Fraction of the duration watched, capped at 1.0. For example, progress 1800 against a
     * duration of 3600 gives 0.5, and progress 4000 against 3600 is capped to 1.0.
     */
    public double getUserProgressInPercent() {
        double percent = 0.0;
        try {
            // Both operands are converted to double before dividing, so the division never takes
            // the integer path.
            percent = Math.min(1.0, (double) getUserProgress() / (double) getDuration());
        } catch (Exception e) {
            // suppress
        }
        return percent;
    }

    public long getUserProgressTimestamp() {
        return userProgressTimestamp;
    }

    public Videos getVideo() {
        return video;
    }

    @Override
    public int hashCode() {
        return getId2().hashCode();
    }

    /**
     * True when progress reaches 97.5 percent of getDuration, computed in BigDecimal with half-up
     * rounding.
     */
    public boolean isCompleted() {
        // The progress is multiplied by 100.00, which has scale 2, so the product and the quotient
        // also have scale 2. For example, progress 5850 with a duration of 6000 gives 585000.00,
        // divided by 6000 with half-up rounding gives 97.50. That reaches the 97.5 threshold, so
        // the video counts as completed.
        BigDecimal completedDecimal = BigDecimal.valueOf(getUserProgress()).multiply(BigDecimal.valueOf(100).setScale(2, BigDecimal.ROUND_HALF_UP));
        // Zero progress, or a duration of 0 (no IPTC metadata), skips the division entirely and
        // compares 0 to the threshold, so such a video is not completed.
        BigDecimal completedThreshold = completedDecimal.compareTo(BigDecimal.ZERO) != 0 && getDuration() != 0 ?
                completedDecimal.divide(BigDecimal.valueOf(getDuration()), BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP) :
                BigDecimal.ZERO;
        return completedThreshold.compareTo(COMPLETED_THRESHOLD_PERCENTAGE) >= 0;
    }

    public boolean isEpisode() {
        return VideosUtils.isEpisode(getVideo());
    }

    public boolean isEpisodic() {
        return VideosUtils.isSeries(getVideo());
    }

    /**
     * Started but not yet past the completion threshold. Zero progress is neither in progress nor
     * completed.
     */
    public boolean isInProgress() {
        return getUserProgress() > 0 && !isCompleted();
    }

    public boolean isSeriesOrEpisode() {
        return VideosUtils.isSeriesOrEpisode(getVideo());
    }

    public boolean isTrailer() {
        return VideosUtils.isTrailer(getVideo());
    }

    /**
     * A wrapper counts as valid when either identifier is usable: a positive numeric id or a
     * non-empty object id.
     */
    public boolean isValid() {
        return getId() > 0 || !TextUtils.isEmpty(getId2());
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesId2(String seriesId2) {
        this.seriesId2 = seriesId2;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    /**
     * Resets the timestamp to 0 alongside the new progress.
     */
    public void setUserProgress(long userProgress) {
        setUserProgress(userProgress, 0);
    }

    public void setUserProgress(long userProgress, long userProgressTimestamp) {
        this.userProgress = userProgress;
        this.userProgressTimestamp = userProgressTimestamp;
    }

    /**
     * Maps the content type to an integer code through the helper; see the helper for the codes.
     */
    public int toLegacyVideoType() {
        return VideosUtils.toLegacyVideoType(getVideo());
    }

    @Override
    public String toString() {
        return getVideo().toString();
    }

    /**
     * Static, null-tolerant readers over a raw record. Nearly every method catches every exception
     * and returns its default instead.
     */
    public static class VideosUtils {

        /**
         * Value returned by parseTimeString when the time string cannot be parsed.
         */
        public static long UNKNOWNS_CREDITS_POSITION = -1;

        /**
         * Picks the AMC block that matches the type: series, episode or movie. Trailers, shorts
         * and a null record get null.
         */
        public static AmcMetadata getAmcMetadata(Videos video) {
            return isSeries(video)  ? video.getAmcMetadataSeries() :
                    isEpisode(video)  ? video.getAmcMetadataEpisode() :
                            isMovie(video)   ? video.getAmcMetadataMovie() :
                                    null;
        }

        /**
         * Builds the URL with the default image parameters at the SM size from the box-art
         * snapshot link; the overload below takes the size from the caller.
         */
        public static String getBoxArtUrl(Videos video) {
            return ImageConfig.getDefaultParams().buildUrl(getImage(video, SnapShotLinkType.BOX_ART.getValue()), ImageSize.SM);
        }

        public static String getBoxArtUrl(Videos video, ImageSize size) {
            return ImageConfig.getDefaultParams().buildUrl(getImage(video, SnapShotLinkType.BOX_ART.getValue()), size);
        }

        public static List<String> getCastMemberNames(Videos video) {
            return getContributorsByRole(video, ContributorRoleType.ACTOR.getValue());
        }

        /**
         * Uses the IPTC contributors when that list exists, otherwise the type-matched AMC list.
         * With neither, or on an exception, the result is a new empty list.
         */
        public static List<Contributor> getContributors(Videos video) {
            List<Contributor> contributors = new ArrayList<>();
            try {
                IptcMetadata iptc = video.getPhotoVideoMetadataIptc();
                AmcMetadata amc = getAmcMetadata(video);
                if (iptc != null && iptc.getContributors() != null) {
                    contributors = iptc.getContributors();
                } else if (amc != null && amc.getContributors() != null) {
                    contributors = amc.getContributors();
                }
            } catch (Exception e) {
                // suppress
            }
            return contributors;
        }

        /**
         * Role names are compared ignoring case. An exception, such as a contributor with a null
         * role, leaves the whole result empty, not partial.
         */
        public static List<String> getContributorsByRole(Videos video, String role) {
            List<String> contributorsByRole = new ArrayList<>();
            try {
                contributorsByRole = StreamSupport.stream(getContributors(video))
                        .filter(contributor -> contributor.getRole().equalsIgnoreCase(role))
                        .map(Contributor::getName)
                        .collect(Collectors.toList());
            } catch (Exception e) {
                // suppress
            }
            return contributorsByRole;
        }

        /**
         * Only the episode AMC block is read. Records without it return null.
         */
        public static String getCreditsStart(Videos video) {
            String creditsStart = null;
            try {
                creditsStart = video.getAmcMetadataEpisode().getCreditsStart();
            } catch (Exception e) {
                // suppress
            }
            return creditsStart;
        }

        /**
         * Whichever source list is chosen is used alone: a non-null IPTC list with no entry for
         * the language still returns the empty string instead of trying the AMC list.
         */
        public static String getDescription(Videos video, String language) {
            String description = "";
            try {
                IptcMetadata iptc = video.getPhotoVideoMetadataIptc();
                AmcMetadata amc = getAmcMetadata(video);
                List<Description> descriptions = new ArrayList<>();
                if (iptc != null && iptc.getDescription() != null) {
                    descriptions = iptc.getDescription();
                } else if (amc != null && amc.getDescription() != null) {
                    descriptions = amc.getDescription();
                }
                // The first entry whose language matches, ignoring case, wins.
                for (Description desc : descriptions) {
                    if (desc.getLang().equalsIgnoreCase(language)) {
                        description = desc.getBody();
                        break;
                    }
                }
            } catch (Exception e) {
                // suppress
            }
            return description;
        }

        /**
         * First director in contributor order, or the empty string when there is none.
         */
        public static String getDirectorName(Videos video) {
            Optional<String> directorName = StreamSupport.stream(getContributorsByRole(video, ContributorRoleType.DIRECTOR.getValue())).findFirst();
            return directorName.isPresent() ? directorName.get() : "";
        }

        /**
         * Sixty times the IPTC duration that getDurationInMinutes returns as is. A missing IPTC
         * block or duration gives 0, which isCompleted treats as not completed.
         */
        public static int getDuration(Videos video) {
            int duration = 0;
            try {
                duration = 60 * video.getPhotoVideoMetadataIptc().getDuration();
            } catch (Exception e) {
                // suppress
            }
            return duration;
        }

        public static int getDurationInMinutes(Videos video) {
            int duration = 0;
            try {
                duration = video.getPhotoVideoMetadataIptc().getDuration();
            } catch (Exception e) {
                // suppress
            }
            return duration;
        }

        /**
         * Accepts the episode number through Integer.valueOf. A missing episode block or an
         * unparsable value leaves 0.
         */
        public static Integer getEpisodeNumber(Videos video) {
            Integer episodeNumber = 0;
            try {
                episodeNumber = Integer.valueOf(video.getAmcMetadataEpisode().getEpisodeNumber());
            } catch (Exception e) {
                // suppress
            }
            return episodeNumber;
        }

        /**
         * The series AMC block is consulted only when the IPTC block is null, not when it merely
         * lacks the requested link. Any exception during the lookup leaves the empty string.
         */
        public static String getImage(Videos video, String type) {
            String image = "";
            try {
                // IPTC images first, then the series metadata images
                image = ItemFinder.findByName(video.getPhotoVideoMetadataIptc() != null
                        ? video.getPhotoVideoMetadataIptc().getSnapShotLinks()
                        : video.getAmcMetadataSeries() != null ? video.getAmcMetadataSeries().getSnapShotLinks() : null,
                        type).getUrl();
            } catch (Exception e) {
                // suppress
            }
            return image;
        }

        /**
         * IPTC language first, then the type-matched AMC language, else the empty string.
         */
        public static String getLanguage(Videos video) {
            String language = "";
            try {
                IptcMetadata iptc = video.getPhotoVideoMetadataIptc();
                AmcMetadata amc = getAmcMetadata(video);
                if (iptc != null && iptc.getLanguage() != null) {
                    language = iptc.getLanguage();
                } else if (amc != null && amc.getLanguage() != null) {
                    language = amc.getLanguage();
                }
            } catch (Exception e) {
                // suppress
            }
            return language;
        }

        public static String getMastheadUrl(Videos video) {
            return ImageConfig.getBannerParams().buildUrl(getImage(video, SnapShotLinkType.MASTHEAD.getValue()), ImageSize.SM);
        }

        public static String getMastheadUrl(Videos video, ImageSize size) {
            return ImageConfig.getBannerParams().buildUrl(getImage(video, SnapShotLinkType.MASTHEAD.getValue()), size);
        }

        /**
         * IPTC release date first, then the AMC release date. With neither, the result is null.
         */
        public static Long getPubDateInMillis(Videos video) {
            Long millis = null;
            try {
                IptcMetadata iptc = video.getPhotoVideoMetadataIptc();
                AmcMetadata amc = getAmcMetadata(video);
                if (iptc != null && iptc.getDateReleased() != null) {
                    millis = iptc.getDateReleased();
                } else if (amc != null && amc.getReleaseDate() != null) {
                    millis = amc.getReleaseDate();
                }
            } catch (Exception e) {
                // suppress
            }
            return millis;
        }

        /**
         * Calendar year of the release instant in UTC. A null date fails on unboxing and yields 0.
         */
        public static int getPubYear(Videos video) {
            int year = 0;
            try {
                year = org.threeten.bp.Instant.ofEpochMilli(getPubDateInMillis(video)).atZone(ZoneOffset.UTC).toLocalDate().getYear();
            } catch (Exception e) {
                // suppress
            }
            return year;
        }

        /**
         * The argument is matched against each entry's country code, ignoring case, and the first
         * rating agency's rating of the first match is returned. Series read ratings from their
         * AMC block, and every other type reads them from IPTC.
         */
        public static String getRating(Videos video, @NonNull String ratingAgencyName) {
            String rating = "";
            try {
                List<CountryRating> countryRatings = new ArrayList<>();
                if (isSeries(video)) {
                    AmcMetadata amc = video.getAmcMetadataSeries();
                    if (amc != null && amc.getRatings() != null) {
                        countryRatings = amc.getCountryRatings();
                    }
                } else {
                    IptcMetadata iptc = video.getPhotoVideoMetadataIptc();
                    if (iptc != null && iptc.getRatings() != null) {
                        countryRatings = iptc.getCountryRatings();
                    }
                }
                Optional<CountryRating> countryRating = StreamSupport.stream(countryRatings)
                        .filter(item -> item.getCountryCode().equalsIgnoreCase(ratingAgencyName)).findFirst();
                if (countryRating.isPresent() && countryRating.get().getRatingAgencies() != null && !countryRating.get().getRatingAgencies().isEmpty()) {
                    rating = countryRating.get().getRatingAgencies().get(0).getRating();
                }
            } catch (Exception e) {
                // suppress;
            }
            return rating;
        }

        /**
         * Same country lookup as getRating, but it always reads the IPTC ratings, for series too,
         * and returns the first agency's rating reason.
         */
        public static String getRatingReason(Videos video, @NonNull String ratingAgencyName) {
            String reason = "";
            try {
                IptcMetadata iptc = video.getPhotoVideoMetadataIptc();
                List<CountryRating> countryRatings = new ArrayList<>();
                if (iptc != null && iptc.getRatings() != null) {
                    countryRatings = iptc.getCountryRatings();
                }
                Optional<CountryRating> countryRating = StreamSupport.stream(countryRatings)
                        .filter(item -> item.getCountryCode().equalsIgnoreCase(ratingAgencyName)).findFirst();
                if (countryRating.isPresent() && countryRating.get().getRatingAgencies() != null && !countryRating.get().getRatingAgencies().isEmpty()) {
                    reason = countryRating.get().getRatingAgencies().get(0).getRatingReason();
                }
            } catch (Exception e) {
                // suppress;
            }
            return reason;
        }

        /**
         * A type without an AMC block, such as a trailer, throws on the null block and falls back
         * to the empty list.
         */
        public static List<String> getRelatedContent(Videos video) {
            List<String> relatedContent = new ArrayList<>();
            try {
                AmcMetadata amc = getAmcMetadata(video);
                relatedContent = amc.getRelatedContent();
            } catch (Exception e) {
                // suppress
            }
            return relatedContent;
        }

        /**
         * Tries each content type in the enum's declared order and returns the first wrapper of
         * the first type that has one. An empty list or no match gives null.
         */
        public static VideoCompat getRootVideo(List<VideoCompat> videos) {
            VideoCompat video = null;
            try {
                for (Videos.ContentType contentType : Videos.ContentType.values()) {
                    video = getRootVideoByType(videos, contentType);
                    if (video != null) return video;
                }
            } catch (Exception e) {
                // suppress
            }
            return video;
        }

        /**
         * Matches on the record's type by identity. A wrapper with a null record throws, which
         * makes this return null.
         */
        public static VideoCompat getRootVideoByType(List<VideoCompat> videos, Videos.ContentType contentType) {
            try {
                Optional<VideoCompat> result = StreamSupport.stream(videos)
                        .filter(item -> item.getVideo().getType() == contentType)
                        .findFirst();
                if (result.isPresent()) return result.get();
            } catch (Exception e) {
                // suppress
            }
            return null;
        }

        /**
         * Strips the series id followed by "s" from the episode's season id and parses the rest.
         * For example, series id "abc" and season id "abcs3" give 3. Non-episodes and unparsable
         * ids give 0.
         */
        public static int getSeasonNumber(Videos video) {
            int seasonNumber = 0;
            try {
                if (isEpisode(video)) {
                    AmcMetadata amc = video.getAmcMetadataEpisode();
                    String seriesId = amc.getSeriesId();
                    seasonNumber = Integer.valueOf(amc.getSeasonId().replace(seriesId + "s", ""));
                }
            } catch (Exception e) {
                // suppress
            }
            return seasonNumber;
        }

        /**
         * Uses the IPTC headline list when present, otherwise the AMC short descriptions, and then
         * picks the entry for the language as getDescription does.
         */
        public static String getShortDescription(Videos video, String language) {
            String shortDesc = "";
            try {
                IptcMetadata iptc = video.getPhotoVideoMetadataIptc();
                AmcMetadata amc = getAmcMetadata(video);
                List<Headline> shortDescriptions = new ArrayList<>();
                if (iptc != null && iptc.getHeadline() != null) {
                    shortDescriptions = iptc.getHeadline();
                } else if (amc != null && amc.getShortDescription() != null) {
                    shortDescriptions = amc.getShortDescription();
                }
                for (Headline desc : shortDescriptions) {
                    if (desc.getLang().equalsIgnoreCase(language)) {
                        shortDesc = desc.getBody();
                        break;
                    }
                }
            } catch (Exception e) {
                // suppress
            }
            return shortDesc;
        }

        public static String getThumbnail(Videos video) {
            return ImageConfig.getHeroParams().buildUrl(getImage(video, SnapShotLinkType.THUMBNAIL.getValue()), ImageSize.SM);
        }

        public static String getThumbnail(Videos video, ImageSize size) {
            return ImageConfig.getHeroParams().buildUrl(getImage(video, SnapShotLinkType.THUMBNAIL.getValue()), size);
        }

        /**
         * Title for the language from the IPTC titles when that list exists, otherwise from the
         * AMC titles. It returns the empty string when nothing matches.
         */
        public static String getTitle(Videos video, String language) {
            String title = "";
            try {
                IptcMetadata iptc = video.getPhotoVideoMetadataIptc();
                AmcMetadata amc = getAmcMetadata(video);
                List<Title> titles = new ArrayList<>();
                if (iptc != null && iptc.getTitle() != null) {
                    titles = iptc.getTitle();
                } else if (amc != null && amc.getTitle() != null) {
                    titles = amc.getTitle();
                }
                for (Title item : titles) {
                    if (item.getLang().equalsIgnoreCase(language)) {
                        title = item.getBody();
                        break;
                    }
                }
            } catch (Exception e) {
                // suppress
            }
            return title;
        }

        /**
         * First trailer id listed in the AMC metadata, or the empty string.
         */
        public static String getTrailerId(Videos video) {
            String trailerId = "";
            try {
                Optional<String> result = StreamSupport.stream(getTrailerIds(video)).findFirst();
                if (result.isPresent()) trailerId = result.get();
            } catch (Exception e) {
                // suppress
            }
            return trailerId;
        }

        /**
         * Trailers and shorts have no AMC block, so they always get an empty list.
         */
        public static List<String> getTrailerIds(Videos video) {
            List<String> trailerIds = new ArrayList<>();
            try {
                AmcMetadata amc = getAmcMetadata(video);
                if (amc != null && amc.getTrailers() != null) {
                    trailerIds = amc.getTrailers();
                }
            } catch (Exception e) {
                // suppress
            }
            return trailerIds;
        }

        /**
         * The type predicates are null-safe: a null record is never any type.
         */
        public static boolean isEpisode(Videos video) {
            return video != null && video.getType() == Videos.ContentType.EPISODE;
        }

        public static boolean isMovie(Videos video) {
            return video != null && video.getType() == Videos.ContentType.MOVIE;
        }

        public static boolean isSeries(Videos video) {
            return video != null && video.getType() == Videos.ContentType.SERIES;
        }

        public static boolean isSeriesOrEpisode(Videos video) {
            return isSeries(video) || isEpisode(video);
        }

        public static boolean isShort(Videos video) {
            return video != null && video.getType() == Videos.ContentType.SHORT;
        }

        public static boolean isTrailer(Videos video) {
            return video != null && video.getType() == Videos.ContentType.TRAILER;
        }

        /**
         * Parses "H:M:S" into the requested unit. For example, "01:02:03" is 3600 + 120 + 3 = 3723
         * seconds, which is 3723000 in milliseconds. Fewer than three fields or a non-numeric
         * field returns -1.
         */
        public static long parseTimeString(String time, TimeUnit units) {
            long position = UNKNOWNS_CREDITS_POSITION;
            try {
                String[] fields = time.split(":");
                int hours = Integer.parseInt(fields[0]);
                int minutes = Integer.parseInt(fields[1]);
                int seconds = Integer.parseInt(fields[2]);
                // The result is narrowed to int before being stored in the long.
                position = (int) units.convert((int) (TimeUnit.HOURS.toSeconds(hours) + TimeUnit.MINUTES.toSeconds(minutes) + seconds), TimeUnit.SECONDS);
            } catch (Exception e) {
                // suppress
            }
            return position;
        }

        /**
         * Series map to 7, movies to 0, episodes to 8, and trailers and shorts both to 10. Types
         * not listed in the switch keep -1, and a null type throws inside the switch and also ends
         * at -1.
         */
        public static int toLegacyVideoType(Videos video) {
            int legacyVideoType = -1;
            try {
                switch (video.getType()) {
                    case SERIES:
                        legacyVideoType = 7;
                        break;
                    case MOVIE:
                        legacyVideoType = 0;
                        break;
                    case EPISODE:
                        legacyVideoType = 8;
                        break;
                    case TRAILER:
                    case SHORT:
                        legacyVideoType = 10;
                        break;
                }
            } catch (Exception e) {
                // suppress
            }
            return legacyVideoType;
        }
    }
}
