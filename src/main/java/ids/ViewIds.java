/*
 * Holds one view resource id as a static constant, and the private constructor prevents instances.
 */
package ids;

public final class ViewIds {
    public static final int viewId;

    static {
        viewId = 2131428090;
    }

    private ViewIds() {
        super();
    }
}
