/*
 * Stateless static converters from IvResponse models and User2 into the app's own models. These
 * include episodes, series, related content, directors, browse categories, base responses and
 * playback information. A second group builds optional users: one from an IvAuthResponse and one
 * from a User2, whose active subscriptions are mapped to UserSku entries. Nested values such as
 * director lists are built through the same factory methods.
 */
package com.ixtedex.shudder.common.infinitevideo;

import peldavan.shudder.data.repo.api.models.sku.UserSku;
import peldavan.shudder.data.repo.api.utils.SubscriptionHelper;
import app.common.ImageSize;

import app.api.models.User2;
import app.api.models.Subscription;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Credit;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.IvAuthResponse;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Playlist;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.SkuArrayObject;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.VideoArrayObject;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.ixtedex.shudder.common.model.BrowseResponse;
import com.ixtedex.shudder.common.model.Director;
import com.ixtedex.shudder.common.model.Episode;
import com.ixtedex.shudder.common.model.EpisodeList;
import com.ixtedex.shudder.common.model.RelatedContent;
import com.ixtedex.shudder.common.model.Series;
import com.ixtedex.shudder.common.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java8.util.Optional;

import org.threeten.bp.OffsetDateTime;

public class IxteDexClassFactory {
    //EPISODES
    public static EpisodeList getEpisodeList(List<VideoArrayObject> videoArrayObjects) {
        // Builds one Episode per array object, in input order. An empty list yields an empty
        // EpisodeList, and a null list throws NullPointerException.
        List<Episode> episodes = new ArrayList<>();

        for (VideoArrayObject videoArrayObject : videoArrayObjects) {
            episodes.add(getEpisode(videoArrayObject.getVideo()));
        }

        return new EpisodeList(episodes);
    }

    public static Episode getEpisode(Video video) {
        // The duration, in seconds, reaches Episode as an hh:mm:ss string built by
        // durationToDurationTimestamp.
        return new Episode(
            video.getTitle(),
            video.getDescription(),
            video.getId2(),
            video.getEpisodeNumber(),
            video.getSeasonNumber(),
            video.loadThumbnailUrl(),
            durationToDurationTimestamp(video.getDuration()));
    }

    private static String durationToDurationTimestamp(int duration) {
        // Worked example: 3725 gives seconds 5, minutes (3720 % 3600) / 60 = 2, and hours 1, so
        // the result is "01:02:05". Hours are not capped, so 90000 gives "25:00:00". Digits are
        // formatted with the default locale.
        int seconds = duration % 60;
        // Taking the remainder modulo 3600 drops whole hours, so only the leftover minutes remain.
        int minutes = ((duration - seconds) % 3600) / 60;
        int hours = duration / 3600;

        return String.format(Locale.getDefault(),"%02d:%02d:%02d", hours, minutes, seconds);
    }

    //SERIES
    public static Series getSeries(Video video) {
        List<Credit> directors = video.getDirectors();
        String locale = video.getLanguage();
        String country = video.getCountry();
        // Display names depend on the device's default locale; "fr" shows as "French" in an
        // English locale. A null or empty code gives an empty string, and the same rule applies to
        // the country below.
        String language = (locale != null && !locale.isEmpty()) ? new Locale(locale).getDisplayLanguage() : "";
        String countryOfOrigin = (country != null && !country.isEmpty()) ? new Locale("", country).getDisplayCountry() : "";

        // The star rating is truncated to an int, and the duration is shown in whole minutes, so
        // 5430 seconds becomes 90. A null rating, duration or director list throws
        // NullPointerException.
        return new Series(
            video.getTitle(),
            video.getDescription(),
            video.getShortDescription(),
            video.getId2(),
            video.loadThumbnailUrl(),
            video.getBoxArtImageList(),
            video.getStarRating().intValue(),
            video.getDuration().intValue() / 60,
            video.getMastheadImageList(),
            getDirectors(directors),
            video.getPubYear(),
            language,
            countryOfOrigin);
    }

    public static BrowseResponse.Category getBrowseResponseCategory(String name, String display, int weight, int scroll) {
        // Stored weights are one higher than the weight passed in, so 0 becomes 1.
        return new BrowseResponse.Category(name, display, weight + 1, scroll);
    }

    public static RelatedContent getRelatedContent(Video video) {
        return new RelatedContent(
            video.getTitle(),
            video.getShortDescription(),
            video.getId2(),
            video.loadThumbnailUrl(),
            video.loadBoxArtUrl(ImageSize.LG),
            video.getVideoType().getVideoType());
    }

