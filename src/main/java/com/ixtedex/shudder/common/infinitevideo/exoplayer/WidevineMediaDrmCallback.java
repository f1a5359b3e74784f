/*
 * ExoPlayer DRM callback for Widevine. The constructor fills a per-video license URL from a
 * template and builds three request headers from the channel code, device id and token. Key
 * requests post to the server-supplied URL, or fall back to that default URL, and carry the
 * headers. Provisioning requests post to the platform's default URL with the signed request
 * appended and send no headers. Both read the full response. The static helpers flatten the header
 * map into a key/value array and turn such an array back into a map.
 */
package com.ixtedex.shudder.common.infinitevideo.exoplayer;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A {@link MediaDrmCallback} for Widevine DRM playbacks.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class WidevineMediaDrmCallback implements MediaDrmCallback {

    /**
     * Both placeholders are replaced in buildLicenseUrl.
     */
    public static final String WIDEVINE_GTS_DEFAULT_BASE_URI =
            "https://api.licensing.example/channels/{{channel-id}}/videos/{{video-id}}/wvmodular";

    private final HttpDataSource.Factory dataSourceFactory;
    private final String defaultUri;
    private final Map<String, String> headers;

    public WidevineMediaDrmCallback(
            final String cCode,
            final String deviceID,
            final String token,
            final int videoID,
            final HttpDataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
        headers = new HashMap<>();
        // Each callback instance gets its own copy of the three headers.
        headers.putAll(buildHeaderMap(cCode, deviceID, token));
        this.defaultUri = buildLicenseUrl(cCode, videoID);
    }

    public static String buildLicenseUrl(final String cCode, final int videoID) {
        // Example: channel code "abc" and video 42 give ".../channels/abc/videos/42/wvmodular". A
        // null channel code makes replace throw NullPointerException.
        return WIDEVINE_GTS_DEFAULT_BASE_URI.replace("{{channel-id}}", cCode)
                                            .replace("{{video-id}}", String.valueOf(videoID));
    }

    public static Map<String, String> buildHeaderMap(
            final String cCode,
            final String deviceID,
            final String token) {
        final Map<String, String> headerMap = new HashMap<>();
        headerMap.put("sky-ccode", cCode);
        headerMap.put("sky-deviceid", deviceID);
        headerMap.put("sky-token", token);
        return headerMap;
    }

    public static String[] buildHeaderList(
            final String cCode,
            final String deviceID,
            final String token) {
        // The result alternates key, value, for six entries in all. Pair order follows HashMap
        // iteration, but each value always comes right after its key.
        final List<String> list = new ArrayList<>();
        final Map<String, String> map = buildHeaderMap(cCode, deviceID, token);
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            list.add(entry.getKey());
            list.add(entry.getValue());
        }

        return list.toArray(new String[0]);
    }

    /**
     * Inverse of buildHeaderList. Even indices are keys and odd indices are values. Pairs with a
     * null or empty key or value are dropped, a trailing key with no value is ignored, and a
     * repeated key keeps its last value. Example: ["a","1","b",""] gives {a=1}. A null or empty
     * array returns null rather than an empty map.
     */
    public static HashMap<String, String> arrayToMap(final String[] array) {
        HashMap<String, String> arrayHashMap = null;
        String key = null;

        if (array != null && array.length > 0) {
            arrayHashMap = new HashMap<>();

            for (int i = 0; i < array.length; i++) {
                if (i % 2 == 0) {
                    key = array[i];
                } else {
                    final String val = array[i];
                    if (key != null && key.length() > 0) {
                        if (val != null && val.length() > 0) {
                            arrayHashMap.put(key, val);
                        }
                    }
                }
            }
        }

        return arrayHashMap;
    }

    @Override
    public byte[] executeProvisionRequest(
            final UUID uuid,
            final ExoMediaDrm.ProvisionRequest request) {
        // The payload is decoded with the platform default charset and appended as the
        // signedRequest query parameter. The body sent is empty and no headers are set.
        final String url = request.getDefaultUrl() + "&signedRequest=" +
                           new String(request.getData());
        byte[] retVal;
        try {
            retVal = executePost(url, new byte[0], null);
        } catch (final IOException e) {
            // Any IOException is propagated wrapped in an unchecked exception.
            throw new RuntimeException(e);
        }
        return retVal;
    }

    @Override
    public byte[] executeKeyRequest(
            final UUID uuid,
            final ExoMediaDrm.KeyRequest request) {
        String url = request.getLicenseServerUrl();
        // The URL carried by the request takes precedence. The default URL is used only when it is
        // null or empty.
        if (TextUtils.isEmpty(url)) {
            url = defaultUri;
        }
        byte[] retVal;

        try {
            retVal = executePost(url, request.getData(), headers);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }

        return retVal;
    }

    private byte[] executePost(
            String url,
            byte[] data,
            Map<String, String> requestProperties)
            throws IOException {
        // A new data source is created for each request, and its headers are set before the stream
        // opens it.
        final HttpDataSource dataSource = dataSourceFactory.createDataSource();
        if (requestProperties != null) {
            for (final Map.Entry<String, String> requestProperty : requestProperties.entrySet()) {
                dataSource.setRequestProperty(requestProperty.getKey(), requestProperty.getValue());
            }
        }
        // The data becomes the post body. The stream starts at position 0, reads with unset length
        // until the end of the stream, uses no cache key and allows a gzip response.
        final DataSpec dataSpec = new DataSpec(Uri.parse(url), data, 0, 0, C.LENGTH_UNSET,
                null,
                DataSpec.FLAG_ALLOW_GZIP);
        final DataSourceInputStream inputStream = new DataSourceInputStream(dataSource, dataSpec);
        byte[] retVal;
        try {
            // The stream is closed in finally, so the connection is released even if reading
            // throws.
            retVal = Util.toByteArray(inputStream);
        } finally {
            inputStream.close();
        }
        return retVal;
    }
}
