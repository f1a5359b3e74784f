/*
 * Holds two fixed integer identifier constants, and the private constructor prevents
 * instantiation.
 */
package resources;

public final class LayoutIds {
    public static final int firstLayoutId = 2131558414;
    public static final int secondLayoutId = 2131558415;

    private LayoutIds() {
    }
}
