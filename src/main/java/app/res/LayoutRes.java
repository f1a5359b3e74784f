/*
 * Holds one layout resource id as a constant; it cannot be instantiated.
 */
package app.res;

public final class LayoutRes {
    public static final int LAYOUT = 2130968979;

    private LayoutRes() {
    }
}
