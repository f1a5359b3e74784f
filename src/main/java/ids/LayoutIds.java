/*
 * Holds one layout resource id as a static constant, and the private constructor prevents
 * instances.
 */
package ids;

public final class LayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2130969607;
    }

    private LayoutIds() {
        super();
    }
}
