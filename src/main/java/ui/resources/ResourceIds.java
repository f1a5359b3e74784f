package ui.resources;

/**
 * Holds a fixed resource id.
 */
public final class ResourceIds {

    public static final int resourceId;

    static {
        // Assigned in a static block, so callers do not inline the number.
        resourceId = 2131428806;
    }

    private ResourceIds() {
        // Intentionally left blank.
    }
}
