/*
 * Callbacks for a download's life, from being added through start, progress, and failure or
 * completion, to removal. A failure also reports the bytes read before the error.
 */
package com.common.android.lib.offline;

public interface VideoDownloadListener {
    void onDownloadAdded(VideoDownload download);

    void onDownloadStarted(VideoDownload download);

    void onDownloadProgress(VideoDownload download, DownloadProgress downloadProgress);

    void onDownloadFailure(VideoDownload download, long bytesRead, Throwable throwable);

    void onDownloadCompleted(VideoDownload download);

    void onDownloadRemoved(VideoDownload download);
}
