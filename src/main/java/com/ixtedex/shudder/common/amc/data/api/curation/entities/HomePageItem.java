/*
 * Holds one home page entry: a category, a single video or a list of videos, with ids, type,
 * headline, order and a HomeItemType. The constructor is private, so items come from Builder. A
 * Builder is either fresh via newBuilder() or pre-filled from an existing item via
 * newBuilder(HomePageItem), so a caller can change a few fields. Fields stay public and mutable
 * after build. equals, hashCode and toString cover every field except homeItemType.
 */
package com.ixtedex.shudder.common.amc.data.api.curation.entities;

import androidx.annotation.Nullable;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Category;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.Collections;
import java.util.List;

public class HomePageItem {
    /**
     * Placeholder with id 0, empty strings, no category or video and an empty list, so isValid
     * returns false for it. It is one shared instance.
     */
    public static final HomePageItem EMPTY;
    /**
     * Has the same values as EMPTY except the headline "Header", which makes the two unequal under
     * equals.
     */
    public static final HomePageItem HEADER_PAGE_ITEM;
    static {
        EMPTY = HomePageItem.newBuilder()
                .withId(0, "")
                .withType("")
                .withHeadline("")
                .withCategory(null)
                .withVideo(null)
                .withVideos(Collections.<Video>emptyList())
                .withOrder(null)
                .withHomeItemType(HomeItemType.MOVIE_OR_EPISODE_ITEM)
                .build();
        HEADER_PAGE_ITEM = HomePageItem.newBuilder()
                .withId(0, "")
                .withType("")
                .withHeadline("Header")
                .withCategory(null)
                .withVideo(null)
                .withVideos(Collections.<Video>emptyList())
                .withOrder(null)
                .withHomeItemType(HomeItemType.MOVIE_OR_EPISODE_ITEM)
                .build();
    }

    public Integer id;
    /**
     * Set together with id through withId.
     */
    public String id2;
    public String type;
    public String headline;
    @Nullable public Category category;
    @Nullable public Video video;
    public List<Video> videos;
    @Nullable public String order;
    public HomeItemType homeItemType;

    /**
     * A video paired with a category counts as a category entry, so this returns false for it.
     */
    public boolean isVideo() {
        return video != null && category == null;
    }

    private HomePageItem(Builder builder) {
        this.id = builder.id;
        this.id2 = builder.id2;
        this.type = builder.type;
        this.headline = builder.headline;
        this.category = builder.category;
        this.video = builder.video;
        this.videos = builder.videos;
        this.order = builder.order;
        this.homeItemType = builder.homeItemType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies references, so the new item shares the source's videos list, category and video
     * objects.
     */
    public static Builder newBuilder(HomePageItem sourceHomePageItem) {
        Builder builder = new Builder();
        builder.id = sourceHomePageItem.id;
        builder.id2 = sourceHomePageItem.id2;
        builder.type = sourceHomePageItem.type;
        builder.headline = sourceHomePageItem.headline;
        builder.category = sourceHomePageItem.category;
        builder.video = sourceHomePageItem.video;
        builder.videos = sourceHomePageItem.videos;
        builder.order = sourceHomePageItem.order;
        builder.homeItemType = sourceHomePageItem.homeItemType;
        return builder;
    }

    /**
     * True when at least one content source is present. A null videos list counts as empty, so
     * EMPTY gives false.
     */
    public boolean isValid(){
        if(category == null && video == null && (videos == null || videos.isEmpty())){
            return false;
        }
        return true;
    }

    /**
     * id, category, video and order are compared null-safely. id2, type, headline and videos are
     * dereferenced on this item and must be non-null. homeItemType is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HomePageItem that = (HomePageItem) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (!id2.equals(that.id2)) return false;
        if (!type.equals(that.type)) return false;
        if (!headline.equals(that.headline)) return false;
        if (category != null ? !category.equals(that.category) : that.category != null) return false;
        if (video != null ? !video.equals(that.video) : that.video != null) return false;
        if (!videos.equals(that.videos)) return false;
        return order != null ? order.equals(that.order) : that.order == null;
    }

    /**
     * Mixes the same eight fields that equals compares using the multiplier 31, so items equal
     * under equals get equal hashes. id must be non-null here.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + id2.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + headline.hashCode();
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (video != null ? video.hashCode() : 0);
        result = 31 * result + videos.hashCode();
        result = 31 * result + (order != null ? order.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HomePageItem{" +
                "id=" + id +
                ", id2='" + id2 + '\'' +
                ", type='" + type + '\'' +
                ", headline='" + headline + '\'' +
                ", category=" + category +
                ", video=" + video +
                ", videos=" + videos +
                ", order='" + order + '\'' +
                '}';
    }

    /**
     * Builds a fresh item with EMPTY's values on each call, so it equals EMPTY, but changing its
     * fields leaves EMPTY untouched.
     */
    public static HomePageItem createEmptyHomePage(){
        return HomePageItem.newBuilder()
                .withId(0, "")
                .withType("")
                .withHeadline("")
                .withCategory(null)
                .withVideo(null)
                .withVideos(Collections.<Video>emptyList())
                .withOrder(null)
                .withHomeItemType(HomeItemType.MOVIE_OR_EPISODE_ITEM)
                .build();
    }

    /**
     * getValue returns the number given to each constant, 0 to 3 in declaration order; for
     * example, MY_LIST_ITEM gives 1.
     */
    public enum HomeItemType {
        MY_HISTORY_ITEM(0),
        MY_LIST_ITEM(1),
        MOVIE_OR_EPISODE_ITEM(2),
        EMPTY(3);

        private final int itemType;
        HomeItemType(int type){
            itemType = type;
        }
        public int getValue(){
            return itemType;
        }
    }

    /**
     * {@code HomePageItem} builder static inner class.
     */
    public static final class Builder {
        private Integer id;
        private String id2;
        private String type;
        private String headline;
        private Category category;
        private Video video;
        private List<Video> videos;
        private String order;
        private HomeItemType homeItemType;

        /**
         * Reachable only through the two newBuilder methods.
         */
        private Builder() {
        }

        /**
         * id and id2 have no separate setters, so they are always set in one call.
         */
        public Builder withId(Integer value, String id2) {
            this.id = value;
            this.id2 = id2;
            return this;
        }

        public Builder withType(String value) {
            this.type = value;
            return this;
        }

        public Builder withHeadline(String value) {
            this.headline = value;
            return this;
        }

        public Builder withCategory(Category value) {
            this.category = value;
            return this;
        }

        public Builder withVideo(Video value) {
            this.video = value;
            return this;
        }

        public Builder withVideos(List<Video> value) {
            this.videos = value;
            return this;
        }

        public Builder withOrder(String value) {
            this.order = value;
            return this;
        }

        public Builder withHomeItemType(HomeItemType value) {
            this.homeItemType = value;
            return this;
        }

        /**
         * No field is checked, and anything never set stays null, including homeItemType.
         */
        public HomePageItem build() {
            return new HomePageItem(this);
        }
    }
}
