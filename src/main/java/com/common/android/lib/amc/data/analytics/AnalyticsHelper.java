/*
 * Funnels the app's analytics calls to Amplitude and to the Braze, AppsFlyer and Facebook helpers
 * it is given. Page context lives in the global SharedPreferences under keys such as
 * "current_fragment" and "browse selected tab", some of them written by setCurrentTab here.
 * getLastVisitedPage and getSubPageProperty turn that state into the Page and Subpage properties
 * that many events carry. logAnalyticEvent is the common path: it stores the event name as the
 * last event, drops null properties and sends the rest as one JSON object. init reads the cached
 * user, so it expects a user to be present in the app cache.
 */
package com.common.android.lib.amc.data.analytics;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.amplitude.api.Revenue;
import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class AnalyticsHelper {

    public static final int NO_VALUE = -1;

    private final SharedPreferences sharedPreferences;
    private final ApplicationData applicationData;
    private final Repository repository;
    private final AppboyHelper appboyHelper;
    private final AppsFlyerHelper appsFlyerHelper;
    private final AppEventsLogger appEventsLogger;

    @Inject
    public AnalyticsHelper(@Global SharedPreferences sharedPreferences,
                           ApplicationData applicationData,
                           Repository repository,
                           AppboyHelper appboyHelper,
                           AppsFlyerHelper appsFlyerHelper,
                           AppEventsLogger appEventsLogger) {
        this.sharedPreferences = sharedPreferences;
        this.repository = repository;
        this.appboyHelper = appboyHelper;
        this.appsFlyerHelper = appsFlyerHelper;
        this.applicationData = applicationData;
        this.appEventsLogger = appEventsLogger;
    }

    /**
     * Sets up the process-wide Amplitude instance with no user id yet, which init later supplies
     * through logUserId, and turns SDK logging up to verbose.
     */
    public void initAmplitude(BaseAmcApplication app, final String amplitudeApiKey) {
        Amplitude.getInstance().initialize(app, amplitudeApiKey, null);
        Amplitude.getInstance().setLogLevel(Log.VERBOSE);
    }

    /**
     * Hands one id to Amplitude and to both helpers so the three tools can tie their events to the
     * same user.
     */
    private void logUserId(String userId) {
        Amplitude.getInstance().setUserId(userId);
        appboyHelper.logUserId(userId);
        appsFlyerHelper.setUserId(userId);

        Timber.d("##@ logUserId() -> userId: %s", userId);
    }

    /**
     * *** LOGOUT USER EVENT ***
     * Forces the logout of the user in Amplitude.
     */
    public void logoutUser() {
        // The logout event is sent before the user id is cleared, so it is still attributed to the
        // departing user; regenerating the device id afterwards keeps later anonymous events from
        // joining that user's history.
        logAnalyticEvent("[Account] Log Out", new AnalyticsProperty("Page", "My Account"));

        Amplitude.getInstance().setUserId(null);
        Amplitude.getInstance().regenerateDeviceId();
        appboyHelper.storeLastLoggedCountryCode(null);

        Timber.d("##@ logoutUser()");
    }

    /**
     * Null properties are skipped, and a repeated name keeps only its last value because
     * JSONObject.put replaces it. Calling with no properties gives an empty array, not null, so
     * the event still takes the JSON branch with an empty object; only an explicit null array
     * takes the plain logEvent path. If building the JSON throws, nothing is sent, yet the name
     * has already been saved as the last event.
     */
    public void logAnalyticEvent(String event, @Nullable AnalyticsProperty... properties) {
        Timber.d("##@ logAnalyticEvent(): %s", event + " " + Amplitude.getInstance().getUserId());

        saveLastEvent(event);
        if (properties == null) {
            Amplitude.getInstance().logEvent(event);
        } else {
            try {
                JSONObject attributes = new JSONObject();
                for (AnalyticsProperty property : properties) {
                    if (property != null) {
                        attributes.put(property.getPropertyName(), property.getPropertyValue());
                    }
                }

                Amplitude.getInstance().logEvent(event, attributes);
            } catch (JSONException e) {
                Timber.e(e, "## error creating JSON");
            }
        }
    }

    public void appboyAddToMyList() {
        appboyHelper.eventAddToMyList();
    }

    public void appboyBrazeCampaign(String campaignName) {
        appboyHelper.eventBrazeCampaign(campaignName);
    }

    /**
     * apply writes asynchronously, but the in-memory value is visible to getLastEvent straight
     * away.
     */
    private void saveLastEvent(String event) {
        sharedPreferences.edit().putString("last amplitude event", event).apply();
    }

    /**
     * Returns an empty string until any event has been saved.
     */
    public String getLastEvent() {
        return sharedPreferences.getString("last amplitude event", "");
    }

    /**
     * With withProperties false, two nulls are passed and logAnalyticEvent skips both, so the
     * event goes out with an empty property object. The page is read before anything is logged,
     * which tabChangeEvent relies on.
     */
    public void logScreenEvent(String event, boolean withProperties) {
        LastVisitedPage visitedPage = getLastVisitedPage();
        saveLastEvent(event);
        logAnalyticEvent(
                event,
                withProperties ? visitedPage.getPageProperty() : null,
                withProperties ? visitedPage.getSubPageProperty() : null);
    }

    /**
     * On a browse tab the Page is the stored tab name, for example "Films"; on any other fragment
     * it is the Amplitude name looked up for the fragment name. The subpage may be null.
     */
    public LastVisitedPage getLastVisitedPage() {
        AnalyticsProperty page;
        AnalyticsProperty subPage;

        String currentFragmentName = sharedPreferences.getString("current_fragment", "");
        if (isBrowsePage(currentFragmentName)) {
            String selectedTab = sharedPreferences.getString("browse selected tab", "");
            page = new AnalyticsProperty("Page", selectedTab);
        } else {
            String collectionTitle = AmplitudeKeys.ClassNames.getAmplitudeName(currentFragmentName);
            page = new AnalyticsProperty("Page", collectionTitle);
        }
        subPage = getSubPageProperty(currentFragmentName);

        return new LastVisitedPage(page, subPage);
    }

    @Nullable
    private AnalyticsProperty getSubPageProperty(String currentFragmentName) {
        // Branches are tried in order and the first case-insensitive match wins. For example, a
        // current fragment equal to DocumentaryDetail's name yields a "Title" property holding the
        // stored "latest_title". A browse tab whose stored tab is neither "Films" nor
        // "Documentaries", such as "Series" or "Movies", leaves the result null.
        AnalyticsProperty subPageProperty = null;
        if (currentFragmentName.equalsIgnoreCase(AmplitudeKeys.ClassNames.BrowseDetail.getFragmentName())) {
            String subpage = sharedPreferences.getString("current_genre", "");
            subPageProperty = new AnalyticsProperty("Subpage", subpage);
        } else if (currentFragmentName.equalsIgnoreCase(AmplitudeKeys.ClassNames.CollectionDetail.getFragmentName())) {
            String subpage = sharedPreferences.getString("current_collection", "");
            subPageProperty = new AnalyticsProperty("Subpage", subpage);
        } else if (currentFragmentName.equalsIgnoreCase(AmplitudeKeys.ClassNames.TitlePage.getFragmentName())
                || currentFragmentName.equalsIgnoreCase(AmplitudeKeys.ClassNames.DocumentaryDetail.getFragmentName())) {
            // Title pages report this property as "Title", not "Subpage".
            String title = sharedPreferences.getString("latest_title", "");
            subPageProperty = new AnalyticsProperty("Title", title);
        } else if (currentFragmentName.equalsIgnoreCase(AmplitudeKeys.ClassNames.DocumentariesPage.getFragmentName())
                || currentFragmentName.equalsIgnoreCase(AmplitudeKeys.ClassNames.FilmsPage.getFragmentName())) {
            String subpage = sharedPreferences.getString("current_genre", "");
            subPageProperty = new AnalyticsProperty("Subpage", subpage);
        } else if (isBrowsePage(currentFragmentName)) {
            String selectedTab = sharedPreferences.getString("browse selected tab", "");
            // The "Series" tab has no subpage
            switch (selectedTab) {
                case "Films":
                    String filmsSubPage = sharedPreferences.getString("current_film_genre", "");
                    subPageProperty = new AnalyticsProperty("Subpage", filmsSubPage);
                    break;
                case "Documentaries":
                    String documentariesSubPage = sharedPreferences.getString("current_doc_genre", "");
                    subPageProperty = new AnalyticsProperty("Subpage", documentariesSubPage);
                    break;
            }
        } else {
            Timber.d("##@ getSubPageProperty() -> property: null, ");
            return null;
        }

        // Needed because the browse branch can finish with no property.
        if (subPageProperty != null) {
            Timber.d("##@ getSubPageProperty() -> property: %s, ", subPageProperty.getPropertyName());
        }
        return subPageProperty;
    }

    /**
     * Matches the four tab fragments case-insensitively; getLastVisitedPage and getSubPageProperty
     * both use it to switch to the stored tab name.
     */
    private boolean isBrowsePage(String currentFragmentName) {
        return currentFragmentName.equalsIgnoreCase(AmplitudeKeys.ClassNames.FilmsTabSundance.getFragmentName())
                || currentFragmentName.equalsIgnoreCase(AmplitudeKeys.ClassNames.FilmsTabShudder.getFragmentName())
                || currentFragmentName.equalsIgnoreCase(AmplitudeKeys.ClassNames.DocsTab.getFragmentName())
                || currentFragmentName.equalsIgnoreCase(AmplitudeKeys.ClassNames.SeriesTab.getFragmentName());
    }

    /**
     * Order: launch Braze if the IV app cache says it isn't launched, push the user id everywhere,
     * store the country code, then log either the login or the account creation. loginFlag is
     * checked first, so with both flags true only logIn runs; with neither, only the id and
     * country are recorded.
     */
    public void init(boolean newAccountFlag, boolean loginFlag) {
        String countryCode = repository.getIvAppCache().getDeviceCountryCode();
        Timber.d("## Alex countryCode: %s", countryCode);

        if (!repository.getIvAppCache().isAppboyLaunched()) {
            Timber.d("## reload Appboy SDK");
            // The Firebase sender id goes to the Braze launch together with the device country
            // code.
            String senderId = BaseAmcApplication.getInstance().getFirebaseSenderId();
            appboyHelper.handleAppBoyLaunch(countryCode, senderId);
        }

        logUserId(repository.getAppCache().getUser().get().getId());
        appboyHelper.storeLastLoggedCountryCode(countryCode);
        if (loginFlag) {
            logIn();
        } else if (newAccountFlag) {
            createAccount(countryCode);
        }
    }

    private void logIn() {
        // Username and email are set as user properties before the Login event, so that event
        // already carries them; the Facebook achievement event follows.
        Identify identify = new Identify()
                .set("Username", repository.getAppCache().getUser().get().getAlias())
                .set("User Email", repository.getAppCache().getUser().get().getEmail());
        Amplitude.getInstance().identify(identify);

        logAnalyticEvent("[Account] Login", new AnalyticsProperty("Page", "Mobile Login Screen"));
        Timber.d("##@ logIn()");
        appEventsLogger.logEvent(FacebookKeys.Event.UNLOCKED_ACHIEVEMENT.getKey());
    }

    private void createAccount(@Nullable String countryCode) {
        // Account Country is set even when countryCode is null. The creation event goes straight
        // to Amplitude, bypassing logAnalyticEvent, so it is not saved as the last event.
        Identify identify = new Identify()
                .set("Username", repository.getAppCache().getUser().get().getAlias())
                .set("User Email", repository.getAppCache().getUser().get().getEmail())
                .set("Account Country", countryCode);
        Amplitude.getInstance().identify(identify);
        Amplitude.getInstance().logEvent("[Acquisition] Account Created");

        appsFlyerHelper.trackCreateAccount();
    }

    /**
     * Runs in a fixed order: billing event, revenue (only when account tracking is on), plan and
     * Trial status as user properties, the completion event, then Braze, AppsFlyer and the
     * Facebook trial start. For example, annualSelected true sends "Annual" as Membership Plan, as
     * the revenue Plan Type and to Braze.
     */
    public void subscriptionComplete(final boolean annualSelected, String purchaseToken, String purchaseData, String productId, double price) {
        setBillingInformation();
        String planType = annualSelected ? "Annual" : "Monthly";
        setRevenueInformation(purchaseToken, purchaseData, productId, price, planType);
        Identify identify = new Identify()
                .set("Membership Plan", planType)
                .set("Subscription Status", "Trial");
        Amplitude.getInstance().identify(identify);
        Amplitude.getInstance().logEvent("[Acquisition] Subscription Complete");

        // Braze Analytics
        appboyHelper.subscriptionComplete(planType);
        // AppsFlyer Analytics
        appsFlyerHelper.trackCompleteSignUp();
        appEventsLogger.logEvent(FacebookKeys.Event.START_TRIAL.getKey());
    }

    private void setRevenueInformation(String purchaseToken, String purchaseData, String productId, double price, String planType) {
        // Payment method and revenue are recorded only when account tracking is enabled in
        // ApplicationData; the debug line below runs either way.
        if (isTrackingAccount()) {
            Identify identify = new Identify()
                    .set("Payment Method", "Google Play");
            Amplitude.getInstance().identify(identify);

            Revenue revenue = null;
            try {
                // The purchase token and data form the receipt, and the plan type rides along as
                // an event property of the revenue event.
                revenue = new Revenue()
                        .setProductId(productId)
                        .setPrice(price)
                        .setReceipt(purchaseToken, purchaseData)
                        .setEventProperties(new JSONObject().put("Plan Type", planType));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Amplitude.getInstance().logRevenueV2(revenue);
        }
        Timber.d("##@ setRevenueInformation()");
    }

    private void setBillingInformation() {
        logAnalyticEvent("[Acquisition] Billing Information", new AnalyticsProperty("Payment Method", "Google Play"));
    }

    public void selectPlans(int selectedPos) {
        // Position 0 maps to Annual; every other position, including negative ones, maps to
        // Monthly.
        logAnalyticEvent("[Acquisition] Plan Selection", new AnalyticsProperty("Plan Type", selectedPos == 0 ? "Annual" : "Monthly"));
        appsFlyerHelper.trackSelectPlan();
    }

    public void join(@Nullable AmplitudeKeys.ButtonPlacement buttonPlacement) {
        String currentFragmentName = sharedPreferences.getString("current_fragment", "");
        String buttonPlacementStr = null;
        String pageStr = "";
        AnalyticsProperty pageProperty = null;
        AnalyticsProperty subPageProperty = getSubPageProperty(currentFragmentName);
        // The subpage comes from the current fragment but is dropped for the onboarding and login
        // placements, whose Page values are fixed strings.
        if (buttonPlacement != null) {
            switch (buttonPlacement) {
                case NAV:
                    pageStr = AmplitudeKeys.ClassNames.getAmplitudeName(currentFragmentName);
                    buttonPlacementStr = AmplitudeKeys.ButtonPlacement.NAV.getButtonPlacementName();
                    break;
                case ACTION_MODAL:
                    pageStr = AmplitudeKeys.ClassNames.getAmplitudeName(currentFragmentName);
                    buttonPlacementStr = AmplitudeKeys.ButtonPlacement.ACTION_MODAL.getButtonPlacementName();
                    break;
                case SIGN_UP_MODAL:
                    pageStr = "Onboarding Screen";
                    buttonPlacementStr = AmplitudeKeys.ButtonPlacement.SIGN_UP_MODAL.getButtonPlacementName();
                    subPageProperty = null;
                    break;
                case LOG_IN_PAGE:
                    pageStr = "Mobile Login Screen";
                    buttonPlacementStr = AmplitudeKeys.ButtonPlacement.SIGN_UP_MODAL.getButtonPlacementName();
                    subPageProperty = null;
                    break;
                // Any other placement sends an empty Button Placement and, since pageStr keeps its
                // initial value, an empty Page.
                default:
                    buttonPlacementStr = "";
                    break;
            }
        } else {
            // With no placement, Page is "My Account" and buttonPlacementStr stays null;
            // JSONObject.put drops a null value, so the event carries no Button Placement key.
            pageStr = "My Account";
        }

        pageProperty = new AnalyticsProperty("Page", pageStr);
        AnalyticsProperty buttonProperty = new AnalyticsProperty("Button Placement", buttonPlacementStr);
        logAnalyticEvent("[Acquisition] Join", pageProperty, buttonProperty, subPageProperty);

        Timber.d("##@ join() -> page: %s, button: %s, subPageProperty: %s", pageStr, buttonPlacementStr, subPageProperty != null ? subPageProperty.getPropertyValue() : "null");
    }

    public void updateUsername() {
        // Only a logged-in user's alias is pushed, since the cached user is read only after that
        // check.
        if (repository.getAppCache().isUserLoggedIn()) {
            Identify identify = new Identify()
                    .set("Username", repository.getAppCache().getUser().get().getAlias());

            Amplitude.getInstance().identify(identify);
        }
    }

    public void logPostReview(String title, float numStars) {
        // Sent only when engagement tracking is on. The title goes under both Media Title and
        // Title, and the rating is rounded to a whole-number string: 3.5 stars becomes "4", 2.4
        // becomes "2".
        if (isTrackingEngagement()) {
            logAnalyticEvent(
                    "[Engagement] Post Review",
                    new AnalyticsProperty("Media Title", title),
                    new AnalyticsProperty("Title", title),
                    new AnalyticsProperty("Page", "Title"),
                    new AnalyticsProperty("Rating", Integer.toString(Math.round(numStars))));
        }
    }

    public void trackExploreCollectionEvent(String collectionTitle) {
        // Gated on engagement tracking like logPostReview; the page context is read at call time.
        if (isTrackingEngagement()) {
            LastVisitedPage lastVisitedPage = getLastVisitedPage();
            logAnalyticEvent(
                    "[Engagement] Explore Collection",
                    new AnalyticsProperty("Collection Title", collectionTitle),
                    lastVisitedPage.getPageProperty(),
                    lastVisitedPage.getSubPageProperty());
        }
    }

    public void logShareEvent(Video video) {
        // Not gated on engagement tracking, unlike logPostReview.
        logAnalyticEvent(
                "[Engagement] Share",
                new AnalyticsProperty("Media Title", video.getTitle()));
    }

    /**
     * These three flags come straight from ApplicationData; in this class only account and
     * engagement tracking gate events.
     */
    public boolean isTrackingAccount() {
        return applicationData.trackAnalyticsAccount();
    }

    public boolean isTrackingEngagement() {
        return applicationData.trackAnalyticsEngagement();
    }

    public boolean isTrackingPlatform() {
        return applicationData.trackAnalyticsPlatform();
    }

    public void setIsNotificationEnabled(boolean enabled) {
        // Amplitude receives the strings "enabled" or "disabled", not a boolean.
        Identify identify = new Identify()
                .set("Push Enabled", enabled ? "enabled" : "disabled");
        Amplitude.getInstance().identify(identify);

        Timber.d("##@ Push Enabled? %s", enabled);
    }

    public void handleAnalyticsTabChangeEvents(ViewPager viewPager) {
        // The tab is stored up front because the listener reports only later page changes, not the
        // page shown at start.
        setCurrentTab("Films");

        // Each call adds another listener, so calling this twice on one pager logs every tab
        // change twice. Pages 0, 1 and 2 map to Films, Documentaries and Series; any other index
        // falls back to Films.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pageNumber) {
                Timber.d("## onPageSelected(pageNumber: %s)", pageNumber);

                switch (pageNumber) {
                    case 0:
                        tabChangeEvent("[Engagement] Films", "Films");
                        break;
                    case 1:
                        tabChangeEvent("[Engagement] Documentaries", "Documentaries");
                        break;
                    case 2:
                        tabChangeEvent("[Engagement] Series", "Series");
                        break;
                    default:
                        tabChangeEvent("[Engagement] Films", "Films");
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
    }

    public void handleShudderAnalyticsTabChangeEvents(ViewPager viewPager) {
        setCurrentTab("Films");

        // Two-tab variant: page 0 and any unknown index map to Movies, page 1 to Series. A stored
        // "Movies" tab matches no case in getSubPageProperty, so these events carry no subpage.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pageNumber) {
                Timber.d("## onPageSelected(pageNumber: %s)", pageNumber);

                switch (pageNumber) {
                    case 0:
                        tabChangeEvent("[Engagement] Movies", "Movies");
                        break;
                    case 1:
                        tabChangeEvent("[Engagement] Series", "Series");
                        break;
                    default:
                        tabChangeEvent("[Engagement] Movies", "Movies");
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
    }

    public void setCurrentTab(String currentTabStr) {
        sharedPreferences.edit().putString("browse selected tab", currentTabStr).apply();
    }

    /**
     * The event is logged before the new tab is stored, so its Page is the tab being left. Moving
     * from Films to Documentaries on a browse tab sends "[Engagement] Documentaries" with Page
     * "Films".
     */
    public void tabChangeEvent(String tabEvent, String currentTabStr) {
        logScreenEvent(tabEvent, true);
        setCurrentTab(currentTabStr);
    }

    public void selectSeasonEvent(int seasonID, String title) {
        // Season is sent as the decimal string of seasonID, with the page context read at call
        // time.
        LastVisitedPage lastVisitedPage = getLastVisitedPage();
        logAnalyticEvent(
                "[Engagement] Select Season",
                new AnalyticsProperty("Season", String.valueOf(seasonID)),
                lastVisitedPage.getPageProperty(),
                lastVisitedPage.getSubPageProperty());
    }

    public void logExpandDescriptionEvent(String descriptionType, String title, String seriesTitle) {
        LastVisitedPage lastVisitedPage = getLastVisitedPage();
        // seriesTitle must be non-null; when it is empty, Media Title is passed as null and
        // dropped.
        logAnalyticEvent(
                "[Engagement] Expand Description",
                lastVisitedPage.getPageProperty(),
                lastVisitedPage.getSubPageProperty(),
                new AnalyticsProperty("Description Type", descriptionType),
                new AnalyticsProperty("Title", title),
                !seriesTitle.isEmpty() ? new AnalyticsProperty("Media Title", seriesTitle) : null);
    }

    public void sendPlayEvents(Video selectedVideo, String currentTitleName, boolean playEpisode) {

        Timber.e("## video.isSeriesOrEpisode(): %b", selectedVideo.isSeriesOrEpisode());

        LastVisitedPage lastVisitedPage = getLastVisitedPage();

        try {
            // The series-only properties are passed as null for other videos, and logAnalyticEvent
            // drops them. Any exception while building them, for example from the video's
            // accessors, is caught and logged instead of reaching the caller.
            logAnalyticEvent(
                    "[Engagement] Play Video",
                    lastVisitedPage.getPageProperty(),
                    lastVisitedPage.getSubPageProperty(),
                    new AnalyticsProperty("Title", currentTitleName),
                    new AnalyticsProperty("Media Type", getMediaType(selectedVideo.getVideoType())),
                    new AnalyticsProperty("Media Title", selectedVideo.getTitle()),
                    selectedVideo.isSeriesOrEpisode() ? new AnalyticsProperty("Series Title", currentTitleName) : null,
                    selectedVideo.isSeriesOrEpisode() ? new AnalyticsProperty("Season", String.valueOf(selectedVideo.getSeasonNumber())) : null,
                    selectedVideo.isSeriesOrEpisode() ? new AnalyticsProperty("Episode", String.valueOf(selectedVideo.getEpisodeNumber())) : null,
                    selectedVideo.isSeriesOrEpisode() ? new AnalyticsProperty("Button Placement", playEpisode ? "Episode" : "Masthead") : null);
        } catch (Exception ex) {
            Timber.e(ex.getMessage(), "## error sending play events to Amplitude");
        }
    }

    /**
     * Code 10 gives "Trailer", codes 7 and 8 give "Series", and every other code gives "Movie".
     */
    private String getMediaType(Video.VideoType vt) {
        String mediaType = "Movie";
        switch (vt.getVideoType()) {
            case 10:
                mediaType = "Trailer";
                break;
            case 7:
            case 8:
                mediaType = "Series";
                break;
        }
        return mediaType;
    }

    /**
     * Immutable pair of the Page property and an optional Subpage property, as built by
     * getLastVisitedPage.
     */
    public static class LastVisitedPage {
        private final AnalyticsProperty pageProperty;
        @Nullable private final AnalyticsProperty subPageProperty;

        public LastVisitedPage(AnalyticsProperty pageProperty, @Nullable AnalyticsProperty subPageProperty) {
            this.pageProperty = pageProperty;
            this.subPageProperty = subPageProperty;
        }

        public AnalyticsProperty getPageProperty() {
            return pageProperty;
        }

        @Nullable public AnalyticsProperty getSubPageProperty() {
            return subPageProperty;
        }
    }

    /**
     * A single event property. The value goes into the JSON object as given, so a null value
     * leaves the key out.
     */
    public static class AnalyticsProperty {
        private final Object propertyValue;
        private final String propertyName;

        public AnalyticsProperty(String propertyName, Object propertyValue) {
            this.propertyName = propertyName;
            this.propertyValue = propertyValue;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public Object getPropertyValue() {
            return propertyValue;
        }
    }
}
