/*
 * Static converters that turn the video service's response models (videos, categories, pages,
 * spotlights, auth responses) and account models into the app's episode, series, collection, home
 * page, browse, user and playback models. Each method takes parsed responses and returns new
 * objects, and no state is shared between calls. The list converters call the single-item
 * converters once per element, in order. Durations arrive in seconds and become either HH:MM:SS
 * strings or whole minutes. A missing page or category gives an empty result or null, and a
 * missing user gives an empty Optional.
 */
package com.common.android.lib.infinitevideo;

import peldavan.shudder.data.repo.api.models.sku.UserSku;
import peldavan.shudder.data.repo.api.utils.SubscriptionHelper;
import peldavan.shudder.utils.ImageSize;

import app.api.models.User2;
import app.api.models.Subscription;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.common.android.lib.api5.model.Director;
import com.common.android.lib.api5.model.Episode;
import com.common.android.lib.api5.model.EpisodeList;
import com.common.android.lib.api5.model.RelatedContent;
import com.common.android.lib.api5.model.Series;
import com.common.android.lib.homepage.HomePageItem;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryArrayObject;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Credit;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvAuthResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvMixedSpotlightItem;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Page;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Playlist;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.SkuArrayObject;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideoArrayObject;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.ixtedex.shudder.common.model.BrowseResponse;
import com.ixtedex.shudder.common.model.CollectionResponse;
import com.common.android.lib.robospice.model.Collection;
import com.common.android.lib.robospice.model.OldSeries;
import com.common.android.lib.robospice.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java8.util.Optional;

import org.threeten.bp.OffsetDateTime;

public class IxteDexClassFactory {
    /**
     * The duration in seconds becomes an HH:MM:SS string; for example, 3725 gives "01:02:05".
     */
    public static Episode getEpisode(Video dfEpisode) {
        return new Episode(dfEpisode.getTitle(),
            dfEpisode.getDescription(),
            dfEpisode.getId2(),
            dfEpisode.getEpisodeNumber(),
            dfEpisode.getSeasonNumber(),
            dfEpisode.getThumbnail(),
            durationToDurationTimestamp(dfEpisode.getDuration()));
    }

    /**
     * One episode per array entry, kept in input order; an empty array gives an empty EpisodeList.
     */
    public static com.common.android.lib.api5.model.EpisodeList getEpisodeList(List<VideoArrayObject> dfEpisodeArray) {
        List<com.common.android.lib.api5.model.Episode> episodeList = new ArrayList<>();
        for (VideoArrayObject dfEpisode : dfEpisodeArray) {
            episodeList.add(getEpisode(dfEpisode.getVideo()));
        }
        return new com.common.android.lib.api5.model.EpisodeList(episodeList);
    }

    /**
     * Language and country codes become display names in the device's default locale. For example,
     * "fr" and "FR" read as "French" and "France" on an English device. A null or empty code
     * becomes "".
     */
    public static Series getSeries(Video dfSeries) {
        List<Credit> dfDirectors = dfSeries.getDirectors();

        String languageString = dfSeries.getLanguage();
        String countryString = dfSeries.getCountry();

        if (languageString != null && !languageString.isEmpty()) {
            languageString = new Locale(languageString).getDisplayLanguage();
        } else {
            languageString = "";
        }

        if (countryString != null && !countryString.isEmpty()) {
            countryString = new Locale("", countryString).getDisplayCountry();
        } else {
            countryString = "";
        }

        return new Series(dfSeries.getTitle(),
            dfSeries.getDescription(),
            dfSeries.getShortDescription(),
            dfSeries.getId2(),
            dfSeries.getThumbnail(),
            dfSeries.getBoxArtImageList(),
            dfSeries.getStarRating().intValue(),
            dfSeries.getDuration().intValue() / 60,
            dfSeries.getMastheadImageList(),
            getDirectors(dfDirectors),
            dfSeries.getPubYear(),
            languageString,
            countryString);
    }

    /**
     * An older series holds the video's id2 as its id and its duration as an HH:MM:SS string.
     */
    public static OldSeries getOldSeries(Video dfSeries) {
        return new OldSeries(dfSeries.getId2(),
            dfSeries.getTitle(),
            dfSeries.getDescription(),
            dfSeries.getThumbnail(),
            durationToDurationTimestamp(dfSeries.getDuration()),
            dfSeries.getLanguage(),
            dfSeries.getDurationInMinutes());
    }

    /**
     * A collection of the category's own fields, with one series per video of the response's
     * category; a response without a page or category gives no series.
     */
    public static Collection getCollection(Category dfCollection, IvResponse dfResponse) {
        List<OldSeries> seriesList = new ArrayList<>();
        Page page = dfResponse.getPage();
        // Without this check, a response lacking a page or category would fail here; with it, the
        // collection simply has no series.
        if (page != null && page.getCategory() != null) {
            for (VideoArrayObject dfVideo : page.getCategory().getVideos()) {
                seriesList.add(getOldSeries(dfVideo.getVideo()));
            }
        }
        return new Collection(dfCollection.getDisplayTitle(),
            dfCollection.getId(),
            dfCollection.getMastheadUrl(),
            dfCollection.getIcon(),
            dfCollection.getLongDescription(),
            dfCollection.getShortDescription(),
            dfCollection.getThumbnail(),
            seriesList);
    }

