/*
 * Groups four fixed integer constants in a holder whose private constructor blocks outside
 * instantiation.
 */
package app.resources;

public final class ResourceIds {
    public static final int firstId = 2130969587;
    public static final int secondId = 2130969704;
    public static final int thirdId = 2130969956;
    public static final int fourthId = 2130969958;

    private ResourceIds() {}
}