    public static BaseResponse getBaseResponse(final String id, final String message) {
        return new BaseResponse(id, message);
    }

    public static Optional<User> getUserOptional(IvAuthResponse response) {
        com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.User ivUser = response.getUser();
        // A response without a user gives an empty Optional. Otherwise the user is premium only
        // when its sku list is non-null and non-empty.
        if (ivUser != null) {
            List<SkuArrayObject> skus = ivUser.getSkus();
            boolean premium = skus != null && skus.size() > 0;

            return Optional.of(new User(response.getUser(), premium));
        } else {
            return Optional.empty();
        }
    }

    public static Optional<peldavan.shudder.data.repo.api.models.user.User> getUserOptional(User2 user) {
        peldavan.shudder.data.repo.api.models.user.User retVal = new peldavan.shudder.data.repo.api.models.user.User();
        // A null user gives an empty Optional. Otherwise a new User is filled from the external
        // id, display name and email, and keeps the source object as well.
        if (user != null) {
            retVal.setUserId(user.getExternalId());
            retVal.setAlias(user.getDisplayName());
            retVal.setEmail(user.getEmail());

            retVal.setPeldaVanUserInfo(user);
            // Only subscriptions with ACTIVE status are kept. If the helper returns null, the sku
            // list stays empty.
            List<Subscription> activeSubscriptions = SubscriptionHelper.getSubscriptions(user.getSubscriptions(),
                    null,
                    Subscription.SubscriptionStatus.ACTIVE);

            List<UserSku> userSkuList = new ArrayList<>();
            if (activeSubscriptions != null) {
                for (Subscription appS : activeSubscriptions) {
                    try {
                        UserSku appSku = subscriptionToSku(appS);
                        userSkuList.add(appSku);
                    } catch (Exception e) {
                        // Best effort mapping; subscriptions that can't be mapped are skipped
                    }
                }
            }

            retVal.setSkus(userSkuList);
            // Premium means at least one active subscription was mapped. Subscriptions skipped
            // because they failed to map do not count.
            retVal.setPremiumFlag(retVal.getSkus() != null && retVal.getSkus().size() > 0);

            return Optional.of(retVal);
        }
        return Optional.empty();
    }

    private static UserSku subscriptionToSku(final Subscription subscription) {
        // Period boundaries must be ISO-8601 offset date-time strings. If parsing fails, an
        // exception is thrown and the caller skips this subscription.
        OffsetDateTime startTime = OffsetDateTime.parse(subscription.getCurrentPeriodStartDate());
        OffsetDateTime endTime = OffsetDateTime.parse(subscription.getCurrentPeriodEndDate());
        // A sku counts as cancelled when its status text matches CANCELLED ignoring case.
        boolean isCancelled = (Subscription.SubscriptionStatus.CANCELLED.toString().equalsIgnoreCase(subscription.getSku().getStatus()));

        // The end and start instants are passed as epoch seconds narrowed to int, and the float
        // argument is fixed at 0f.
        return new UserSku(subscription.getSku().getName(),
                (int)endTime.toInstant().getEpochSecond(),
                subscription.getPlatform().getName(),
                0f,
                isCancelled,
                (int)startTime.toInstant().getEpochSecond());
    }

    public static Director getDirector(Credit credit) {
        return new Director(
            credit.getName(),
            credit.getBio(),
            credit.getThumbnail(),
            credit.getId());
    }

    public static List<Director> getDirectors(List<Credit> credits) {
        // Keeps credit order. A null credit list throws NullPointerException.
        List<Director> jellyfishDirectors = new ArrayList<>();

        for (Credit credit : credits) {
            jellyfishDirectors.add(getDirector(credit));
        }

        return jellyfishDirectors;
    }

    public static VideoPlaybackInformation getVideoPlaybackInformation(Playlist.PlaylistItem playlistItem) {
        // Every playlist item is marked as DRM-protected, premium-only, registration-required and
        // of type LIVE_PLAYLIST. An empty string fills the id's second argument.
        return VideoPlaybackInformation.newBuilder()
            .withId(playlistItem.getId(), "")
            .withTitle(playlistItem.getTitle())
            .withDescription(playlistItem.getDescription())
            .withDuration(playlistItem.getDurationSeconds())
            .withIsDRM(true)
            .withIsPremiumRequired(true)
            .withIsRegRequired(true)
            .withVideoType(Video.VideoType.LIVE_PLAYLIST)
            .build();
    }
}