    /**
     * The collection on a category page; null when the page holds no category. Categories carry
     * no trailer model, url or colours, so those stay null.
     */
    public static com.common.android.lib.api5.model.CollectionApi5 getCollectionApi5ForPage(Page dfPage) {
        Category dfCollection = dfPage.getCategory();
        if (dfCollection == null) {
            return null;
        }
        return new com.common.android.lib.api5.model.CollectionApi5(dfCollection.getMastheadUrl(),
            dfCollection.getLongDescription(),
            dfCollection.getDisplayTitle(),
            null,
            dfCollection.getId(),
            null,
            dfCollection.getMastheadImages(),
            null,
            dfCollection.getIcon(),
            dfCollection.getShortDescription(),
            dfCollection.getThumbnail(),
            null,
            null);
    }

    /**
     * The collections are the sub-categories of the response's category; a response without a
     * page, category or sub-categories gives an empty CollectionResponse.
     */
    public static CollectionResponse getCollectionResponse(IvResponse dfResponse) {
        Page page = dfResponse.getPage();
        if (page == null || page.getCategory() == null || page.getCategory().getCategories() == null) {
            return new CollectionResponse(new ArrayList<>());
        }
        // Hands the sub-category list to the overload below, which converts it into collections.
        return getCollectionResponse(page.getCategory().getCategories());
    }

    /**
     * One collection per sub-category, in list order; entries without a category are skipped.
     */
    public static CollectionResponse getCollectionResponse(List<CategoryArrayObject> dfCollections) {
        List<com.ixtedex.shudder.common.model.CollectionApi5> collections = new ArrayList<>();
        for (CategoryArrayObject dfCollectionContainer : dfCollections) {
            Category dfCollection = dfCollectionContainer.getCategory();
            if (dfCollection != null) {
                // Same argument layout as getCollectionApi5ForPage, but this builds the collection
                // type from the common model package, which is the type CollectionResponse holds.
                collections.add(new com.ixtedex.shudder.common.model.CollectionApi5(dfCollection.getMastheadUrl(),
                    dfCollection.getLongDescription(),
                    dfCollection.getDisplayTitle(),
                    null,
                    dfCollection.getId(),
                    null,
                    dfCollection.getMastheadImages(),
                    null,
                    dfCollection.getIcon(),
                    dfCollection.getShortDescription(),
                    dfCollection.getThumbnail(),
                    null,
                    null));
            }
        }
        return new CollectionResponse(collections);
    }

    /**
     * Starts a home page item from a curated spotlight with only its id and type; its populate
     * functions fill the rest from the video or category fetched for it. Videos and series
     * become Series items, categories Collection items, and any other type a Clip, which the
     * home page leaves out.
     */
    public static HomePageItem getHomePageItem(IvMixedSpotlightItem dfSpotlight) {
        HomePageItem.Type type;
        switch (dfSpotlight.getType()) {
            case VIDEO:
            case SERIES:
                type = HomePageItem.Type.Series;
                break;
            case CATEGORY:
                type = HomePageItem.Type.Collection;
                break;
            default:
                type = HomePageItem.Type.Clip;
                break;
        }
        // The type is passed by its enum name, for example "Series". Every other field stays null
        // for the populate step to fill.
        return new HomePageItem(null, null, dfSpotlight.getId(), null, null, type.toString(), null, null);
    }

    /**
     * The root id is the browsed collection's category id; the categories are kept as given.
     */
    public static BrowseResponse getBrowseResponse(int rootCategoryId, List<BrowseResponse.Category> categories) {
        return new BrowseResponse(rootCategoryId, categories);
    }

    /**
     * Positions come in zero-based and are stored one-based, so position 0 is saved as 1.
     */
    public static BrowseResponse.Category getBrowseResponseCategory(String catId, String title, int position, int count) {
        return new BrowseResponse.Category(catId,
                title,
                position + 1,
                count);
    }

    /**
     * Related content takes the short description, the large box art image and the video type's
     * string form.
     */
    public static com.common.android.lib.api5.model.RelatedContent getRelatedContent(Video dfRelatedContent) {
        return new com.common.android.lib.api5.model.RelatedContent(dfRelatedContent.getTitle(),
            dfRelatedContent.getShortDescription(),
            dfRelatedContent.getId2(),
            dfRelatedContent.getThumbnail(),
            dfRelatedContent.getBoxArtUrl(ImageSize.LG),
            dfRelatedContent.getVideoType().getVideoType());
    }

    public static BaseResponse getBaseResponse(String success, String message) {
        return new BaseResponse(success, message);
    }

