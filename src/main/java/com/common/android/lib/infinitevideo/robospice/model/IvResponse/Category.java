/*
 * Models a catalog category parsed by Gson, which may hold subcategories, a nested category and a
 * list of wrapped videos. Image URLs for the thumbnail, icon and masthead are not read from the
 * JSON but built from the category id through ImageUrlHelper builders and CloudinaryUtil names, at
 * ImageSize.SM unless a size is given. getVideoList filters the wrapped videos by region using
 * each video's allow list. A selected flag and trailer fields sit beside the mapped data and carry
 * no JSON annotations.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Image;

import peldavan.shudder.utils.CloudinaryUtil;
import peldavan.shudder.utils.ImageSize;
import peldavan.shudder.utils.ImageUrlHelper;

import com.common.android.lib.amc.data.util.RegionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Category {
    /**
     * Boxed Integer and Boolean fields here stay null when their key is absent, unlike primitives.
     */
    @SerializedName("asset_titles")
    @Expose
    private Integer assetTitles;
    @SerializedName("cat_type")
    @Expose
    private Integer catType;
    /**
     * Starts as an empty list, so a category parsed without this key still returns a list; an
     * explicit JSON null replaces it with null.
     */
    @SerializedName("categories")
    @Expose
    private List<CategoryArrayObject> categories = new ArrayList<CategoryArrayObject>();
    /**
     * Same type as the enclosing class, so categories can nest as deep as the JSON goes.
     */
    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("channel_id")
    @Expose
    private Integer channelId;
    @SerializedName("data")
    @Expose
    private Object data;
    @SerializedName("geo_csv")
    @Expose
    private String geoCsv;
    @SerializedName("geo_type")
    @Expose
    private Integer geoType;
    @SerializedName("has_subcats")
    @Expose
    private Boolean hasSubcats;
    /**
     * Mapped from the images key and read by getMastheadImages; the URL getters do not use it.
     */
    @SerializedName("images")
    @Expose
    private Images images;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("layout")
    @Expose
    private Layout layout;
    @SerializedName("long_description")
    @Expose
    private String longDescription;
    @SerializedName("marked_for_delete")
    @Expose
    private Integer markedForDelete;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("orientation")
    @Expose
    private Integer orientation;
    @SerializedName("page_id")
    @Expose
    private String pageId;
    @SerializedName("parent")
    @Expose
    private Integer parent;
    @SerializedName("prev")
    @Expose
    private String prev;
    @SerializedName("roku_image_url")
    @Expose
    private Object rokuImageUrl;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;
    @SerializedName("spotlight_url")
    @Expose
    private Object spotlightUrl;
    @SerializedName("thumbnail_url")
    @Expose
    private Object thumbnailUrl;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Starts empty like categories; getVideos also guards against a null that the JSON could set.
     */
    @SerializedName("videos")
    @Expose
    private List<VideoArrayObject> videos = new ArrayList<VideoArrayObject>();
    @SerializedName("visible")
    @Expose
    private Boolean visible;

    public static String JSON = "program_json";

    /**
     * Selection state with no JSON annotations, set through setSelected and read through
     * isSelected.
     */
    private boolean selected;

    /**
     * Start as false and 0; within this class they are only read, by hasTrailer and getTrailerId.
     */
    private boolean hasTrailer = false;
    private int trailerId = 0;

    public Integer getAssetTitles() {
        return assetTitles;
    }

    public void setAssetTitles(Integer assetTitles) {
        this.assetTitles = assetTitles;
    }

    public Integer getCatType() {
        return catType;
    }

    public void setCatType(Integer catType) {
        this.catType = catType;
    }

    public List<CategoryArrayObject> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryArrayObject> categories) {
        this.categories = categories;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getGeoCsv() {
        return geoCsv;
    }

    public void setGeoCsv(String geoCsv) {
        this.geoCsv = geoCsv;
    }

    public Integer getGeoType() {
        return geoType;
    }

    public void setGeoType(Integer geoType) {
        this.geoType = geoType;
    }

    public Boolean getHasSubcats() {
        return hasSubcats;
    }

    public void setHasSubcats(Boolean hasSubcats) {
        this.hasSubcats = hasSubcats;
    }

    public Images getImages() {
        return images;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public Integer getMarkedForDelete() {
        return markedForDelete;
    }

    public void setMarkedForDelete(Integer markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public Integer getParent() {
        return parent;
    }

    public void setParent(Integer parent) {
        this.parent = parent;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public Object getRokuImageUrl() {
        return rokuImageUrl;
    }

    public void setRokuImageUrl(Object rokuImageUrl) {
        this.rokuImageUrl = rokuImageUrl;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Object getSpotlightUrl() {
        return spotlightUrl;
    }

    public void setSpotlightUrl(Object spotlightUrl) {
        this.spotlightUrl = spotlightUrl;
    }

    /**
     * Ignores thumbnailUrl and builds the URL from the category id with the thumbnail builder at
     * ImageSize.SM; the overload below does the same with a chosen size.
     */
    public String getThumbnail() {
        return ImageUrlHelper.getThumbnailUrlBuilder().generate(CloudinaryUtil.createCategoryThumbnailName(getId()), ImageSize.SM);
    }

    public String getThumbnail(ImageSize imageSize) {
        return ImageUrlHelper.getThumbnailUrlBuilder().generate(CloudinaryUtil.createCategoryThumbnailName(getId()), imageSize);
    }

    /**
     * Does nothing, since the thumbnail getters derive the URL from the id and no thumbnail value
     * is stored.
     */
    public void setThumbnail(String thumbnail) {}

    public Object getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(Object thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a new empty list when videos is null, so items added to that list are not kept on
     * the category.
     */
    public List<VideoArrayObject> getVideos() {
        return videos == null ? new ArrayList<>() : videos;
    }

    public void setVideos(List<VideoArrayObject> videos) {
        this.videos = videos;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * Builds a square image URL from the category's icon name, always at ImageSize.SM.
     */
    public String getIcon() {
        return ImageUrlHelper.getSquareUrlBuilder().generate(CloudinaryUtil.createCategoryIconName(getId()), ImageSize.SM);
    }


    /**
     * Returns the masthead images from the images block, or a fresh empty list when no images were
     * set.
     */
    public List<Image> getMastheadImages() {
        if (images != null) {
            return images.getMasthead();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Like the thumbnail, derived from the id through the masthead builder rather than read from
     * the images block; this form uses ImageSize.SM.
     */
    public String getMastheadUrl() {
        return ImageUrlHelper.getMastheadUrlBuilder().generate(CloudinaryUtil.createCategoryMastheadName(getId()), ImageSize.SM);
    }

    public String getMastheadUrl(ImageSize size) {
        return ImageUrlHelper.getMastheadUrlBuilder().generate(CloudinaryUtil.createCategoryMastheadName(getId()), size);
    }

    /**
     * Picks the first of title, name and label that is neither null nor empty; for title "", name
     * "Drama" and any label it returns "Drama", and when all three are null or empty it returns
     * null.
     */
    public String getDisplayTitle() {
        if (title != null && !title.isEmpty()) {
            return title;
        } else if (name != null && !name.isEmpty()) {
            return name;
        } else if (label != null && !label.isEmpty()) {
            return label;
        } else {
            return null;
        }
    }

    /**
     * Goes through getVideos, so a null videos field yields an empty result instead of a
     * NullPointerException.
     */
    public List<Video> getVideoList(String region) {
        return getVideoList(getVideos(), region);
    }

    /**
     * Keeps each wrapped video whose allow list, split by RegionUtils.splitRegions from its allow
     * CSV, is null or empty, or contains region exactly; input order is kept. With the allow list
     * [US, CA], region CA keeps the video and region GB drops it. A null videosArray throws
     * NullPointerException at the loop.
     */
    public static List<Video> getVideoList(List<VideoArrayObject> videosArray, String region) {
        List<Video> videos = new ArrayList<>();
        for (VideoArrayObject critter : videosArray) {
            List<String> allowedCountries = RegionUtils.splitRegions(critter.getVideo().getAllowCsv());
            // No allow list means no restriction, so the video is added for any region, including
            // a null region.
            if (allowedCountries == null || allowedCountries.isEmpty()) {
                videos.add(critter.getVideo());
            } else {
                if (allowedCountries.contains(region)) {
                    videos.add(critter.getVideo());
                }
            }
        }
        return videos;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean hasTrailer() {
        return hasTrailer;
    }

    public int getTrailerId() {
        return trailerId;
    }
}
