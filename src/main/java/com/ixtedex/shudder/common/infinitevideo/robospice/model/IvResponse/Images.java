/*
 * Holds lists of Image entries read from JSON, one list per image role: box art, icon, masthead
 * and five thumbnail sizes. It also picks a single URL out of any such list. The list getters
 * never return null, so their results can go straight into the static pickers getImage,
 * getSmallestImage and getBiggestImage, which read only the width and URL of each Image.
 * getThumbnailAll merges every thumbnail list so that one width search covers all thumbnail sizes.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Images {


    @Expose
    @SerializedName("box_art")
    private List<Image> boxArt = null;
    @Expose
    @SerializedName("icon")
    private List<Image> icon = null;
    @Expose
    @SerializedName("masthead")
    private List<Image> masthead = null;
    @Expose
    @SerializedName("thumbnail")
    private List<Image> thumbnail = null;
    @Expose
    @SerializedName("thumbnail_sm")
    private List<Image> thumbnailSm = null;
    @Expose
    @SerializedName("thumbnail_md")
    private List<Image> thumbnailMd = null;
    @Expose
    @SerializedName("thumbnail_lg")
    private List<Image> thumbnailLg = null;
    @Expose
    @SerializedName("thumbnail_xl")
    private List<Image> thumbnailXl = null;

    /*
       Get the image urls that is the nearest to the given width
     */
    public static String getImage(List<Image> list, int width) {
        String retval = null;

        // smallerImage tracks the closest entry whose width is at least the requested width.
        // Starting its difference at Integer.MAX_VALUE lets the first such entry always win.
        Image smallerImage = null;
        int smallerDiff = Integer.MAX_VALUE;

        // biggerImage tracks the closest entry narrower than the requested width. It is used only
        // when no entry is at least as wide.
        Image biggerImage = null;
        int biggerDiff = Integer.MAX_VALUE;

        if (null != list) {
            for (Image image : list) {
                int diff = image.getWidth() - width;
                // The comparison is strict, so among equal distances the earlier entry stays. For
                // widths 300, 600 and 1000 with a target of 500, the diffs are -200, 100 and 500.
                // 300 goes to biggerImage and 600 to smallerImage, and 1000 is not closer than
                // 600, so 600's URL is returned.
                if (diff >= 0 && (Math.abs(diff) < Math.abs(smallerDiff))) {
                    smallerImage = image;
                    smallerDiff = diff;
                } else if (diff < 0 && (Math.abs(diff) < Math.abs(biggerDiff))) {
                    biggerImage = image;
                    biggerDiff = diff;
                }
            }
        }
        // An entry at least as wide is preferred even when a narrower one is closer: with widths
        // 450 and 700 and a target of 500, 700 is returned. A null or empty list gives null.
        if (null != smallerImage) {
            retval = smallerImage.getUrl();
        } else if (null != biggerImage) {
            retval = biggerImage.getUrl();
        }

        return retval;
    }

    public static String getSmallestImage(List<Image> list) {

        Image tmpImage = null;

        if (null != list) {
            for (Image image : list) {
                // Strict less-than keeps the first of several equally narrow entries. A null or
                // empty list returns null.
                if (null == tmpImage || image.getWidth() < tmpImage.getWidth()) {
                    tmpImage = image;
                }
            }
        }

        return (null != tmpImage) ? tmpImage.getUrl() : null;
    }

    public static String getBiggestImage(List<Image> list) {

        Image tmpImage = null;

        if (null != list) {
            for (Image image : list) {
                // Same scan as getSmallestImage with the comparison reversed, so the first of
                // several equally wide entries is kept.
                if (null == tmpImage || image.getWidth() > tmpImage.getWidth()) {
                    tmpImage = image;
                }
            }
        }

        return (null != tmpImage) ? tmpImage.getUrl() : null;
    }

    public List<Image> getBoxArt() {
        // When the list was never set, a fresh empty list is returned on each call, so adding to
        // it stores nothing in this object. Otherwise the stored list itself is returned, and
        // changes to it are kept.
        return (null == boxArt) ? new ArrayList<Image>() : boxArt;
    }

    public List<Image> getIcon() {
        return (null == icon) ? new ArrayList<Image>() : icon;
    }

    public List<Image> getMasthead() {
        return (null == masthead) ? new ArrayList<Image>() : masthead;
    }

    public List<Image> getThumbnail() {
        return (null == thumbnail) ? new ArrayList<Image>() : thumbnail;
    }

    public List<Image> getThumbnailAll() {
        // A new list is built on every call, in the order plain, sm, md, lg, xl. The same image
        // found in several lists appears once per list.
        List<Image> imageList = new ArrayList<>();
        imageList.addAll(getThumbnail());
        imageList.addAll(getThumbnailSm());
        imageList.addAll(getThumbnailMd());
        imageList.addAll(getThumbnailLg());
        imageList.addAll(getThumbnailXl());
        return imageList;
    }

    public List<Image> getThumbnailLg() {
        return (null == thumbnailLg) ? new ArrayList<Image>() : thumbnailLg;
    }

    public List<Image> getThumbnailMd() {
        return (null == thumbnailMd) ? new ArrayList<Image>() : thumbnailMd;
    }

    public List<Image> getThumbnailSm() {
        return (null == thumbnailSm) ? new ArrayList<Image>() : thumbnailSm;
    }

    public List<Image> getThumbnailXl() {
        return (null == thumbnailXl) ? new ArrayList<Image>() : thumbnailXl;
    }

    /**
     * Setters store the given list as is. Passing null makes the matching getter fall back to an
     * empty list.
     */
    public void setBoxArt(List<Image> boxArt) {
        this.boxArt = boxArt;
    }

    public void setIcon(List<Image> icon) {
        this.icon = icon;
    }

    public void setMasthead(List<Image> masthead) {
        this.masthead = masthead;
    }

    public void setThumbnail(List<Image> thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailLg(List<Image> thumbnailLg) {
        this.thumbnailLg = thumbnailLg;
    }

    public void setThumbnailMd(List<Image> thumbnailMd) {
        this.thumbnailMd = thumbnailMd;
    }

    public void setThumbnailSm(List<Image> thumbnailSm) {
        this.thumbnailSm = thumbnailSm;
    }

    public void setThumbnailXl(List<Image> thumbnailXl) {
        this.thumbnailXl = thumbnailXl;
    }

}
