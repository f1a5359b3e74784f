/*
 * Converts an API User2 into the app's User, wrapped in an Optional that is empty when the input
 * is null. It copies identity fields and keeps the raw object, then turns each active subscription
 * into a UserSku through toUserSku. The premium flag follows from whether any SKU conversion
 * succeeded. createInfo is a separate factory for ApiResponse status and message pairs.
 */
package com.ixtedex.shudder.common.infinitevideo;

import app.api.models.Subscription;
import app.api.models.User2;

import peldavan.shudder.data.repo.api.models.sku.UserSku;
import peldavan.shudder.data.repo.api.models.user.User;

import com.ixtedex.shudder.common.model.ApiResponse;

import util.SubscriptionUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;

import org.threeten.bp.OffsetDateTime;

public class UserMapper {

    public static Optional<User> toOptionalUser(User2 amcUser) {
        User user = new User();

        if (amcUser != null) {

            user.setUserId(amcUser.getExternalId());
            user.setAlias(amcUser.getDisplayName());
            user.setEmail(amcUser.getEmail());
            user.setPeldaVanUserInfo(amcUser);

            // Only subscriptions whose status matches ACTIVE are kept; a null result is tolerated
            // below and yields an empty SKU list.
            List<Subscription> filteredSubscriptions = SubscriptionUtils.filterSubscriptions(amcUser.getSubscriptions(), null, Subscription.SubscriptionStatus.ACTIVE);


            List<UserSku> userSkuList = new ArrayList<>();

            if (filteredSubscriptions != null) {

                for (Subscription active : filteredSubscriptions) {

                    // Each subscription is converted separately, so one that fails (for example an
                    // unparsable date or a missing SKU or platform) is dropped without affecting
                    // the others.
                    try {
                        UserSku sku = toUserSku(active);
                        userSkuList.add(sku);
                    } catch (Exception ignored) {

                    }
                }
            }


            user.setSkus(userSkuList);

            // Premium means at least one SKU converted, so a user whose active subscriptions all
            // fail conversion is not premium.
            user.setPremiumFlag(user.getSkus() != null && user.getSkus().size() > 0);

            return Optional.of(user);
        }

        return Optional.empty();
    }

    private static UserSku toUserSku(Subscription subscription) {

        // Both period dates must be ISO-8601 text with an offset, which is what
        // OffsetDateTime.parse accepts; otherwise it throws DateTimeParseException.
        OffsetDateTime begin = OffsetDateTime.parse(subscription.getCurrentPeriodStartDate());
        OffsetDateTime end = OffsetDateTime.parse(subscription.getCurrentPeriodEndDate());

        // Epoch seconds are narrowed to int, the price is always 0.0F, and the cancelled flag is
        // true when the SKU status equals CANCELLED ignoring case.
        return new UserSku(subscription.getSku().getId(),
                (int) end.toInstant().getEpochSecond(),
                subscription.getPlatform().getName(),
                0.0F,
                Subscription.SubscriptionStatus.CANCELLED.toString().equalsIgnoreCase(subscription.getSku().getStatus()),
                (int) begin.toInstant().getEpochSecond());

    }

    public static ApiResponse createInfo(String status, String message) {
        return new ApiResponse(status, message);
    }

}
