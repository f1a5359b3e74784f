/*
 * Keeps process-wide image settings in static fields and turns them into immutable
 * ImageRequestParams, which map a file path and an ImageSize to an image URL through the imgix
 * URLBuilder. init must run before anything that needs the context or the builder: it stores the
 * application context, creates the builder when a domain is given, and reapplies density scaling
 * from the display metrics. Each preset fixes an aspect ratio and a default width, then copies the
 * current format, pixel density and clamped quality into a new params object. Generated URLs are
 * looked up in StringCache under a key made from the path, the size and every parameter.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.imgix.URLBuilder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ImageConfig {

    /**
     * Log tag shared by init and buildUrl, which only log when loggingEnabled is true.
     */
    public static String TAG = "g";

    /**
     * Read only through getDefaultQuality, which clamps it to 0..1; at its initial 0, no q
     * parameter reaches the URL.
     */
    private static float defaultQuality = 0.0f;
    private static Context context;
    /**
     * Device pixel ratio copied into every preset; 0 means toParamMap adds no dpr parameter.
     */
    private static Float pixelDensity = 0.0f;
    private static String format = "webp";
    /**
     * True by default, so init sets pixelDensity from the display unless scaling was turned off
     * beforehand.
     */
    private static boolean densityScaling = true;
    private static String domain = "";
    /**
     * Null until init runs with a non-empty domain; while it is null, buildUrl(String, Map)
     * returns an empty string.
     */
    private static URLBuilder urlBuilder;

    /**
     * A flag to enable or disable debug logging.
     */
    private static boolean loggingEnabled = false;

    static URLBuilder getUrlBuilder() {
        return urlBuilder;
    }

    static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * With scaling on, this reads the stored context, so init must have run first; turning scaling
     * off works at any time. Params built earlier keep their old ratio.
     */
    public static void setDensityScaling(boolean scaling) {

        ImageConfig.densityScaling = scaling;

        if (ImageConfig.densityScaling) {
            // Uses the display's density, e.g. 3.0 on a 3x screen, as the device pixel
            // ratio.
            ImageConfig.pixelDensity = context.getResources().getDisplayMetrics().density;
        } else {
            // Zero makes toParamMap leave out the dpr parameter.
            ImageConfig.pixelDensity = 0.0f;
        }
    }

    public static ImageRequestParams getDefaultParams() {
        return getPosterParams(75);
    }

    public static ImageRequestParams getPosterParams(int width) {
        // Values are copied when the params are built, so later changes to format, density or
        // quality do not reach existing params objects.
        return new ImageRequestParams.ImageRequestBuilder()
                .setAspectRatio("2:3")
                .setWidth(width)
                .setFormat(getFormat())
                .setDevicePixelRatio(getPixelDensity())
                .setQuality(getDefaultQuality())
                .build();
    }

    public static float getPixelDensity() {
        return pixelDensity;
    }

    public static String getFormat() {
        return format;
    }

    public static ImageRequestParams getThumbParams() {
        return getSquareParams(25);
    }

    public static ImageRequestParams getSquareParams(int width) {
        return new ImageRequestParams.ImageRequestBuilder()
                .setAspectRatio("1:1")
                .setWidth(width)
                .setFormat(getFormat())
                .setDevicePixelRatio(getPixelDensity())
                .setQuality(getDefaultQuality())
                .build();
    }

    public static ImageRequestParams getBannerParams() {
        return getWideBannerParams(140);
    }

    public static ImageRequestParams getWideBannerParams(int width) {
        return new ImageRequestParams.ImageRequestBuilder()
                .setAspectRatio("21:9")
                .setWidth(width)
                .setFormat(getFormat())
                .setDevicePixelRatio(getPixelDensity())
                .setQuality(getDefaultQuality())
                .build();
    }

    public static float getDefaultQuality() {
        // Clamps to 0..1, so 1.5 gives 1.0 and -0.2 gives 0.
        return Math.max(0f, Math.min(1.0f, defaultQuality));
    }

    public static ImageRequestParams getAvatarParams() {
        return getRoundAvatarParams(90);
    }

    public static ImageRequestParams getRoundAvatarParams(int width) {
        return new ImageRequestParams.ImageRequestBuilder()
                .setAspectRatio("1:1")
                .setWidth(width)
                .setFormat(getFormat())
                .setDevicePixelRatio(getPixelDensity())
                .setQuality(getDefaultQuality())
                .build();
    }

    public static ImageRequestParams getHeroParams() {
        return getHeroParamsWithQuality(120);
    }

    public static ImageRequestParams getHeroParamsWithQuality(int width) {
        return new ImageRequestParams.ImageRequestBuilder()
                .setAspectRatio("16:9")
                .setWidth(width)
                .setFormat(getFormat())
                .setDevicePixelRatio(getPixelDensity())
                .setQuality(getDefaultQuality())
                .build();
    }

    public static boolean isDprEnabled() {
        return ImageConfig.densityScaling;
    }

    /**
     * Must precede URL building and any setDensityScaling(true) call. Calling it again replaces
     * the context and domain, but the builder is only replaced when the new domain is non-empty.
     */
    public static void init(Application application, String domain, String signingAuthKey) {
        context = application.getApplicationContext();
        ImageConfig.domain = domain;

        try {
            if (!TextUtils.isEmpty(domain)) {
                if (!TextUtils.isEmpty(signingAuthKey)) {
                    urlBuilder = new URLBuilder(ImageConfig.domain,
                            true,
                            signingAuthKey);
                } else {
                    urlBuilder = new URLBuilder(ImageConfig.domain, true);
                }
            }
        } catch (IllegalStateException e) {
            if (ImageConfig.isLoggingEnabled()) {
                Log.d(TAG, e.getMessage());
            }
        }
        // Reapplies the current flag now that the context exists, so with the default of true,
        // pixelDensity is read from the display here.
        setDensityScaling(isDprEnabled());
    }

    /**
     * Immutable request settings: all five fields are final and come from an ImageRequestBuilder,
     * whose setters have already clamped them.
     */
    public static class ImageRequestParams {

        private final String aspectRatio;
        private final int width;
        private final String format;
        private final float devicePixelRatio;
        private final float quality;

        private ImageRequestParams(ImageRequestBuilder builder) {
            this.aspectRatio = builder.getAspectRatio(builder);
            this.width = builder.getWidth(builder);
            this.format = builder.getFormat(builder);
            this.devicePixelRatio = builder.getDevicePixelRatio(builder);
            this.quality = builder.getQuality(builder);
        }

        /**
         * Poster params at dpr 3.0 and default quality, with path "a.jpg" and MD, give the cache
         * key "a.jpgimSize: MD ar: 2:3 w: 75 fm: webp dpr: 3.0 q: 0.0"; any differing value makes
         * a separate entry.
         */
        public String getCachedUrl(String filePath, ImageSize imageSize) {
            // The key combines path, size, aspect ratio, width, format, device pixel ratio
            // and quality.
            final String imageSizeKey = "imSize: " + imageSize.name()
                    + " ar: " + aspectRatio + " w: " + width + " fm: " + format
                    + " dpr: " + devicePixelRatio + " q: " + quality;
            // The key passed to the lambda is not used; buildUrlForSize builds the URL from
            // filePath and imageSize.
            return StringCache.INSTANCE.getOrCreate(
                    filePath + imageSizeKey, key -> buildUrlForSize(filePath, imageSize, key)
            );
        }

        public String buildUrl(String filePath, ImageSize imageSize) {
            return getCachedUrl(filePath, imageSize);
        }

        private String buildUrlForSize(String filePath, ImageSize imageSize, String key) {
            // The map carries the width scaled by imageSize, not the base width.
            final Map paramMap = toParamMapForSize(imageSize);
            return buildUrl(filePath, paramMap);
        }

        /**
         * Bypasses the cache. Any exception, including the one from a null builder before init,
         * yields an empty string, which is also what gets logged.
         */
        public String buildUrl(String filePath, Map paramMap) {
            String generated = "";

            try {
                generated = getUrlBuilder().createURL(filePath, paramMap);
            } catch (Exception e) {
              // no-op
            }

            if (isLoggingEnabled()) {
                Log.d(TAG, "generate: " + generated);
            }

            return generated;
        }

        public String getAspectRatio() {
            return this.aspectRatio;
        }

        public float getDevicePixelRatio() {
            return this.devicePixelRatio;
        }

        public String getFormat() {
            return this.format;
        }

        public float getQuality() {
            return this.quality;
        }

        /**
         * Poster params (75, 2:3, webp, dpr 3.0, quality 0) give fit=crop, auto=compress, w=75,
         * ar=2:3, fm=webp and dpr=3.00, with no q. A new HashMap is returned on each call, so
         * callers may change it.
         */
        public Map toParamMap() {
            final Map params = new HashMap();

            params.put("fit", "crop");
            params.put("auto", "compress");
            params.put("w", String.valueOf(getWidth()));
            params.put("ar", getAspectRatio());

            // An empty format, which is the builder default, leaves fm out.
            if (!TextUtils.isEmpty(getFormat())) {
                params.put("fm", getFormat());
            }

            try {
                if (getDevicePixelRatio() > 0) {
                    // Locale.US keeps a dot as the decimal separator whatever the device locale,
                    // so 1.5 becomes "1.50".
                    params.put("dpr", String.format(Locale.US, "%.2f", getDevicePixelRatio()));
                }
            } catch (Exception e) {
                // no-op
            }
            if (getQuality() > 0.0f && getQuality() <= 1.0f) {
                // Quality 0.75 becomes q=75; quality 0 adds no q at all.
                params.put("q", String.valueOf(Math.round(getQuality() * 100)));
            }
            return params;
        }

        public Map toParamMapWithWidth(int width) {
            final Map params = toParamMap();
            // Replaces the w already set by toParamMap.
            params.put("w", String.valueOf(width));
            return params;
        }

        public Map toParamMapForSize(ImageSize size) {
            // LG applied to a width of 75 gives w=300.
            return toParamMapWithWidth(size.scale(getWidth()));
        }

        public int getWidth() {
            return this.width;
        }

        /**
         * Defaults are aspect ratio 1:1, width 0, empty format, dpr 0 and quality 0, so values
         * left unset add no fm, dpr or q parameter.
         */
        public static class ImageRequestBuilder {

            private String aspectRatio = "1:1";
            private int width = 0;
            private String format = "";
            private float dpr = 0.0f;
            private float quality = 0.0f;

            static String getAspectRatio(ImageRequestBuilder builder) {
                return builder.aspectRatio;
            }

            static float getDevicePixelRatio(ImageRequestBuilder builder) {
                return builder.dpr;
            }

            static String getFormat(ImageRequestBuilder builder) {
                return builder.format;
            }

            static float getQuality(ImageRequestBuilder builder) {
                return builder.quality;
            }

            static int getWidth(ImageRequestBuilder builder) {
                return builder.width;
            }

            public ImageRequestBuilder setDevicePixelRatio(float dpr) {
                // Negative ratios become 0.
                this.dpr = Math.max(0, dpr);
                return this;
            }

            public ImageRequestBuilder setFormat(String format) {
                this.format = Strings2.orEmpty(format);
                return this;
            }

            public ImageRequestBuilder setQuality(float quality) {
                // Clamped to 0..1, the same way as getDefaultQuality.
                this.quality = Math.max(0f, Math.min(1f, quality));
                return this;
            }

            public ImageRequestBuilder setAspectRatio(String aspectRatio) {
                // Null or empty falls back to 1:1, so ar is never empty.
                this.aspectRatio = TextUtils.isEmpty(aspectRatio) ? "1:1" : aspectRatio;
                return this;
            }

            public ImageRequestBuilder setWidth(int width) {
                // Negative widths become 0.
                this.width = Math.max(0, width);
                return this;
            }

            public ImageRequestParams build() {
                return new ImageRequestParams(this);
            }
        }
    }
}
