/*
 * Supplies ExoPlayer's DRM session with the HTTP calls for device provisioning and license keys.
 * The constructor fills the shared header map from the country code, user id and session token,
 * and builds a fallback license URL from the template. Key requests post the DRM request bytes
 * with those headers to the request's own license URL, or to the fallback when that URL is empty.
 * Provisioning posts an empty body, with no headers, to a URL that carries the signed request.
 * Both go through executePost, which opens a fresh HttpDataSource per call, and static helpers
 * convert headers between map form and flat name/value array form.
 */
package com.common.android.lib.infinitevideo.exoplayer;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class WidevineMediaDrmCallback implements MediaDrmCallback {

    /**
     * Template with two placeholders that buildLicenseUrl substitutes: the channel placeholder
     * takes the country code and the video placeholder takes the content code.
     */
    public static final String WIDEVINE_GTS_DEFAULT_BASE_URI = "https://api.video-service.example/channels/{{channel-id}}/videos/{{video-id}}/wvmodular";

    private final HttpDataSource.Factory dataSourceFactory;
    private final String defaultUrl;
    /**
     * Filled once in the constructor and sent on every key request, but never on provisioning
     * requests.
     */
    private final Map<String, String> headers = new HashMap<>();

    public WidevineMediaDrmCallback(String countryCode, String userId,
                                    String sessionToken, int videoContentCode,
                                    HttpDataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.headers.putAll(buildHeaderMap(countryCode, userId, sessionToken));
        // Used only when a key request arrives with a null or empty license server URL.
        defaultUrl = buildLicenseUrl(countryCode, videoContentCode);
    }

    public static String buildLicenseUrl(String countryCode, int videoContentCode) {
        // String.replace swaps every occurrence, so country code "gb" and content code 42 yield
        // the template with ".../channels/gb/videos/42/wvmodular"; a null country code makes
        // replace throw NullPointerException.
        return WIDEVINE_GTS_DEFAULT_BASE_URI.replace("{{channel-id}}", countryCode).replace("{{video-id}}", String.valueOf(videoContentCode));
    }

    /**
     * Builds the headers sent with license key requests
     */
    public static Map<String, String> buildHeaderMap(String countryCode, String userId, String sessionToken) {
        // HashMap iteration order is unspecified, which decides the pair order that
        // buildHeaderList produces; null values are stored as given.
        Map<String, String> response = new HashMap<>();

        response.put("sky-ccode", countryCode);
        response.put("sky-deviceid", userId);
        response.put("sky-token", sessionToken);

        return response;
    }

    /**
     * Builds the license request headers as a flat (name, value, ...) array
     */
    public static String[] buildHeaderList(String countryCode, String userId, String sessionToken) {
        List<String> headerList = new ArrayList<>();
        Map<String, String> headerMap = buildHeaderMap(countryCode, userId, sessionToken);

        // Each name is immediately followed by its own value, so the array always holds 6 entries,
        // but the order of the three pairs is not fixed.
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            headerList.add(entry.getKey());
            headerList.add(entry.getValue());
        }

        return headerList.toArray(new String[0]);
    }

    /**
     * Parses a flat (name, value, name, value, ...) array to a hash map, skipping empty pairs
     *
     * @param rawHeaderList the raw header list
     * @return the header map, or null if the list is null or empty
     */
    public static HashMap<String, String> arrayToMap(String[] rawHeaderList) {
        HashMap<String, String> response = null;

        // A null or zero-length array returns null rather than an empty map, so callers must check
        // for null.
        if (rawHeaderList != null && rawHeaderList.length > 0) {
            response = new HashMap<>();

            String headerPropertyName = null;
            // Even indexes set the pending name and odd indexes pair a value with it, so a
            // trailing name without a value is dropped; for example ["a","1","","2","b",null]
            // gives {a=1}, and a repeated name keeps its last value.
            for (int i = 0; i < rawHeaderList.length; i++) {
                // Header prop name
                if (i % 2 == 0) headerPropertyName = rawHeaderList[i];

                // Header prop value
                else {
                    String headerPropertyValue = rawHeaderList[i];
                    if (headerPropertyName != null && headerPropertyName.length() > 0 && headerPropertyValue != null && headerPropertyValue.length() > 0) {
                        response.put(headerPropertyName, headerPropertyValue);
                    }
                }
            }
        }

        return response;
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid,
                                          ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        // The request bytes are decoded with the platform default charset and appended without URL
        // encoding; joining with '&' relies on the default URL already having a query string.
        String url = request.getDefaultUrl() + "&signedRequest=" + new String(request.getData());
        return executePost(url, new byte[0], null);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid,
                                    ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        String url = request.getLicenseServerUrl();
        // Covers both null and "" from the key request.
        if (TextUtils.isEmpty(url)) url = defaultUrl;
        return executePost(url, request.getData(), headers);
    }

    private byte[] executePost(String url, byte[] data,
                               Map<String, String> requestProperties) throws MediaDrmCallbackException {
        // A new data source per call means the request properties set below apply to this request
        // only.
        HttpDataSource dataSource = dataSourceFactory.createDataSource();
        if (requestProperties != null) {
            for (Map.Entry<String, String> requestProperty : requestProperties.entrySet()) {
                dataSource.setRequestProperty(requestProperty.getKey(), requestProperty.getValue());
            }
        }

        // A non-null body makes this DataSpec a POST even when the body is empty; position 0 with
        // unset length reads the response to its end, and gzip responses are accepted.
        DataSpec dataSpec = new DataSpec(Uri.parse(url), data, 0, 0, C.LENGTH_UNSET, null, DataSpec.FLAG_ALLOW_GZIP);

        DataSourceInputStream inputStream = new DataSourceInputStream(dataSource, dataSpec);
        try {
            // The whole response is buffered in memory and returned as the license or provisioning
            // payload.
            return Util.toByteArray(inputStream);
        } catch (IOException e) {
            // An IOException is wrapped with empty response headers and 0 bytes loaded, so the DRM
            // layer sees a MediaDrmCallbackException.
            throw new MediaDrmCallbackException(dataSpec, Uri.parse(url), Collections.emptyMap(), 0, e);
        } finally {
            // Runs on success and on failure, and any error from close is ignored.
            Util.closeQuietly(inputStream);
        }
    }

}
