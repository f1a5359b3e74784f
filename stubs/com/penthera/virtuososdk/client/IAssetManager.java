// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the assets: the queue, the
// downloaded and the expired lists.
package com.penthera.virtuososdk.client;

public interface IAssetManager {
    IQueue getQueue();

    IAssetList getDownloaded();

    IAssetList getExpired();

    /** The asset with that assetId, or null. */
    IAsset get(String assetId);

    /** Removes the asset and its file; false when there is none with that id. */
    boolean delete(int id);
}
