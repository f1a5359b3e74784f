/*
 * Models one home page entry that holds a category, a single video, a list of videos, or a mix of
 * these. Instances are assembled through a fluent Builder whose values the private constructor
 * copies into public fields. A second factory seeds a builder from an existing item so a changed
 * copy can be built. isValid and isVideo classify an item by which content fields are set, and
 * equals and hashCode compare every field except homeItemType.
 */
package com.common.android.lib.amc.data.api.curation.entities;

import androidx.annotation.Nullable;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;

import java.util.Collections;
import java.util.List;

public class HomePageItem {
    /**
     * Its category and video are null and its videos list is empty, so isValid returns false for
     * it, and so does isVideo.
     */
    public static final HomePageItem EMPTY = HomePageItem
            .newBuilder()
            .withId(0, "")
            .withType("")
            .withHeadline("")
            .withCategory(null)
            .withVideo(null)
            .withVideos(Collections.emptyList())
            .withOrder(null)
            .withHomeItemType(HomeItemType.MOVIE_OR_EPISODE_ITEM)
            .build();

    /**
     * Set together with id2 through withId; hashCode unboxes it, so hashing needs it non-null.
     */
    public Integer id;

    public String id2;

    public String type;

    public String headline;

    @Nullable
    public Category category;

    @Nullable
    public Video video;

    public List<Video> videos;

    @Nullable
    public String order;

    /**
     * Left out of equals, hashCode and toString, so two items that differ only here compare equal.
     */
    public HomeItemType homeItemType;

    /**
     * True only when there is a single video and no category; an item carrying both counts as not
     * a video.
     */
    public boolean isVideo() {
        return (video != null && category == null);
    }

    /**
     * getValue returns the int code given to each constant: 0, 1 and 2, in declaration order.
     */
    public enum HomeItemType {

        MY_HISTORY_ITEM(0),
        MY_LIST_ITEM(1),
        MOVIE_OR_EPISODE_ITEM(2);

        private final int itemType;

        HomeItemType(final int itemType) {
            this.itemType = itemType;
        }

        public int getValue() {
            return itemType;
        }

    }

    /**
     * Stores the builder's references as they are, so the videos list is the same object that was
     * passed to withVideos.
     */
    private HomePageItem(Builder builder) {
        id = builder.id;
        id2 = builder.id2;
        type = builder.type;
        headline = builder.headline;
        category = builder.category;
        video = builder.video;
        videos = builder.videos;
        order = builder.order;
        homeItemType = builder.homeItemType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Seeds every field, homeItemType included, from an existing item, so the caller can override
     * a few fields and build a variant; the videos list and content objects are shared, not
     * cloned.
     */
    public static Builder newBuilder(final HomePageItem homePageItem) {
        Builder builder = new Builder();
        builder.id = homePageItem.id;
        builder.id2 = homePageItem.id2;
        builder.type = homePageItem.type;
        builder.headline = homePageItem.headline;
        builder.category = homePageItem.category;
        builder.video = homePageItem.video;
        builder.videos = homePageItem.videos;
        builder.order = homePageItem.order;
        builder.homeItemType = homePageItem.homeItemType;
        return builder;
    }

    /**
     * Valid when at least one content source is present; a null videos list and an empty one count
     * the same. Example: only a non-empty videos list set → true.
     */
    public boolean isValid() {
        return !(category == null && video == null &&
                (videos == null || videos.isEmpty()));
    }

    /**
     * id, category, video and order are compared null-safely, but id2, type, headline and videos
     * are dereferenced directly, so both items need those four set, as EMPTY has them.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final HomePageItem that = (HomePageItem) o;

        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (!id2.equals(that.id2)) {
            return false;
        }
        if (!type.equals(that.type)) {
            return false;
        }
        if (!headline.equals(that.headline)) {
            return false;
        }
        if (category != null ? !category.equals(that.category) : that.category != null) {
            return false;
        }
        if (video != null ? !video.equals(that.video) : that.video != null) {
            return false;
        }
        if (!videos.equals(that.videos)) {
            return false;
        }
        return order != null ? order.equals(that.order) : that.order == null;
    }

    /**
     * Uses the same fields as equals, so equal items hash alike; it unboxes id and calls hashCode
     * on id2, type, headline and videos, so these must be non-null.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + id2.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + headline.hashCode();
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (video != null ? video.hashCode() : 0);
        result = 31 * result + videos.hashCode();
        result = 31 * result + (order != null ? order.hashCode() : 0);
        return result;
    }

    /**
     * homeItemType is not printed.
     */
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
     * Any field left unset stays null; build performs no checks.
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

        private Builder() {
        }

        /**
         * Sets both identifiers in one call, so one cannot be given without the other.
         */
        public Builder withId(final Integer val, final String id2) {
            id = val;
            this.id2 = id2;
            return this;
        }

        public Builder withType(final String val) {
            type = val;
            return this;
        }

        public Builder withHeadline(final String val) {
            headline = val;
            return this;
        }

        public Builder withCategory(final Category val) {
            category = val;
            return this;
        }

        public Builder withVideo(final Video val) {
            video = val;
            return this;
        }

        public Builder withVideos(final List<Video> val) {
            videos = val;
            return this;
        }

        public Builder withOrder(final String val) {
            order = val;
            return this;
        }

        public Builder withHomeItemType(final HomeItemType val) {
            homeItemType = val;
            return this;
        }

        public HomePageItem build() {
            return new HomePageItem(this);
        }
    }
}
