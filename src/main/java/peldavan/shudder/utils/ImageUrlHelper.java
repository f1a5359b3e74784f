/*
 * Turns image paths into imgix URLs with crop, aspect ratio, width, format, DPR and quality
 * parameters. Static settings (context, URL builder, format, DPR, quality) are set through init
 * and the setters. Each factory method snapshots them into an immutable ImageUrl with a preset
 * ratio. ImageUrl.generate builds the parameter map, asks imgixUrlBuilder for the URL and stores
 * it in IMGIXUrlCache under a key made from every input. init must run before enableDPR(true),
 * which reads the context; generate returns "" if no builder was created.
 */
package peldavan.shudder.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.imgix.URLBuilder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class ImageUrlHelper {

    /**
     * Initial value of mFetchFormat, sent as the fm parameter.
     */
    public static final String DEFAULT_EXTENTION = "webp";

    /**
     * Widths used by the no-argument factory overloads, sent as the w parameter.
     */
    public static final int MIN_MASTHEAD_WIDTH = 140;
    public static final int MIN_THUMBNAIL_WIDTH = 120;
    public static final int MIN_BOXART_WIDTH = 75;
    public static final int MIN_SQUARE_WIDTH = 90;

    public static final int MIN_ICON_WIDTH = 25;

    public static final String MASTHEAD_RATIO = "21:9";
    public static final String THUMBNAIL_RATIO = "16:9";
    public static final String BOXART_RATIO = "2:3";
    public static final String SQUARE_RATIO = "1:1";
    /**
     * A decimal ratio close to 16:9, since 16/9 is about 1.778.
     */
    public static final String FHD_RATIO = "1.78:1";

    // IMGix
    private static Context mApplicationContext;
    /**
     * Stays null until init runs with a non-empty resourcePath.
     */
    private static URLBuilder imgixUrlBuilder;
    private static String mConfigPath = "";
    private static String mFetchFormat = DEFAULT_EXTENTION;
    /**
     * 0 means no dpr parameter is added.
     */
    private static Float mDPR = 0F;
    private static boolean mUseDPR = true;
    private static boolean mDebug = false;
    /**
     * 0 means no q parameter is added; getQuality clamps the stored value into 0 to 1.
     */
    private static float mQuality = 0f;

    public static String TAG = "ImageUrlHelper";

    public static void init(Application context, String resourcePath, String signKey) {
        mApplicationContext = context.getApplicationContext();
        mConfigPath = resourcePath;
        try {
            if (!TextUtils.isEmpty(resourcePath)) {
                if (!TextUtils.isEmpty(signKey)) {
                    // The second argument turns on HTTPS; passing signKey makes the builder sign
                    // the URLs it creates.
                    imgixUrlBuilder = new URLBuilder(mConfigPath, true, signKey);
                } else {
                    imgixUrlBuilder = new URLBuilder(mConfigPath, true);
                }
            }
        } catch (IllegalStateException e) {
            // On failure the builder keeps its previous value (null on a first call), and the
            // exception is only logged in debug mode.
            if (mDebug)
                Log.d(TAG, e.getMessage());
        }
        // DPR starts enabled, so init sets it from the screen's density unless
        // enableDPR(false) came first.
        enableDPR(isDPREnabled());
    }

    public static void setDebug(boolean debug) {
        mDebug = debug;
    }

    public static void setFetchFormat(String fetchFormat) {
        mFetchFormat = fetchFormat;
    }

    public static String getFetchFormat() {
        return mFetchFormat;
    }

    /**
     * Passing true requires init to have run first, because the screen density is read through
     * mApplicationContext; a density of 2.625 later becomes dpr "2.63".
     */
    public static void enableDPR(boolean enabled) {
        mUseDPR = enabled;
        if (enabled) {
            mDPR = mApplicationContext.getResources().getDisplayMetrics().density;
        } else {
            mDPR = 0F;
        }
    }

    public static boolean isDPREnabled() {
        return mUseDPR;
    }

    /**
     * Overrides the value without changing mUseDPR; negative values are later clamped to 0 by
     * Builder.dpr.
     */
    public static void setDPR(float dpr) {
        mDPR = dpr;
    }

    public static float getDPR() {
        return mDPR;
    }

    public static float getQuality() {
        // For example a stored 1.5 reads as 1 and -0.2 as 0.
        return Math.max(0f, Math.min(1f, mQuality));
    }

    public static void setQuality(float quality) {
        mQuality = quality;
    }


    public static String getCloudinaryBasePath() {
        // Returns the resourcePath given to init, which is also the domain passed to the imgix
        // URLBuilder.
        return mConfigPath;
    }

    /**
     * Each factory reads the current static fetch format, DPR and quality when called and copies
     * them into an immutable ImageUrl, so later setter calls do not change URLs built from an
     * existing ImageUrl. The no-argument overloads use the matching MIN_* width.
     */
    public static ImageUrl getIconUrlBuilder() {
        return getIconUrlBuilder(MIN_ICON_WIDTH);
    }

    public static ImageUrl getIconUrlBuilder(int width) {
        return new ImageUrl.Builder()
                .ratio(SQUARE_RATIO)
                .width(width)
                .fetchFormat(getFetchFormat())
                .dpr(getDPR())
                .quality(getQuality())
                .build();
    }

    public static ImageUrl getSquareUrlBuilder() {
        return getSquareUrlBuilder(MIN_SQUARE_WIDTH);
    }

    public static ImageUrl getSquareUrlBuilder(int width) {
        return new ImageUrl.Builder()
                .ratio(SQUARE_RATIO)
                .width(width)
                .fetchFormat(getFetchFormat())
                .dpr(getDPR())
                .quality(getQuality())
                .build();
    }

    public static ImageUrl getBoxartUrlBuilder() {
        return getBoxartUrlBuilder(MIN_BOXART_WIDTH);
    }

    public static ImageUrl getBoxartUrlBuilder(int width) {
        return new ImageUrl.Builder()
                .ratio(BOXART_RATIO)
                .width(width)
                .fetchFormat(getFetchFormat())
                .dpr(getDPR())
                .quality(getQuality())
                .build();
    }

    public static ImageUrl getThumbnailUrlBuilder() {
        return getThumbnailUrlBuilder(MIN_THUMBNAIL_WIDTH);
    }

    public static ImageUrl getThumbnailUrlBuilder(int width) {
        return new ImageUrl.Builder()
                .ratio(THUMBNAIL_RATIO)
                .width(width)
                .fetchFormat(getFetchFormat())
                .dpr(getDPR())
                .quality(getQuality())
                .build();
    }

    public static ImageUrl getMastheadUrlBuilder() {
        return getMastheadUrlBuilder(MIN_MASTHEAD_WIDTH);
    }

    /**
     * Uses the masthead minimum width but the decimal 1.78:1 ratio instead of 21:9.
     */
    public static ImageUrl getFhdMastheadUrlBuilder() {
        return getFhdMastheadUrlBuilder(MIN_MASTHEAD_WIDTH);
    }

    public static ImageUrl getMastheadUrlBuilder(int width) {
        return new ImageUrl.Builder()
                .ratio(MASTHEAD_RATIO)
                .width(width)
                .fetchFormat(getFetchFormat())
                .dpr(getDPR())
                .quality(getQuality())
                .build();
    }

    public static ImageUrl getFhdMastheadUrlBuilder(int width) {
        return new ImageUrl.Builder()
                .ratio(FHD_RATIO)
                .width(width)
                .fetchFormat(getFetchFormat())
                .dpr(getDPR())
                .quality(getQuality())
                .build();
    }

    /**
     * Immutable set of image settings; newBuilder copies all five fields so a variant can be
     * derived without changing this one.
     */
    public static class ImageUrl {

        private final String mAspectRatio;
        private final int mWidth;
        private final String mFetchFormat;
        private final float mDPR;
        private final float mQuality;

        private ImageUrl(Builder builder) {
            this.mAspectRatio = builder.mAspectRatio;
            this.mWidth = builder.mWidth;
            this.mFetchFormat = builder.mFetchFormat;
            this.mDPR = builder.mDPR;
            this.mQuality = builder.mQuality;
        }

        public Builder newBuilder() {
            return new Builder(this);
        }

        public String generate(String url) {
            // The key joins url, ratio, width, format, DPR and quality.
            return IMGIXUrlCache.INSTANCE.getOrSaveItem(url + " ar: " + mAspectRatio + " w: " + mWidth
                    + " fm: " + mFetchFormat + " dpr: " + mDPR + " q: " + mQuality, s -> generate(url, getTransformation()));
        }
        public String generate(String url, int width) {
            // The key joins url and width, for example "a.jpgw: 300", then ratio, format, DPR and quality.
            return IMGIXUrlCache.INSTANCE.getOrSaveItem(url + "w: " + width + " ar: " + mAspectRatio
                    + " fm: " + mFetchFormat + " dpr: " + mDPR + " q: " + mQuality, s -> generate(url, getTransformation(width)));
        }
        /**
         * The w parameter is mWidth upscaled by imSize, so mWidth 120 with LG sends w=480.
         */
        public String generate(String url, ImageSize imSize) {
            // The key joins url, size, ratio, width, format, DPR and quality.
            return IMGIXUrlCache.INSTANCE.getOrSaveItem(url + "imSize: " + imSize.name()
                    + " ar: " + mAspectRatio + " w: " + mWidth + " fm: " + mFetchFormat
                    + " dpr: " + mDPR + " q: " + mQuality, s -> generate(url, getTransformation(imSize)));
        }

        public String generate(String url, Map<String, String> params) {
            String imgixUrl = "";
            try {
                // Any exception, including a null imgixUrlBuilder when init never created one,
                // leaves the result as "".
                imgixUrl = imgixUrlBuilder.createURL(url, params);
            } catch (Exception e) {
            }
            if (mDebug)
                Log.d(TAG, "generate: " + imgixUrl);

            return imgixUrl;
        }

        public Map<String, String> getTransformation() {
            // A fresh map on each call lets the width overloads overwrite w without affecting
            // other calls.
            Map<String, String> params = new HashMap<>();
            params.put("fit", "crop");
            params.put("auto", "compress");
            params.put("w", String.valueOf(getWidth()));
            params.put("ar", getAspectRatio());
            if (!TextUtils.isEmpty(getFetchFormat()))
                params.put("fm", getFetchFormat());
            try {
                if (getDPR() > 0F) {
                    // Locale.US keeps a decimal point rather than a comma, and %.2f rounds 2.625
                    // to "2.63".
                    params.put("dpr", String.format(Locale.US, "%.2f", getDPR()));
                }
            } catch (Exception e) {
            }

            // Quality becomes a percentage, so 0.75 sends q=75; 0 sends nothing.
            if (getQuality() > 0 && getQuality() <= 1f) {
                params.put("q", String.valueOf(Math.round(getQuality() * 100)));
            }
            return params;
        }

        public Map<String, String> getTransformation(int width) {
            Map<String, String> params = getTransformation();
            // Replaces the w from mWidth, so getTransformation(300) sends w=300 whatever the built
            // width was.
            params.put("w", String.valueOf(width));
            return params;
        }

        public Map<String, String> getTransformation(ImageSize imSize) {
            return getTransformation(imSize.upscale(getWidth()));
        }


        public int getWidth() {
            return mWidth;
        }

        public String getAspectRatio() {
            return mAspectRatio;
        }

        public String getFetchFormat() {
            return mFetchFormat;
        }

        public float getDPR() {
            return mDPR;
        }

        public float getQuality() {
            return mQuality;
        }

        public static class Builder {

            private String mAspectRatio;
            private int mWidth;
            private String mFetchFormat;
            private float mDPR;
            private float mQuality;

            /**
             * Defaults give a square ratio, w=0 and no fm, dpr or q parameters.
             */
            public Builder() {
                this.mAspectRatio = SQUARE_RATIO;
                this.mWidth = 0;
                this.mFetchFormat = "";
                this.mDPR = 0f;
                this.mQuality = 0f;
            }

            public Builder(ImageUrl imageUrl) {
                this.mAspectRatio = imageUrl.mAspectRatio;
                this.mWidth = imageUrl.mWidth;
                this.mFetchFormat = imageUrl.mFetchFormat;
                this.mDPR = imageUrl.mDPR;
                this.mQuality = imageUrl.mQuality;
            }

            public Builder size(int width, int height) {
                this.mWidth = width;
                // Width and height are written raw, so size(300, 200) gives ratio "300:200";
                // unlike width(), negative values are not clamped.
                this.mAspectRatio = String.format("%s:%s", width, height);
                return this;
            }

            public Builder width(int width) {
                // Negative widths become 0.
                this.mWidth = Math.max(0, width);
                return this;
            }

            public Builder ratio(String ratio) {
                // A null or empty ratio falls back to "1:1".
                this.mAspectRatio = TextUtils.isEmpty(ratio) ? SQUARE_RATIO : ratio;
                return this;
            }

            public Builder fetchFormat(String format) {
                this.mFetchFormat = Strings.nullToEmpty(format);
                return this;
            }

            public Builder dpr(float dpr) {
                // Negative values become 0, which getTransformation treats as no dpr.
                this.mDPR = Math.max(0f, dpr);
                return this;
            }

            public Builder quality(float quality) {
                this.mQuality = Math.max(0f, Math.min(1f, quality));
                return this;
            }

            public ImageUrl build() {
                return new ImageUrl(this);
            }
        }
    }


}
