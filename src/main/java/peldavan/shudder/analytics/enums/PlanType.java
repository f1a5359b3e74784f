package peldavan.shudder.analytics.enums;

/**
 * Its toString returns the plan label sent with the Select Plan event and the playback dimension.
 */
public enum PlanType {
    ANNUAL("Annual"),
    MONTHLY("Monthly");

    private final String name;

    PlanType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
