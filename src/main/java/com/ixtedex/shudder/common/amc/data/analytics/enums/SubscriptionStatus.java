/*
 * Subscription states whose toString returns each lowercase label, for example CANCELLED gives
 * "cancelled".
 */
package com.ixtedex.shudder.common.amc.data.analytics.enums;

public enum SubscriptionStatus {

    TRIAL("trial"),
    ACTIVE("active"),
    CANCELLED("cancelled");

    private final String name;

    SubscriptionStatus(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }

}
