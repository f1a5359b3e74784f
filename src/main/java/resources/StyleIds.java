/*
 * Holds four fixed integer identifier constants that are read statically, and the private
 * constructor prevents any instances of the holder.
 */
package resources;

public final class StyleIds {
    public static final int fourthStyleId = 2132083690;
    public static final int firstStyleId = 2132083688;
    public static final int secondStyleId = 2132083689;
    public static final int thirdStyleId = 2132083691;

    private StyleIds() {
    }
}
