/*
 * Filters and picks subscriptions from a user's subscription list and works out free-trial end
 * dates. The filter helpers run platform first and then status, and skip entries that throw. The
 * selection methods choose between active entries, the most recently updated entry and
 * Google-platform entries. Status checks are mixed: some compare case-insensitively against
 * SubscriptionStatus.toString(), others compare exactly against the literal "active".
 */
package peldavan.shudder.data.repo.api.utils;

import android.text.TextUtils;
import android.util.Log;

import app.api.models.User2;
import app.api.models.Subscription;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

public class SubscriptionHelper {

    public static final String SKU_PLATFORM_ANDROID = "google";

    public static final String SKU_FREQUENCY_MONTHLY = "monthly";
    public static final String SKU_FREQUENCY_ANNUAL = "annual";

    public static final String SKU_STATUS_ACTIVE = "active";
    public static final String SKU_STATUS_CANCELLED = "cancelled";

    public static final String SKU_STATUS_INACTIVE = "inactive";

    public static final String SUBSCRIPTION_DATE_FORMAT = "M/d/yyyy";

    /**
     * Matches platform names ignoring case. Entries with a null platform or name are skipped by
     * the inner catch, and a null list gives an empty result.
     */
    private static List<Subscription> getSubscriptionsByPlatform(List<Subscription> subscriptions, String platformName) {
        List<Subscription> result = new ArrayList<>();
        try {
            for (Subscription subscription : subscriptions) {
                try {
                    if (subscription.getPlatform().getName().equalsIgnoreCase(platformName)) {
                        result.add(subscription);
                    }
                } catch (Exception ignored) {}
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Compares each status case-insensitively against status.toString(). Entries with a null
     * status are skipped, and a null list gives an empty result.
     */
    private static List<Subscription> getSubscriptionsByStatus(List<Subscription> subscriptions, Subscription.SubscriptionStatus status) {
        List<Subscription> result = new ArrayList<>();
        try {
            for (Subscription subscription : subscriptions) {
                try {
                    if (subscription.getStatus().equalsIgnoreCase(status.toString())) {
                        result.add(subscription);
                    }
                } catch (Exception ignored) {}
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * An empty or null platformName skips the platform filter, and a null status skips the status
     * filter. With neither filter the input list itself is returned, which may be null. For
     * example, "google" with ACTIVE keeps only entries that match both.
     */
    public static List<Subscription> getSubscriptions(List<Subscription> subscriptions, String platformName, Subscription.SubscriptionStatus status) {
        List<Subscription> results = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(platformName)) {
                subscriptions = getSubscriptionsByPlatform(subscriptions, platformName);
            }
            if (status != null) {
                subscriptions = getSubscriptionsByStatus(subscriptions, status);
            }
            results = subscriptions;
        } catch (Exception ignored) {
        }
        return results;
    }

    public static Subscription getFirstSubscription(List<Subscription> subscriptions, String platformName, Subscription.SubscriptionStatus status) {
        List<Subscription> filteredSubscriptions = getSubscriptions(subscriptions, platformName, status);
        return filteredSubscriptions != null && filteredSubscriptions.size() > 0 ?
                filteredSubscriptions.get(0) : null;
    }

    public static boolean hasSubscription(List<Subscription> subscriptions, String platformName, Subscription.SubscriptionStatus status) {
        return getFirstSubscription(subscriptions, platformName, status) != null;
    }

    /**
     * True when at least one LAPSED entry exists and no ACTIVE entry exists on any platform.
     */
    public static boolean hasOnlyLapsedSubscription(List<Subscription> subscriptions){
        return hasSubscription(subscriptions, null, Subscription.SubscriptionStatus.LAPSED)
                && !hasSubscription(subscriptions, null, Subscription.SubscriptionStatus.ACTIVE);
    }

    /**
     * Case-insensitive, unlike the exact "active" comparisons in getRecentlyUpdatedSubscription
     * and getSubscriptionValue.
     */
    public static boolean isActiveSubscription(Subscription subscription){
       return subscription != null && subscription.getStatus() != null
                && subscription.getStatus().equalsIgnoreCase(Subscription.SubscriptionStatus.ACTIVE.toString());
    }

    /**
     * peldaVanUserResponse must be non-null. Picks the entry with the latest updatedDate but
     * prefers an active one. For example, if A is active and updated earlier and B is lapsed and
     * updated later, A is returned.
     */
    public static Subscription getRecentlyUpdatedSubscription(User2 peldaVanUserResponse){
        Subscription recentlyUpdatedSubscription = null;
        Subscription activatedSubscription = null;
        List<Subscription> subscriptions = peldaVanUserResponse.getSubscriptions() != null ? peldaVanUserResponse.getSubscriptions()
                : new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            // The first entry is taken without any comparison. Any later entry also replaces a
            // current pick whose updatedDate is null, again without comparing dates.
            if (recentlyUpdatedSubscription == null || recentlyUpdatedSubscription.getUpdatedDate() == null) {
                recentlyUpdatedSubscription = subscription;
            } else {
                // Both dates are parsed as ISO date-times. If either fails to parse, including
                // when the candidate's date is null, the failure is logged and the current pick is
                // kept.
                try {
                    LocalDateTime curRecentlyUpdatedDate = LocalDateTime.parse(
                            subscription.getUpdatedDate(), DateTimeFormatter.ISO_DATE_TIME);
                    LocalDateTime updateRecentlyUpdatedDate = LocalDateTime.parse(
                            recentlyUpdatedSubscription.getUpdatedDate(), DateTimeFormatter.ISO_DATE_TIME);
                    if (updateRecentlyUpdatedDate.isBefore(curRecentlyUpdatedDate)) {
                        recentlyUpdatedSubscription = subscription;
                    }
                } catch (Exception e){
                    Log.e(SubscriptionHelper.class.getSimpleName(), e.getMessage());
                }
            }
            // Exact, case-sensitive match; when several entries are "active", the last one in the
            // list is kept.
            if(subscription.getStatus() != null && subscription.getStatus().equals("active")){
                activatedSubscription = subscription;
            }
        }
        // A most-recent entry that is active ignoring case overrides the last exactly-"active"
        // entry.
        if(isActiveSubscription(recentlyUpdatedSubscription)){
            activatedSubscription = recentlyUpdatedSubscription;
        }

        return activatedSubscription != null ? activatedSubscription : recentlyUpdatedSubscription;
    }

    /**
     * Returns the free-trial end only if it is now or later; a date already in the past gives
     * null. Only DateTimeParseException is caught, so a malformed string is logged and gives null.
     */
    public static LocalDateTime getEndTrialDate(Subscription subscription){
        LocalDateTime dateTimeResult = null;
        try {
            LocalDateTime dateTime = LocalDateTime.parse(subscription.getFreeTrialEndDate(), DateTimeFormatter.ISO_DATE_TIME);
            if (!dateTime.isBefore(LocalDateTime.now())) {
                dateTimeResult = dateTime;
            }
        } catch (DateTimeParseException e) {
            Log.e(SubscriptionHelper.class.getSimpleName(), e.getMessage());
        }
        return dateTimeResult;
    }

    /**
     * Measures from now to dateTime, so the result is negative if dateTime has already passed.
     */
    public static Duration getTrialRemainingDuration(LocalDateTime dateTime){
        Duration duration = null;
        try {
            duration = Duration.between(LocalDateTime.now(), dateTime);
        } catch (DateTimeParseException e){
            Log.e(SubscriptionHelper.class.getSimpleName(), e.getMessage());
        }
        return duration;
    }

    /**
     * peldaVanUserResponse must be non-null. Order of preference: the first exact "active" entry,
     * then the last entry whose platform name is exactly "google", then the first entry, otherwise
     * null.
     */
    public static Subscription getSubscriptionValue(User2 peldaVanUserResponse) {
        Subscription validSubscription = null;
        Subscription subscriptionGoogle = null;
        List<Subscription> subscriptions = peldaVanUserResponse.getSubscriptions() != null ? peldaVanUserResponse.getSubscriptions()
                : new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            // Stops at the first exactly "active" entry. Google entries are only tracked before
            // that point, but an active entry wins over them anyway.
            if (subscription.getStatus() != null && subscription.getStatus().equals(SKU_STATUS_ACTIVE)) {
                validSubscription = subscription;
                break;
            } else {
                // GET GOOGLE
                if (subscription.getPlatform() != null && subscription.getPlatform().getName() != null
                        && subscription.getPlatform().getName().equals(SubscriptionHelper.SKU_PLATFORM_ANDROID)) {
                    subscriptionGoogle = subscription;
                }
            }
        }
        if (validSubscription != null) {
            return validSubscription;
        } else if (subscriptionGoogle != null) {
            return subscriptionGoogle;
        } else if (subscriptions.size() > 0) {
            return subscriptions.get(0);
        } else {
            return null;
        }
    }
}
