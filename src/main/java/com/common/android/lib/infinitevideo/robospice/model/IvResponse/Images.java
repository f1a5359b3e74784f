/*
 * Holds the image lists of a server response, one list per JSON key, as Gson fills them, and picks
 * one image URL from such a list. The list getters turn a missing list into a fresh empty list, so
 * callers can iterate without null checks, and getThumbnailAll joins the five thumbnail lists. The
 * static helpers take any list, usually from these getters, and return the URL of the
 * best-fitting, narrowest or widest image, or null when the list is null or empty.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Images {

    @SerializedName("box_art")
    @Expose
    private List<Image> boxArt;
    @SerializedName("icon")
    @Expose
    private List<Image> icon;
    @SerializedName("masthead")
    @Expose
    private List<Image> masthead;
    @SerializedName("thumbnail")
    @Expose
    private List<Image> thumbnail;
    @SerializedName("thumbnail_sm")
    @Expose
    private List<Image> thumbnailSm;
    @SerializedName("thumbnail_md")
    @Expose
    private List<Image> thumbnailMd;
    @SerializedName("thumbnail_lg")
    @Expose
    private List<Image> thumbnailLg;
    @SerializedName("thumbnail_xl")
    @Expose
    private List<Image> thumbnailXl;

    /**
     * When the list is present, the stored list itself is returned, so changes to it show in this
     * object. When it is null, a new empty list is returned but not stored, so items added to it
     * are lost. Every list getter below follows this rule.
     */
    public List<Image> getBoxArt() {
        if (boxArt == null) {
            return new ArrayList<>();
        }
        return boxArt;
    }

    public void setBoxArt(List<Image> boxArt) {
        this.boxArt = boxArt;
    }


    public List<Image> getIcon() {
        if (icon == null) {
            return new ArrayList<>();
        }
        return icon;
    }

    public void setIcon(List<Image> icon) {
        this.icon = icon;
    }


    public List<Image> getMasthead() {
        if (masthead == null) {
            return new ArrayList<>();
        }
        return masthead;
    }

    public void setMasthead(List<Image> masthead) {
        this.masthead = masthead;
    }


    public List<Image> getThumbnail() {
        if (thumbnail == null) {
            return new ArrayList<>();

        }
        return thumbnail;
    }

    public void setThumbnail(List<Image> thumbnail) {
        this.thumbnail = thumbnail;
    }


    public List<Image> getThumbnailSm() {
        if (thumbnailSm == null) {
            return new ArrayList<>();

        }
        return thumbnailSm;
    }

    public void setThumbnailSm(List<Image> thumbnailSm) {
        this.thumbnailSm = thumbnailSm;
    }


    public List<Image> getThumbnailMd() {
        if (thumbnailMd == null) {
            return new ArrayList<>();

        }
        return thumbnailMd;
    }

    public void setThumbnailMd(List<Image> thumbnailMd) {
        this.thumbnailMd = thumbnailMd;
    }


    public List<Image> getThumbnailLg() {
        if (thumbnailLg == null) {
            return new ArrayList<>();

        }
        return thumbnailLg;
    }

    public void setThumbnailLg(List<Image> thumbnailLg) {
        this.thumbnailLg = thumbnailLg;
    }


    public List<Image> getThumbnailXl() {
        if (thumbnailXl == null) {
            return new ArrayList<>();

        }
        return thumbnailXl;
    }

    public void setThumbnailXl(List<Image> thumbnailXl) {
        this.thumbnailXl = thumbnailXl;
    }

    /**
     * Joins the lists in the order plain, small, medium, large, extra large, and leaves out box
     * art, icon and masthead. Duplicates are kept, missing lists add nothing, and the result is
     * never null.
     */
    public List<Image> getThumbnailAll() {
        List<Image> allThumbnails = new ArrayList<>();
        allThumbnails.addAll(getThumbnail());
        allThumbnails.addAll(getThumbnailSm());
        allThumbnails.addAll(getThumbnailMd());
        allThumbnails.addAll(getThumbnailLg());
        allThumbnails.addAll(getThumbnailXl());
        return allThumbnails;
    }

    /**
     * Prefers the narrowest image at least targetWidth wide and falls back to the widest image
     * narrower than it. With widths 300, 600 and 1000 and a target of 640, the differences are
     * -340, -40 and 360, so 1000 wins over the nearer 600. With a target of 1200 every image is
     * smaller, so 1000 wins again. The comparison is strict, so on equal distance the earlier
     * image stays.
     */
    public static String getImage(List<Image> images, int targetWidth) {
        Image closestLargerImage = null;
        Image closestSmallerImage = null;
        int minLargerWidthDif = Integer.MAX_VALUE;
        int minSmallerWidthDif = Integer.MAX_VALUE;

        if (images != null) {
            for (Image image : images) {
                int width = image.getWidth();
                int widthDif = width - targetWidth;
                // A difference of zero counts as larger, so an exact width match is taken and no
                // later image can beat it.
                if (widthDif >= 0 && Math.abs(widthDif) < Math.abs(minLargerWidthDif)) {
                    minLargerWidthDif = widthDif;
                    closestLargerImage = image;
                } else if (widthDif < 0 && Math.abs(widthDif) < Math.abs(minSmallerWidthDif)) {
                    minSmallerWidthDif = widthDif;
                    closestSmallerImage = image;
                }
            }
        }

        // Both candidates are null only when the list is null or empty.
        if (closestLargerImage != null) {
            return closestLargerImage.getUrl();
        } else if (closestSmallerImage != null) {
            return closestSmallerImage.getUrl();
        } else {
            return null;
        }
    }

    /**
     * Returns the URL of the narrowest image, or null for a null or empty list. The comparison is
     * strict, so the first of several equally narrow images wins.
     */
    public static String getSmallestImage(List<Image> images) {
        Image smallestImage = null;
        if (images != null) {
            for (Image image : images) {
                if (smallestImage == null) {
                    smallestImage = image;
                }
                else if (image.getWidth() < smallestImage.getWidth()){
                    smallestImage = image;
                }
            }
        }
        if (smallestImage != null) {
            return smallestImage.getUrl();
        } else {
            return null;
        }
    }

    /**
     * Uses the same scan as getSmallestImage with the comparison reversed, so the first of several
     * equally wide images is kept.
     */
    public static String getBiggestImage(List<Image> images) {
        Image biggestImage = null;
        if (images != null) {
            for (Image image : images) {
                if (biggestImage == null) {
                    biggestImage = image;
                }
                else if (image.getWidth() > biggestImage.getWidth()){
                    biggestImage = image;
                }
            }
        }
        if (biggestImage != null) {
            return biggestImage.getUrl();
        } else {
            return null;
        }
    }
}
