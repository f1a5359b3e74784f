/*
 * Selects and filters a user's subscriptions and works out trial end dates.
 * selectCurrentSubscription walks the list, tracking the newest entry by ISO updatedDate and the
 * last entry whose status is "active", and prefers the newest if it is active. filterSubscriptions
 * narrows the list by platform name and then by status, both ignoring case, and
 * findFirstSubscription, hasSubscription and isLapsed build on it. The date helpers parse ISO
 * date-times and measure durations from now.
 */
package util;

import app.api.models.Subscription;
import app.api.models.User2;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

public class SubscriptionUtils {
    /**
     * Only DateTimeParseException parse errors are logged and turned into null; a null subscription still throws.
     */
    public static ZonedDateTime parseSubscriptionDate(Subscription subscription) {
        try {
            // A null end date also escapes as an uncaught NullPointerException, because only parse
            // errors are caught.
            ZonedDateTime dateTime = ZonedDateTime.parse(subscription.getFreeTrialEndDate(),
                    DateTimeFormatter.ISO_DATE_TIME);

            // A date equal to or after now is returned and a past date gives null; for example, an
            // end one hour ahead is kept and one an hour ago yields null.
            return !dateTime.isBefore(ZonedDateTime.now()) ? dateTime : null;
        } catch (DateTimeParseException exception) {
            Log.e(SubscriptionUtils.class.getSimpleName(), exception.getMessage());
            return null;
        }

    }

    public static Subscription findFirstSubscription(List<Subscription> subscriptions, String fmPlatform, Subscription.SubscriptionStatus status) {
        List<Subscription> filteredSubscriptions = filterSubscriptions(subscriptions, fmPlatform, status);

        // filterSubscriptions returns the input list itself when no filter applies, and that list
        // can be null, hence the null check.
        if (filteredSubscriptions != null && filteredSubscriptions.size() > 0) {
            return filteredSubscriptions.get(0);
        } else {
            return null;
        }
    }

    public static Subscription selectCurrentSubscription(User2 user) {
        Subscription newestSubscription = null;
        Subscription activeSubscription = null;
        List<Subscription> subscriptions;
        if (user.getSubscriptions() != null) {
            subscriptions = user.getSubscriptions();
        } else {
            subscriptions = new ArrayList<>();
        }
        for (Subscription subscription : subscriptions) {
            // The first element always becomes the candidate, and a candidate with a null
            // updatedDate is replaced by the next element without comparing dates.
            if (newestSubscription == null || newestSubscription.getUpdatedDate() == null) {
                newestSubscription = subscription;
            } else {
                try {
                    String updatedDate = subscription.getUpdatedDate();
                    DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_DATE_TIME;
                    ZonedDateTime subDate = ZonedDateTime.parse(updatedDate, isoFormatter);
                    ZonedDateTime latestDate = ZonedDateTime.parse(newestSubscription.getUpdatedDate(), isoFormatter);

                    // Only a strictly later date replaces the candidate, so on equal timestamps
                    // the earlier element stays; a null or malformed date makes the parse throw,
                    // the error is logged and the candidate is kept.
                    if (latestDate.isBefore(subDate)) {
                        newestSubscription = subscription;
                    }
                } catch (Exception e) {
                    String TAG = SubscriptionUtils.class.getSimpleName();
                    Log.e(TAG, e.getMessage());
                }
            }

            // This match is case-sensitive, unlike isActive, and the last element whose status is
            // exactly "active" wins.
            if (subscription.getStatus() != null && subscription.getStatus().equals("active")) {
                activeSubscription = subscription;
            }
        }

        // If the newest entry is active, it is chosen even when an older active entry was seen; if
        // the newest is lapsed but an older entry is active, the older one is returned.
        if (isActive(newestSubscription)) {
            activeSubscription = newestSubscription;
        }
        // The result is null only for an empty or null subscription list.
        return activeSubscription != null ? activeSubscription : newestSubscription;
    }

    public static List<Subscription> filterSubscriptions(List<Subscription> items, String fmPlatform, Subscription.SubscriptionStatus status) {
        // With neither filter set, the original list object is returned, not a copy.
        List<Subscription> result = items;
        try {
            if (!TextUtils.isEmpty(fmPlatform)) {
                result = filterByProductName(items, fmPlatform);
            }
            if (status != null) {
                result = filterByStatus(result, status);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    private static List<Subscription> filterByProductName(List<Subscription> items, String fmPlatform) {
        List<Subscription> result = new ArrayList<>();
        try {
            // A null items list throws inside the outer try and gives an empty list, and an item
            // with a null platform or name is skipped by the inner catch.
            for (Subscription item : items) {
                try {
                    if (item.getPlatform().getName().equalsIgnoreCase(fmPlatform)) {
                        result.add(item);
                    }
                } catch (Exception ignored) {

                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    private static List<Subscription> filterByStatus(final List<Subscription> items, Subscription.SubscriptionStatus status) {
        List<Subscription> result = new ArrayList<>();
        try {
            for (Subscription item : items) {
                try {
                    // Compares with the enum's string form while ignoring case, and items with a
                    // null status are skipped.
                    if (item.getStatus().equalsIgnoreCase(status.toString())) {
                        result.add(item);
                    }
                } catch (Exception ignored) {

                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * The result is negative when dateTime is already in the past.
     */
    public static Duration periodUntil(ZonedDateTime dateTime) {
        try {
            // Only DateTimeParseException failures become null.
            return Duration.between(ZonedDateTime.now(), dateTime);
        } catch (DateTimeParseException exception) {
            Log.e(SubscriptionUtils.class.getSimpleName(), exception.getMessage());
            return null;
        }
    }

    public static boolean isLapsed(List<Subscription> subscriptions) {
        // Lapsed means at least one LAPSED subscription and no ACTIVE one on any platform.
        return hasSubscription(subscriptions, null, Subscription.SubscriptionStatus.LAPSED)
                && !hasSubscription(subscriptions, null, Subscription.SubscriptionStatus.ACTIVE);
    }

    public static boolean hasSubscription(List<Subscription> subscriptions, String fmPlatform, Subscription.SubscriptionStatus status) {
        // A null list yields false: with a status set it filters to an empty list, and without
        // filters it passes through as null.
        return findFirstSubscription(subscriptions, fmPlatform, status) != null;
    }

    public static boolean isActive(Subscription subscription) {
        return subscription != null && subscription.getStatus() != null && subscription.getStatus().equalsIgnoreCase(Subscription.SubscriptionStatus.ACTIVE.toString());
    }
}
