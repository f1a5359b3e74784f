/*
 * Subscription states whose toString yields "Trial", "Active" or "Cancelled", sent as a user
 * property by AnalyticsEvents.updateSubscriptionStatus.
 */
package peldavan.shudder.analytics.enums;

public enum SubscriptionStatus {
    TRIAL("Trial"),
    ACTIVE("Active"),
    CANCELLED("Cancelled");
    
    private final String name;
    
    SubscriptionStatus(String name) {
        this.name = name;
    }
    
    @Override
    public String toString() {
        return name;
    }
}
