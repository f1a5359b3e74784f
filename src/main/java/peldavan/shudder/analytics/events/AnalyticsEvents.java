/*
 * Builds the analytics payloads: each static factory puts its arguments into a fresh HashMap keyed
 * by EventKey labels. It wraps the map in an Event of the matching EventType or, for the update
 * methods, in a UserPropertyEvent with no type, ready for Analytics.trackEvent or
 * Analytics.updateUserProperty. Events with nothing to report, such as appOpen or logIn, carry a
 * null map rather than an empty one, so BaseEvent.getParamsJson returns null for them. Enum
 * arguments become their display labels through toString, which throws NullPointerException on
 * null, while String arguments are stored unchanged, null included.
 */
package peldavan.shudder.analytics.events;

import peldavan.shudder.analytics.enums.ButtonPlacement;
import peldavan.shudder.analytics.enums.CarouselType;
import peldavan.shudder.analytics.enums.EventKey;
import peldavan.shudder.analytics.enums.EventType;
import peldavan.shudder.analytics.enums.MediaType;
import peldavan.shudder.analytics.enums.MembershipPlan;
import peldavan.shudder.analytics.enums.PageType;
import peldavan.shudder.analytics.enums.PlanType;
import peldavan.shudder.analytics.enums.SubscriptionStatus;

import java.util.HashMap;

public class AnalyticsEvents {

    public static Event skipWelcomeVideo() {
        return new Event(EventType.SKIP_WELCOME_VIDEO, null);
    }

