package com.peldavan.android.common.billingclient.data;

/**
 * The platform's view of one subscription: its sku and the entitlement flags that decide what the
 * user may watch.
 */
public class SubscriptionStatus {
    public String sku;
    public boolean isEntitlementActive;
    public boolean willRenew;
    public boolean isGracePeriod;
    public boolean isAccountHold;
    public boolean subAlreadyOwned;
}