    /**
     * The user counts as premium when it holds at least one sku; a null or empty sku list means
     * not premium.
     */
    public static Optional<com.common.android.lib.robospice.model.User> getUserOptional(IvAuthResponse dfAuthResponse) {
        com.common.android.lib.infinitevideo.robospice.model.IvResponse.User dfUser = dfAuthResponse.getUser();
        if (dfUser != null) {
            // Check user skus to see if they're premium
            List<SkuArrayObject> dfSkus = dfUser.getSkus();
            boolean isPremium = dfSkus != null && dfSkus.size() > 0;

            return Optional.of(new User(dfAuthResponse.getUser(), isPremium));
        } else {
            // No user in the response
            return Optional.empty();
        }
    }

    /**
     * Builds a repository user from account info. Its skus come from the active subscriptions, and
     * the premium flag is set when at least one of them could be converted. Null account info
     * gives an empty Optional.
     */
    public static Optional<peldavan.shudder.data.repo.api.models.user.User> getUserOptional(User2 userInfo) {
        peldavan.shudder.data.repo.api.models.user.User user = new peldavan.shudder.data.repo.api.models.user.User();

        if (userInfo != null) {
            user.setUserId(userInfo.getExternalId());
            user.setAlias(userInfo.getDisplayName());
            user.setEmail(userInfo.getEmail());
            user.setPeldaVanUserInfo(userInfo);
            // SubscriptionHelper is asked for only the subscriptions whose status is ACTIVE.
            List<Subscription> activeSubscriptions = SubscriptionHelper.getSubscriptions(
                    userInfo.getSubscriptions(),
                    null,
                    Subscription.SubscriptionStatus.ACTIVE
            );

            List<peldavan.shudder.data.repo.api.models.sku.UserSku> skus = new ArrayList<>();
            if (activeSubscriptions != null) {
                for (Subscription activeSubscription : activeSubscriptions) {
                    // Subscriptions that cannot be converted are skipped
                    try {
                        skus.add(subscriptionToSku(activeSubscription));
                    } catch (Exception ignore) {
                    }
                }
            }
            user.setSkus(skus);
            // A user whose active subscriptions all failed to convert ends up with an empty sku
            // list and is not premium.
            user.setPremiumFlag(user.getSkus() != null && user.getSkus().size() > 0);

            return Optional.of(user);

        } else {
            // No user info given
            return Optional.empty();
        }
    }

    /**
     * Both period dates are parsed as ISO-8601 date-times with an offset, so a string without an
     * offset throws. The caller drops that subscription.
     */
    private static peldavan.shudder.data.repo.api.models.sku.UserSku subscriptionToSku(Subscription activeSubscription) {
        OffsetDateTime startDate = OffsetDateTime.parse(activeSubscription.getCurrentPeriodStartDate());
        OffsetDateTime endDate = OffsetDateTime.parse(activeSubscription.getCurrentPeriodEndDate());
        return new peldavan.shudder.data.repo.api.models.sku.UserSku(
            activeSubscription.getSku().getName(),
            (int) endDate.toInstant().getEpochSecond(),
            activeSubscription.getPlatform().getName(),
            0,
            Subscription.SubscriptionStatus.CANCELLED.toString().equalsIgnoreCase(activeSubscription.getSku().getStatus())
                ,
            (int) startDate.toInstant().getEpochSecond()
        );
    }

    public static com.common.android.lib.api5.model.Director getDirector(Credit dfDirector) {
        return new com.common.android.lib.api5.model.Director(dfDirector.getName(),
            dfDirector.getBio(),
            dfDirector.getThumbnail(),
            dfDirector.getId());
    }

    /**
     * One director per credit, kept in input order.
     */
    public static List<com.common.android.lib.api5.model.Director> getDirectors(List<Credit> dfDirectors) {
        List<com.common.android.lib.api5.model.Director> directorList = new ArrayList<>();
        for (Credit dfDirector : dfDirectors) {
            directorList.add(getDirector(dfDirector));
        }
        return directorList;
    }

    /**
     * Builds playback information for a live playlist item.
     */
    public static VideoPlaybackInformation getVideoPlaybackInformation(Playlist.PlaylistItem vidInfo) {
        // Live playlist items are always marked as DRM, premium and registration required. The id
        // is paired with an empty second value.
        return VideoPlaybackInformation.newBuilder()
            .withId(vidInfo.getId(), "")
            .withTitle(vidInfo.getTitle())
            .withDescription(vidInfo.getDescription())
            .withDuration(vidInfo.getDurationSeconds())
            .withIsDRM(true)
            .withIsPremiumRequired(true)
            .withIsRegRequired(true)
            .withVideoType(com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video.VideoType.LIVE_PLAYLIST)
            .build();
    }

    /**
     * Converts seconds to more human-readable timestamp format.
     *
     * @param duration duration in seconds
     * @return formatted duration
     */
    private static String durationToDurationTimestamp(int duration) {
        // Worked example for 3725: seconds = 5, minutes = (3720 % 3600) / 60 = 2, and hours = 1,
        // giving "01:02:05". Hours have no cap, so 90000 gives "25:00:00".
        int seconds = duration % 60;
        int minutes = ((duration - seconds) % 3600)/60;
        int hours = duration / 3600;

        // Each field is padded to two digits using the default locale's digits.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
