/*
 * Holds one fixed integer identifier constant, and the class cannot be instantiated.
 */
package resources;

public final class DimenIds {
    public static final int dimenId = 2131034119;

    private DimenIds() {
    }
}
