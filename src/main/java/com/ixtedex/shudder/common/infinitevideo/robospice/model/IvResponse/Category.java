/*
 * Gson model of a catalog category. Each annotated field maps one JSON key, and a category can
 * nest another Category, a list of CategoryArrayObject and a list of VideoArrayObject. Beyond
 * plain accessors it chooses a display title from title, name or label, builds image URLs from its
 * id through ThumbnailUrls and ImageConfig, and filters its videos with RegionUtils.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageConfig;
import app.common.ImageSize;
import app.common.ThumbnailUrls;

import com.ixtedex.shudder.common.amc.data.util.RegionUtils;

public class Category {
    /**
     * Static, so Gson neither reads nor writes it.
     */
    public static String JSON = "program_json";

    /**
     * Boxed Integer and Boolean fields stay null when their key is absent, so unboxing them can
     * throw.
     */
    @SerializedName("cat_type")
    @Expose
    private Integer catType;
    @SerializedName("parent")
    @Expose
    private Integer parent;
    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;
    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("visible")
    @Expose
    private Boolean visible;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("long_description")
    @Expose
    private String longDescription;
    @SerializedName("geo_type")
    @Expose
    private Integer geoType;
    @SerializedName("geo_csv")
    @Expose
    private String geoCsv;
    @SerializedName("prev")
    @Expose
    private String prev;
    @SerializedName("next")
    @Expose
    private String next;
    /**
     * Declared as Object, so Gson stores whatever the JSON holds: a String, Double, Boolean, List
     * or LinkedTreeMap.
     */
    @SerializedName("thumbnail_url")
    @Expose
    private Object thumbnailUrl;
    @SerializedName("roku_image_url")
    @Expose
    private Object rokuImageUrl;
    @SerializedName("spotlight_url")
    @Expose
    private Object spotlightUrl;
    @SerializedName("marked_for_delete")
    @Expose
    private Integer markedForDelete;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Starts empty through the field initializer, but Gson sets it to null if the JSON has an
     * explicit null, and so can setVideos.
     */
    @SerializedName("videos")
    @Expose
    private List<VideoArrayObject> videos = new ArrayList<VideoArrayObject>();
    @SerializedName("categories")
    @Expose
    private List<CategoryArrayObject> categories = new ArrayList<CategoryArrayObject>();
    @SerializedName("channel_id")
    @Expose
    private Integer channelId;
    @SerializedName("needs_export")
    @Expose
    private Boolean needsExport;
    @SerializedName("has_subcats")
    @Expose
    private Boolean hasSubcats;
    @SerializedName("asset_titles")
    @Expose
    private Integer assetTitles;
    @SerializedName("orientation")
    @Expose
    private Integer orientation;
    @SerializedName("page_id")
    @Expose
    private String pageId;
    @SerializedName("layout")
    @Expose
    private Layout layout;
    @SerializedName("images")
    @Expose
    private Images images;
    @SerializedName("data")
    @Expose
    private Object data;

    /**
     * Carries no Gson annotations, unlike the fields above; it is read and written through
     * isSelected and setSelected.
     */
    private boolean selected;

    public Integer getAssetTitles() {
        return assetTitles;
    }

    public Integer getCatType() {
        return catType;
    }

    public List<CategoryArrayObject> getCategories() {
        return categories;
    }

    public Category getCategory() {
        return category;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Object getData() {
        return data;
    }

    /**
     * Takes the first of title, name and label that is neither null nor empty. Title "" with name
     * "Horror" gives "Horror", and all three missing gives null.
     */
    public String getDisplayTitle() {

        if (title != null && !title.isEmpty())
            return title;
        else if (name != null && !name.isEmpty())
            return name;
        else if (label != null && !label.isEmpty())
            return label;
        else
            return null;
    }

    public String getGeoCsv() {
        return geoCsv;
    }

    public Integer getGeoType() {
        return geoType;
    }

    public Boolean getHasSubcats() {
        return hasSubcats;
    }

    public String getIcon() {
        // The URL comes from the category id alone, at SM size; the thumbnailUrl field plays no
        // part.
        return ImageConfig.getAvatarParams().getCachedUrl(ThumbnailUrls.getCategoryIconPath(this.getId()), ImageSize.SM);
    }

    public Integer getId() {
        return id;
    }

    public Images getImages() {
        return images;
    }

    public String getLabel() {
        return label;
    }

    public Layout getLayout() {
        return layout;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public Integer getMarkedForDelete() {
        return markedForDelete;
    }

    public List<Image> getMastheadImages() {
        // A null images returns a fresh empty list each call, which is not stored.
        return (images != null) ? images.getMasthead() : new ArrayList<Image>();
    }

    public String getMastheadUrl() {
        return ImageConfig.getBannerParams().getCachedUrl(ThumbnailUrls.getCategoryMastheadPath(this.getId()), ImageSize.SM);
    }

    public String getName() {
        return name;
    }

    public String getNext() {
        return next;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public String getPageId() {
        return pageId;
    }

    public Integer getParent() {
        return parent;
    }

    public String getPrev() {
        return prev;
    }

    public Object getRokuImageUrl() {
        return rokuImageUrl;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Object getSpotlightUrl() {
        return spotlightUrl;
    }

    public String getThumbnail() {
        // Like getMastheadUrl, this uses a fixed SM size; the overloads further down take the size
        // as a parameter.
        return ImageConfig.getHeroParams().getCachedUrl(ThumbnailUrls.getCategoryLargePath(this.getId()), ImageSize.SM);
    }

    public Object getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<Video> getVideoList(String userId) {
        // Goes through getVideos, so a null videos field filters an empty list rather than
        // throwing.
        return getVideoList(this.getVideos(), userId);
    }

    public List<VideoArrayObject> getVideos() {
        // The fallback list is not stored, so adding to it leaves the category unchanged.
        return (videos != null) ? this.videos : new ArrayList<>();
    }

    public Boolean getVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAssetTitles(Integer assetTitles) {
        this.assetTitles = assetTitles;
    }

    public void setCatType(Integer catType) {
        this.catType = catType;
    }

    public void setCategories(List<CategoryArrayObject> categories) {
        this.categories = categories;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setGeoCsv(String geoCsv) {
        this.geoCsv = geoCsv;
    }

    public void setGeoType(Integer geoType) {
        this.geoType = geoType;
    }

    public void setHasSubcats(Boolean hasSubcats) {
        this.hasSubcats = hasSubcats;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setMarkedForDelete(Integer markedForDelete) {
        this.markedForDelete = markedForDelete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setParent(Integer parent) {
        this.parent = parent;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public void setRokuImageUrl(Object rokuImageUrl) {
        this.rokuImageUrl = rokuImageUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSpotlightUrl(Object spotlightUrl) {
        this.spotlightUrl = spotlightUrl;
    }

    public void setThumbnailUrl(Object thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideos(List<VideoArrayObject> videos) {
        this.videos = videos;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * Keeps each video whose allowCsv splits into a null or empty list. Otherwise the split list
     * must contain userId: a split of [US, CA] keeps the video for CA and drops it for GB. Input
     * order is kept.
     */
    public static List<Video> getVideoList(List<VideoArrayObject> videoList, String userId) {

        List<Video> results = new ArrayList<>();

        String allowCsv;
        List<String> list;

        for (VideoArrayObject obj : videoList) {
            allowCsv = obj.getVideo().getAllowCsv();
            list = RegionUtils.splitRegions(allowCsv);
            if ((list != null) && (!list.isEmpty())) {
                if (list.contains(userId)) {
                    results.add(obj.getVideo());
                }
            } else {
                results.add(obj.getVideo());
            }
        }

        return results;
    }

    /**
     * Same path as getMastheadUrl() but at the size the caller passes.
     */
    public String getMastheadUrl(ImageSize socialThumbSize) {
        return ImageConfig.getBannerParams().getCachedUrl(ThumbnailUrls.getCategoryMastheadPath(this.getId()), socialThumbSize);
    }

    public String getThumbnail(ImageSize heroSize) {
        return ImageConfig.getHeroParams().getCachedUrl(ThumbnailUrls.getCategoryLargePath(this.getId()), heroSize);
    }

    public int getTrailerId() {
        return 0;
    }

    public boolean hasTrailer() {
        return false;
    }

    public void setThumbnail(String url) {

    }
}
