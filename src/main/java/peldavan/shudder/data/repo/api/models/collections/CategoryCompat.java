/*
 * Wraps a collection entry, optionally with a list of child entries, and builds image URLs for
 * four kinds of snapshot link: icon, masthead, square and thumbnail. Each URL getter first finds
 * the link whose type name matches, through getImage. It then passes that link's URL to an
 * ImageConfig parameter set, using the caller's ImageSize or SM by default. The nested
 * CollectionsUtils also offers flatten, which removes entries whose id repeats.
 */
package peldavan.shudder.data.repo.api.models.collections;

import app.api.model.CollectionInfo;

import peldavan.shudder.data.repo.api.enums.SnapShotLinkType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.ImageConfig;
import app.common.ImageSize;

import util.ItemFinder;

public class CategoryCompat {
    private final CollectionInfo category;
    /**
     * Child wrappers. This stays null when the one-argument constructor is used, so getCategories
     * then returns null.
     */
    private List<CategoryCompat> categories;

    public static class CollectionsUtils {
        public static String getIconUrl(CollectionInfo collectionInfo) {
            // The getters without a size argument always use ImageSize.SM. Icons use the thumb
            // parameters, mastheads the banner parameters, squares the avatar parameters and
            // thumbnails the hero parameters.
            return ImageConfig.getThumbParams().buildUrl(getImage(collectionInfo, SnapShotLinkType.ICON.getValue()), ImageSize.SM);
        }

        public static String getMastheadUrl(CollectionInfo collectionInfo) {
            return ImageConfig.getBannerParams().buildUrl(getImage(collectionInfo, SnapShotLinkType.MASTHEAD.getValue()), ImageSize.SM);
        }

        public static String getSquareUrl(CollectionInfo collectionInfo) {
            return ImageConfig.getAvatarParams().buildUrl(getImage(collectionInfo, SnapShotLinkType.SQUARE.getValue()), ImageSize.SM);
        }

        public static String getThumbnail(CollectionInfo collectionInfo) {
            return ImageConfig.getHeroParams().buildUrl(getImage(collectionInfo, SnapShotLinkType.THUMBNAIL.getValue()), ImageSize.SM);
        }

        public static List<CollectionInfo> flatten(List<CollectionInfo> list) {
            // Keeps the first entry seen for each id and drops the later ones, and LinkedHashMap
            // keeps the order of first appearance. For example, ids [a, b, a, c] give [a, b, c],
            // with the first a kept.
            Map collectionsById = new LinkedHashMap();
            for (CollectionInfo collectionInfo : list) {
                if (!collectionsById.containsKey(collectionInfo.getId())) {
                    collectionsById.put(collectionInfo.getId(), collectionInfo);
                }
            }
            return new ArrayList(collectionsById.values());
        }

        public static String getIconUrl(CollectionInfo collectionInfo, ImageSize imageSize) {
            return ImageConfig.getThumbParams().buildUrl(getImage(collectionInfo, SnapShotLinkType.ICON.getValue()), imageSize);
        }

        /**
         * A null link list is passed through as null. Any exception during the lookup, including a
         * NullPointerException when no link matches and getUrl is called on null, returns an empty
         * string, and that empty string still goes to buildUrl.
         */
        public static String getImage(CollectionInfo collectionInfo, String name) {
            try {
                return ItemFinder.findByName(collectionInfo.getSnapShotLinks() != null ? collectionInfo.getSnapShotLinks() : null, name).getUrl();
            } catch (Exception e) {
                return "";
            }
        }

        public static String getMastheadUrl(CollectionInfo collectionInfo, ImageSize imageSize) {
            return ImageConfig.getBannerParams().buildUrl(getImage(collectionInfo, SnapShotLinkType.MASTHEAD.getValue()), imageSize);
        }

        public static String getSquareUrl(CollectionInfo collectionInfo, ImageSize imageSize) {
            return ImageConfig.getAvatarParams().buildUrl(getImage(collectionInfo, SnapShotLinkType.SQUARE.getValue()), imageSize);
        }

        public static String getThumbnail(CollectionInfo collectionInfo, ImageSize imageSize) {
            return ImageConfig.getHeroParams().buildUrl(getImage(collectionInfo, SnapShotLinkType.THUMBNAIL.getValue()), imageSize);
        }
    }

    public CategoryCompat(CollectionInfo collectionInfo) {
        this.category = collectionInfo;
    }

    public List<CategoryCompat> getCategories() {
        return this.categories;
    }

    public CollectionInfo getCategory() {
        return this.category;
    }

    /**
     * Each instance getter hands the wrapped entry to the matching CollectionsUtils method, and
     * the overloads that take a size forward it unchanged.
     */
    public String getIcon(ImageSize imageSize) {
        return CollectionsUtils.getIconUrl(getCategory(), imageSize);
    }

    public String getMasthead(ImageSize imageSize) {
        return CollectionsUtils.getMastheadUrl(getCategory(), imageSize);
    }

    public String getSquare(ImageSize imageSize) {
        return CollectionsUtils.getSquareUrl(getCategory(), imageSize);
    }

    public String getThumbnail(ImageSize imageSize) {
        return CollectionsUtils.getThumbnail(getCategory(), imageSize);
    }

    public String getIcon() {
        return CollectionsUtils.getIconUrl(getCategory());
    }

    public String getMasthead() {
        return CollectionsUtils.getMastheadUrl(getCategory());
    }

    public String getSquare() {
        return CollectionsUtils.getSquareUrl(getCategory());
    }

    public String getThumbnail() {
        return CollectionsUtils.getThumbnail(getCategory());
    }

    /**
     * The list must be non-null. Each child is wrapped with the one-argument constructor, so
     * children never have children of their own, and an empty list gives an empty, non-null
     * categories list.
     */
    public CategoryCompat(CollectionInfo collectionInfo, List<CollectionInfo> list) {
        this.category = collectionInfo;
        List subCategories = new ArrayList();
        for (CollectionInfo subCategory : list) {
            subCategories.add(new CategoryCompat(subCategory));
        }
        this.categories = subCategories;
    }
}
