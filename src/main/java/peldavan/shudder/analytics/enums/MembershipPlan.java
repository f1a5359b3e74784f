/*
 * Billing period choices whose toString yields "Annual" or "Monthly", sent as a user property by
 * AnalyticsEvents.updateMembershipPlan.
 */
package peldavan.shudder.analytics.enums;

public enum MembershipPlan {
    ANNUAL("Annual"),
    MONTHLY("Monthly");
    
    private final String name;
    
    MembershipPlan(String name) {
        this.name = name;
    }
    
    @Override
    public String toString() {
        return name;
    }
}
