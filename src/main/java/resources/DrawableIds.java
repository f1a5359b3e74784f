/*
 * Holds four fixed integer identifier constants that are read statically, and the private
 * constructor prevents any instances.
 */
package resources;

public final class DrawableIds {
    public static final int firstDrawableId = 2131231457;
    public static final int secondDrawableId = 2131231459;
    public static final int thirdDrawableId = 2131231467;
    public static final int fourthDrawableId = 2131231468;

    private DrawableIds() {
    }
}