    public static Event join(ButtonPlacement placement) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.BUTTON_PLACEMENT.toString(), placement.toString());
        return new Event(EventType.JOIN, params);
    }

    public static Event createAccount() {
        return new Event(EventType.CREATE_ACCOUNT, null);
    }

    public static Event selectPlan(PlanType planType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PLAN_TYPE.toString(), planType.toString());
        return new Event(EventType.SELECT_PLAN, params);
    }

    public static Event completeSignUp() {
        return new Event(EventType.COMPLETE_SIGN_UP, null);
    }

    public static Event logIn() {
        return new Event(EventType.LOG_IN, null);
    }

    public static Event logOut() {
        return new Event(EventType.LOG_OUT, null);
    }

    public static Event getActivationCode() {
        return new Event(EventType.GET_ACTIVATION_CODE, null);
    }

    /**
     * The page is fixed to SHUDDER_TV's resource-based label, so only the sub-page varies with the
     * caller.
     */
    public static Event shudderTv(String subPage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAGE.toString(), PageType.SHUDDER_TV.toString());
        params.put(EventKey.SUB_PAGE.toString(), subPage);
        return new Event(EventType.SHUDDER_TV, params);
    }

    /**
     * Adding and removing use the same three keys and differ only in EventType, so a subscriber
     * can pair them by Page, Title and Media Title.
     */
    public static Event addToMyList(PageType page, String title, String mediaTitle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAGE.toString(), page.toString());
        params.put(EventKey.TITLE.toString(), title);
        params.put(EventKey.MEDIA_TITLE.toString(), mediaTitle);
        return new Event(EventType.ADD_TO_MY_LIST, params);
    }

    public static Event removeFromMyList(PageType page, String title, String mediaTitle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAGE.toString(), page.toString());
        params.put(EventKey.TITLE.toString(), title);
        params.put(EventKey.MEDIA_TITLE.toString(), mediaTitle);
        return new Event(EventType.REMOVE_FROM_MY_LIST, params);
    }

    /**
     * home, browseCollections, browseMovies, browseSeries and search each carry only a Page key
     * set to a fixed PageType label, for example "Featured" for home.
     */
    public static Event home() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAGE.toString(), PageType.HOME.toString());
        return new Event(EventType.HOME, params);
    }

    public static Event browseCollections() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAGE.toString(), PageType.COLLECTIONS.toString());
        return new Event(EventType.BROWSE_COLLECTIONS, params);
    }

    public static Event exploreCollection(PageType page, String collectionTitle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAGE.toString(), page.toString());
        params.put(EventKey.COLLECTION_TITLE.toString(), collectionTitle);
        return new Event(EventType.EXPLORE_COLLECTION, params);
    }

    public static Event browseMovies() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAGE.toString(), PageType.MOVIES.toString());
        return new Event(EventType.BROWSE_MOVIES, params);
    }

    public static Event browseSeries() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAGE.toString(), PageType.SERIES.toString());
        return new Event(EventType.BROWSE_SERIES, params);
    }

    /**
     * Carousel Type is added only when carouselType is non-null, so the key is absent rather than
     * null-valued when no carousel type is given. page and mediaType have no such guard.
     */
    public static Event openTitlePage(PageType page, String subPage, String title, MediaType mediaType, String mediaTitle,
                                      CarouselType carouselType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAGE.toString(), page.toString());
        params.put(EventKey.SUB_PAGE.toString(), subPage);
        params.put(EventKey.TITLE.toString(), title);
        params.put(EventKey.MEDIA_TYPE.toString(), mediaType.toString());
        params.put(EventKey.MEDIA_TITLE.toString(), mediaTitle);
        if (carouselType != null) {
            params.put(EventKey.CAROUSEL_TYPE.toString(), carouselType.toString());
        }
        return new Event(EventType.OPEN_TITLE_PAGE, params);
    }

    public static Event search() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAGE.toString(), PageType.SEARCH.toString());
        return new Event(EventType.SEARCH, params);
    }

    /**
     * Public entry point for PLAY_VIDEO, which shares the private builder with playVideoFromStart.
     */
    public static Event playVideo(MediaType mediaType, String mediaTitle, String season, String seriesTitle, String episode,
                                  String carouselName, String sourcePage, String autoPlayType) {
        return playVideo(EventType.PLAY_VIDEO, mediaType, mediaTitle, season, seriesTitle, episode, carouselName, sourcePage, autoPlayType);
    }

    /**
     * Builds the payload for both playback events. Media Type and Media Title always go in from
     * the arguments as given. When seriesTitle is non-null it adds Season, Series Title and
     * Episode and uses series plus season as the master title, while movies keep their own title
     * as Master Title.
     */
    private static Event playVideo(EventType eventType, MediaType mediaType, String mediaTitle, String season, String seriesTitle, String episode,
                                   String carouselName, String sourcePage, String autoPlayType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.MEDIA_TYPE.toString(), mediaType.toString());
        params.put(EventKey.MEDIA_TITLE.toString(), mediaTitle);

        if (seriesTitle != null) {
            params.put(EventKey.SEASON.toString(), season);
            params.put(EventKey.SERIES_TITLE.toString(), seriesTitle);
            params.put(EventKey.EPISODE.toString(), episode);

            // The local is reassigned only after Media Title has been stored, so mediaTitle
            // "Pilot", seriesTitle "Foo", season "2" give Media Title "Pilot" and Master Title
            // "Foo S2".
            mediaTitle = seriesTitle + " S" + season;
        }

        // carouselName must be non-null because equalsIgnoreCase is called on it. A carousel named
        // "recommended carousel" in any letter case is reported as a source page instead: Source
        // Page becomes "Recommended Carousel", replacing the caller's sourcePage, and Carousel
        // Name becomes an empty string.
        if (carouselName.equalsIgnoreCase(CarouselType.RECOMMENDED_CAROUSEL.toString())) {
            sourcePage = CarouselType.RECOMMENDED_CAROUSEL.toString();
            carouselName = "";
        }

        params.put(EventKey.MASTER_TITLE.toString(), mediaTitle);
        params.put(EventKey.CAROUSEL_NAME.toString(), carouselName);
        params.put(EventKey.SOURCE_PAGE.toString(), sourcePage);
        // autoPlayType is stored even when null, so "AutoPlay Type" is present with a null value
        // in every playVideoFromStart event.
        params.put(EventKey.AUTO_PLAY_TYPE.toString(), autoPlayType);

        return new Event(eventType, params);
    }

    /**
     * Same payload as playVideo, but tagged PLAY_VIDEO_FROM_START and with no autoplay type.
     */
    public static Event playVideoFromStart(MediaType mediaType, String mediaTitle, String season, String seriesTitle, String episode,
                                           String carouselName, String sourcePage) {
        return playVideo(EventType.PLAY_VIDEO_FROM_START, mediaType, mediaTitle, season, seriesTitle, episode,
                carouselName, sourcePage, null);
    }

    /**
     * Records the four fields as given, with no master title, source page or carousel fields. The
     * parameter order (season, episode, seriesTitle, mediaTitle) differs from playVideo's.
     */
    public static Event playNext(String season, String episode, String seriesTitle, String mediaTitle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.SEASON.toString(), season);
        params.put(EventKey.EPISODE.toString(), episode);
        params.put(EventKey.SERIES_TITLE.toString(), seriesTitle);
        params.put(EventKey.MEDIA_TITLE.toString(), mediaTitle);
        return new Event(EventType.PLAY_NEXT, params);
    }

    public static Event selectSeason(String season, String seriesTitle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.SEASON.toString(), season);
        params.put(EventKey.SERIES_TITLE.toString(), seriesTitle);
        return new Event(EventType.SELECT_SEASON, params);
    }

    public static Event appOpen() {
        return new Event(EventType.APP_OPEN, null);
    }

    public static Event appClose() {
        return new Event(EventType.APP_CLOSE, null);
    }

    /**
     * Source Page is set to the My List carousel label, "My List", not to a PageType label.
     */
    public static Event manageMyList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.SOURCE_PAGE.toString(), CarouselType.MY_LIST.toString());
        return new Event(EventType.MANAGE_MY_LIST, params);
    }

    public static Event viewedGuestPreview() {
        return new Event(EventType.VIEWED_GUEST_PREVIEW, null);
    }
    
    /**
     * All three values are stored as given, so null arguments become null-valued keys rather than
     * being left out.
     */
    public static Event error(String type, String channel, String titleID) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.TYPE.toString(), type);
        params.put(EventKey.CHANNEL.toString(), channel);
        params.put(EventKey.TITLE_ID.toString(), titleID);
        return new Event(EventType.ERROR, params);
    }

    /**
     * Each user property update below sends a single key. The enum-based ones (membership plan and
     * subscription status) send the display label, such as "Annual" or "Trial".
     */
    public static UserPropertyEvent updateMembershipPlan(MembershipPlan plan) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.MEMBERSHIP_PLAN.toString(), plan.toString());
        return new UserPropertyEvent(params);
    }

    public static UserPropertyEvent updateUserEmail(String userEmail) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.USER_EMAIL.toString(), userEmail);
        return new UserPropertyEvent(params);
    }

    public static UserPropertyEvent updateAccountCountry(String accountCountry) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.ACCOUNT_COUNTRY.toString(), accountCountry);
        return new UserPropertyEvent(params);
    }

    public static UserPropertyEvent updateSubscriptionStatus(SubscriptionStatus status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.SUBSCRIPTION_STATUS.toString(), status.toString());
        return new UserPropertyEvent(params);
    }

    public static UserPropertyEvent updatePaymentMethod(String paymentMethod) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.PAYMENT_METHOD.toString(), paymentMethod);
        return new UserPropertyEvent(params);
    }

    /**
     * Writes the Email key, which is separate from the User Email key written by updateUserEmail,
     * so subscribers see the two as different properties.
     */
    public static UserPropertyEvent updateEmail(String email) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.EMAIL.toString(), email);
        return new UserPropertyEvent(params);
    }
    
    public static UserPropertyEvent updateUsername(String username) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKey.USERNAME.toString(), username);
        return new UserPropertyEvent(params);
    }
}
