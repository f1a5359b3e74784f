/*
 * Supplies the Virtuoso SDK's license manager with a Widevine license URL and the key-request
 * headers for the asset being licensed, building both through WidevineMediaDrmCallback. The URL is
 * keyed by the asset's numeric id. The headers carry the device id and the cached user access
 * token.
 */
package com.ixtedex.shudder.penthera.drm;

import android.text.TextUtils;

import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.infinitevideo.IvAppCache;
import com.ixtedex.shudder.common.infinitevideo.exoplayer.WidevineMediaDrmCallback;
import com.penthera.virtuososdk.client.IAsset;
import com.penthera.virtuososdk.client.drm.LicenseManager;

import java.util.Map;

public class DemoLicenseManager extends LicenseManager {

    /**
     * Both fields are read once, when the instance is constructed, so later changes to the access
     * token are seen only by a new instance.
     */
    ApplicationData applicationData = BaseAmcApplication.getInstance();
    IvAppCache ivAppCache = BaseAmcApplication.getInstance().getRepository().getIvAppCache();

    @Override
    public String getLicenseAcquistionUrl() {
        // The asset object takes precedence; the stored id is used only when no asset object is
        // set.
        String assetId = mAsset != null ? mAsset.getAssetId() : mAssetId;
        // A null or empty id gives an empty URL. Otherwise the id must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        return !TextUtils.isEmpty(assetId) ? WidevineMediaDrmCallback.buildLicenseUrl("", Integer.parseInt(assetId)) : "";
    }

    @Override
    public Map<String, String> getKeyRequestProperties() {
        Map<String, String> headers = WidevineMediaDrmCallback.buildHeaderMap(
                "", applicationData.getDeviceIdString(), ivAppCache.getUserAccessToken()
        );

        // Both headers are added after the shared map is built, so they replace any value it
        // already holds for these keys.
        headers.put("Content-Type", "application/octet-stream");
        headers.put("User-Agent", "virtuoso-sdk");

        return headers;
    }
}
