/*
 * Builds asset path names under "thumbs/" for videos and categories by putting an integer id into
 * a fixed pattern per image kind. For example createVideoBoxartName(42) gives
 * "thumbs/42.box_art.jpg" and createCategoryIconName(7) gives "thumbs/cat.7.icon.square.png".
 */
package peldavan.shudder.utils;

public class CloudinaryUtil {

    private static final String DEFAULT_BASE_PATH = "thumbs/";

    // Video resources
    public static final String VIDEO_BOXART_ASSET = DEFAULT_BASE_PATH+"%s.box_art.jpg";
    public static final String VIDEO_THUMBNAIL_ASSET = DEFAULT_BASE_PATH+"%s.lg.jpg";
    public static final String VIDEO_MASTHEAD_ASSET = DEFAULT_BASE_PATH+"%s.masthead.jpg";

    // Category resources
    public static final String CATEGORY_ICON_ASSET = DEFAULT_BASE_PATH+"cat.%s.icon.square.png";
    public static final String CATEGORY_THUMBNAIL_ASSET = DEFAULT_BASE_PATH+"%s.cat.large.jpg";
    public static final String CATEGORY_MASTHEAD_ASSET = DEFAULT_BASE_PATH+"cat.%s.masthead.full.jpg";

    /**
     * The patterns use %s, so the id goes in through its toString form, with no locale grouping or
     * padding; negative ids keep their minus sign.
     */
    public static String createVideoBoxartName(int id) {
        return String.format(VIDEO_BOXART_ASSET, id);
    }

    public static String createVideoThumbnailName(int id) {
        return String.format(VIDEO_THUMBNAIL_ASSET, id);
    }

    public static String createVideoMastheadName(int id) {
        return String.format(VIDEO_MASTHEAD_ASSET, id);
    }

    public static String createCategoryIconName(int id) {
        return String.format(CATEGORY_ICON_ASSET, id);
    }

    public static String createCategoryThumbnailName(int id) {
        return String.format(CATEGORY_THUMBNAIL_ASSET, id);
    }

    public static String createCategoryMastheadName(int id) {
        return String.format(CATEGORY_MASTHEAD_ASSET, id);
    }

}
