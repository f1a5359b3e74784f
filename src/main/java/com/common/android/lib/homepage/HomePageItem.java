/*
 * Models one home page entry, filled by Gson from JSON, by the full constructor, or by passing a
 * Video or Category through this instance's populate functions. The static Func1 constants are
 * small RxJava selectors and predicates for map and filter over item streams. The type is stored
 * as a plain string and only becomes a Type when getType runs, and the nested Type enum maps each
 * kind to a colour and a text resource.
 */
package com.common.android.lib.homepage;

import android.content.res.Resources;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.R;
import com.google.gson.annotations.SerializedName;

import rx.functions.Func1;

public class HomePageItem {

    /**
     * Returns the image field, not imageBackground; both populate functions set the two fields to
     * the same thumbnail, so they differ only for items from JSON or from the full constructor.
     */
    public static final Func1<HomePageItem, String> extractBackgroundUrl = new Func1<HomePageItem, String>() {
        @Override
        public String call(HomePageItem featuredData) {
            return featuredData.getImage();
        }
    };

    public static final Func1<HomePageItem, String> extractDescription = new Func1<HomePageItem, String>() {
        @Override
        public String call(HomePageItem featuredData) {
            return featuredData.getDescription();
        }
    };

    public static final Func1<HomePageItem, String> extractMarketingHeadline = new Func1<HomePageItem, String>() {
        @Override
        public String call(HomePageItem homePageItem) {
            return homePageItem.getMarketingHeadline();
        }
    };

    /**
     * The int id is autoboxed, so this never emits null; an item whose JSON had no id yields 0.
     */
    public static final Func1<HomePageItem, Integer> extractId = new Func1<HomePageItem, Integer>() {
        @Override
        public Integer call(HomePageItem featuredData) {
            return featuredData.getId();
        }
    };

    /**
     * isAcceptedType returns true for every item, so filtering with this keeps the whole stream.
     */
    public static final Func1<HomePageItem, Boolean> isAcceptedType = new Func1<HomePageItem, Boolean>() {
        @Override
        public Boolean call(HomePageItem homePageItem) {
            return homePageItem.isAcceptedType();
        }
    };


    public static final Func1<HomePageItem, String> extractIconUrl = new Func1<HomePageItem, String>() {
        @Override
        public String call(HomePageItem homePageItem) {
            return homePageItem.getIconUrl();
        }
    };

    private String title;
    private String description;
    private int id;
    private String image;
    @SerializedName("image_bg")
    private String imageBackground;
    private String type;
    private String iconUrl;
    @SerializedName("image_bg_color")
    private String imageBackgroundColor;
    private String marketingHeadline;

    /**
     * Each call overwrites this item's fields and returns this same instance. Mapping several
     * videos through one instance's function therefore yields one shared object holding the last
     * video's values, so a new HomePageItem is needed per video.
     */
    public Func1<Video, HomePageItem> populateFromVideo = new Func1<Video, HomePageItem>() {
        @Override
        public HomePageItem call(Video video) {
            title = video.getTitle();
            description = video.getShortDescription();
            id = video.getId();
            image = video.getThumbnail();
            imageBackground = video.getThumbnail();
            // Stores the enum name, "Series", so that getType's valueOf turns it back into the
            // constant.
            type = Type.Series.toString();
            marketingHeadline = video.getHeadline();
            iconUrl = null;
            return HomePageItem.this;
        }
    };

    public Func1<Category, HomePageItem> populateFromCategory = new Func1<Category, HomePageItem>() {
        @Override
        public HomePageItem call(Category category) {
            title = category.getDisplayTitle();
            description = category.getShortDescription();
            id = category.getId();
            image = category.getThumbnail();
            imageBackground = category.getThumbnail();
            type = Type.Collection.toString();
            // Category items always get this fixed headline and take their icon from the category,
            // whereas video items get the video's headline and a null icon.
            marketingHeadline = "Featured Collection";
            iconUrl = category.getIcon();
            return HomePageItem.this;
        }
    };

    public HomePageItem() {
    }

    public HomePageItem(String title, String description, int id, String image, String imageBackground, String type, String marketingHeadline, String iconUrl) {
        this.title = title;
        this.description = description;
        this.id = id;
        this.image = image;
        this.imageBackground = imageBackground;
        this.type = type;
        this.iconUrl = iconUrl;
        // Unlike every other field, this one is not a parameter: each item built here gets the
        // same fixed string.
        this.imageBackgroundColor = "???imageBackgroundColor";
        this.marketingHeadline = marketingHeadline;
    }

    public String getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getMarketingHeadline() {
        // Null becomes the empty string, so extractMarketingHeadline never emits null.
        return marketingHeadline != null ? marketingHeadline : "";
    }

    public String getImage() {
        return image;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public Type getType() {
        // valueOf is case-sensitive: "series" throws IllegalArgumentException, and a null type, as
        // when the JSON had no "type" key, throws NullPointerException.
        return Type.valueOf(type);
    }

    public int getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isAcceptedType() {
        return true;
    }

    /**
     * The returned predicate calls getType, so an item with a missing or unknown type throws
     * instead of returning false. Comparing with == works because each enum constant is a single
     * instance.
     */
    public static Func1<HomePageItem, Boolean> typeEquals(final Type type) {
        return new Func1<HomePageItem, Boolean>() {
            @Override
            public Boolean call(HomePageItem homePageItem) {
                return homePageItem.getType() == type;
            }
        };
    }

    /**
     * Each kind pairs a colour resource id with a text resource id, and the two getters below
     * resolve them against the Resources they are given.
     */
    public enum Type {
        Series(R.color.homepage_item_series_color, R.string.button_text_synopsis_and_reviews),
        Collection(R.color.homepage_item_collection_color, R.string.button_explore_collection),
        Clip(R.color.homepage_item_clip_color, R.string.watch_trailer);

        public final int colorResource;
        public final int textResource;

        Type(int colorResource, int textResource) {
            this.colorResource = colorResource;
            this.textResource = textResource;
        }

        public int getFeaturedColor(Resources resources) {
            // Returns the colour as a packed ARGB int, for example 0xFF0000FF for opaque blue.
            return resources.getColor(colorResource);
        }

        public String getActionText(Resources resources) {
            return resources.getString(textResource);
        }
    }
}
