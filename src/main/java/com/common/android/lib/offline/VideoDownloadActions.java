/*
 * Builds deferred actions that add or remove downloads on the injected queue. Nothing reaches the
 * queue until an action's call runs. Adding reads the stored bitrate from the global preferences
 * at that moment, so a bitrate changed after the action was created still applies.
 */
package com.common.android.lib.offline;

import android.content.SharedPreferences;

import com.common.android.lib.api5.model.VideoDownloadAssets;
import com.common.android.lib.api5.model.VideoDownloadBitrate;
import com.ixtedex.shudder.common.amc.data.pref.Global;

import javax.inject.Inject;

import rx.functions.Action0;

public class VideoDownloadActions {

    private final VideoDownloadQueue downloader;
    private final SharedPreferences sharedPreferences;

    @Inject public VideoDownloadActions(VideoDownloadQueue downloadQueue, @Global SharedPreferences sharedPreferences) {
        this.downloader = downloadQueue;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Each call builds a fresh VideoDownload, so invoking the action twice adds two separate
     * objects.
     */
    public Action0 addDownload(final VideoDownloadAssets assets, final VideoDownloadMetadata metadata) {
        return new Action0() {
            @Override public void call() {
                downloader.addDownload(createDownload(assets, metadata));
            }
        };
    }

    public Action0 removeDownload(final VideoDownload download) {
        return new Action0() {
            @Override public void call() {
                downloader.removeDownload(download);
            }
        };
    }

    /**
     * The bitrate comes from the saved choice in sharedPreferences, read anew on each call.
     */
    private VideoDownload createDownload(VideoDownloadAssets assets, VideoDownloadMetadata metadata) {
        VideoDownloadBitrate bitrate = VideoDownloadBitrate.getStoredBitrate(sharedPreferences);
        return new VideoDownload(metadata, assets, bitrate);
    }

}
