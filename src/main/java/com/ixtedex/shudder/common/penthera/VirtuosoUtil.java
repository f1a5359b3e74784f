package com.ixtedex.shudder.common.penthera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.penthera.virtuososdk.client.IAsset;
import com.penthera.virtuososdk.client.IAssetManager;
import com.penthera.virtuososdk.client.IQueue;
import com.penthera.virtuososdk.client.Virtuoso;

/**
 * Finds, queues and plays downloaded assets through the Virtuoso SDK.
 */
final class VirtuosoUtil {

    private VirtuosoUtil() {
    }

    /**
     * The queued or downloaded asset under this id; null when there is none.
     */
    static IAsset getVirtuosoAsset(IAssetManager assetManager, String assetId) {
        return assetManager.get(assetId);
    }

    /**
     * Queues the DASH manifest at url under assetId, with the metadata that plays it later; the
     * observer hears whether it was queued and may be downloaded. The SDK applies no expiry and no
     * bitrate or track limits here, so those arguments are not read.
     */
    static void downloadDashItem(Activity activity, Virtuoso virtuoso, boolean addToQueue, String assetId, String url,
                                 String metadata, long expiry, long availabilityStart, long maxBitrate,
                                 long maxTracks, IQueue.IQueuedAssetPermissionObserver observer) {
        if (addToQueue) {
            virtuoso.getAssetManager().getQueue().add(assetId, url, metadata, observer);
        }
    }

    /**
     * Opens the player offline on the asset's downloaded file.
     */
    static void watchVirtuosoItem(Activity activity, Class<?> playerClass, IAsset asset) {
        Intent intent = new Intent(activity, playerClass);
        intent.setAction("com.common.android.lib.amc.ui.player.action.VIEW_OFFLINE");
        intent.putExtra("VIDEO_ID", asset.getAssetId());
        intent.putExtra("STREAM", asset.getLocalPath());
        intent.setData(Uri.parse(asset.getLocalPath()));
        activity.startActivity(intent);
    }
}
