package com.ixtedex.shudder.common.penthera.catalog;

import com.penthera.virtuososdk.client.IAsset;
import com.penthera.virtuososdk.client.IAssetPermission;

/**
 * Decides whether a download may be queued again for an asset that the SDK already knows.
 */
public class PermissionManager {

    /**
     * True when there is no asset yet, when its download failed or expired, or when its last
     * permission answer refused it; a queued, running or finished download is not queued again.
     */
    public boolean shouldRetryDownload(IAsset asset) {
        if (asset == null) {
            return true;
        }
        int status = asset.getDownloadStatus();
        if (status == IAsset.STATUS_ERROR || status == IAsset.STATUS_EXPIRED) {
            return true;
        }
        IAssetPermission permission = asset.getLastPermissionResponse();
        return permission != null && permission.getPermission() != IAssetPermission.PermissionCode.PERMITTED
                && status != IAsset.STATUS_DOWNLOADED;
    }
}
