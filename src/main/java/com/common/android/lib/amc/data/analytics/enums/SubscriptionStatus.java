/*
 * Three subscription states, each printing through toString as the lowercase label stored at
 * construction instead of its name.
 */
package com.common.android.lib.amc.data.analytics.enums;

public enum SubscriptionStatus {
    TRIAL("trial"),
    ACTIVE("active"),
    CANCELLED("cancelled");


    private final String name;

    SubscriptionStatus(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

}
