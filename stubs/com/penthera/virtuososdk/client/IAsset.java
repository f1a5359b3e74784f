// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): a queued asset and its
// download state. The status codes are those the app's lists use: 1 queued, 2 downloading,
// 3 failed, 10 downloaded, 11 expired.
package com.penthera.virtuososdk.client;

public interface IAsset extends IIdentifier {
    int STATUS_QUEUED = 1;
    int STATUS_DOWNLOADING = 2;
    int STATUS_ERROR = 3;
    int STATUS_DOWNLOADED = 10;
    int STATUS_EXPIRED = 11;

    String getAssetId();

    /** The URL the asset's file is fetched from. */
    String getAssetURL();

    /** The downloaded file's path, or null before the download completes. */
    String getLocalPath();

    int getDownloadStatus();

    IAssetPermission getLastPermissionResponse();
}
