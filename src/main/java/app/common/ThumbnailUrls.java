/*
 * Builds relative image paths from a category id; id 12 gives, for example,
 * "thumbs/cat.12.icon.square.png" or "thumbs/12.masthead.jpg".
 */
package app.common;

public class ThumbnailUrls {
    public static String getCategoryIconPath(int categoryId) {
        return String.format("thumbs/cat.%s.icon.square.png", categoryId);
    }

    public static String getCategoryMastheadPath(int categoryId) {
        return String.format("thumbs/cat.%s.masthead.full.jpg", categoryId);
    }

    public static String getCategoryLargePath(int categoryId) {
        return String.format("thumbs/%s.cat.large.jpg", categoryId);
    }

    public static String getMastheadPath(int categoryId) {
        return String.format("thumbs/%s.masthead.jpg", categoryId);
    }
}
