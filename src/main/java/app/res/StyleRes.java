/*
 * Holds one style resource id as a constant; it cannot be instantiated.
 */
package app.res;

public final class StyleRes {
    public static final int STYLE = 2132084202;

    private StyleRes() {
    }
}
