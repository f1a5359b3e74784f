// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the download queue. add
// queues an asset (assetId, the URL of its file, its metadata text) and tells the observer.
package com.penthera.virtuososdk.client;

public interface IQueue extends IAssetList {

    interface IQueuedAssetPermissionObserver {
        void onQueuedWithAssetPermission(boolean queued, boolean permitted, IAsset asset, int errorCode);
    }

    void add(String assetId, String url, String metadata, IQueuedAssetPermissionObserver observer);

    /** Puts a failed asset back in the queue to be fetched again. */
    void resetErrors(int id);
}
