/*
 * Keeps three things in step: the registry's pending list, the file on disk, and the map of
 * in-flight calls keyed by guid. addDownload records the download as pending before it queues the
 * fetch, so a removal that arrives first makes the fetch skip it. removeDownload and the two
 * synchronized blocks in fetch share the instance lock. A removal therefore stops a transfer
 * before it starts, cancels it while it runs, or has its finished file deleted.
 */
package com.common.android.lib.offline;

import android.app.Application;

import com.common.android.lib.api5.model.VideoDownloadAsset;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Downloads offline videos one after another on the shared background thread. A queued download
 * is pending in the registry until its file is complete; a removed one is dropped from the
 * registry and its file deleted, and a transfer in progress for it is cancelled.
 */
@Singleton
public class VideoDownloadQueue {
    private final Application application;
    private final VideoDownloadRegistry registry;
    private final ExecutorService executor;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Transfers in flight, by guid. removeDownload takes a call out and cancels it, and fetch
     * reads the call's absence as a sign of removal.
     */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();

    @Inject
    public VideoDownloadQueue(Application application, VideoDownloadRegistry registry, ExecutorService executor) {
        this.application = application;
        this.registry = registry;
        this.executor = executor;
    }

    public void addDownload(final VideoDownload download) {
        // Pending is written before the task is queued, so the isPending check in fetch finds it.
        registry.addPending(download);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                fetch(download);
            }
        });
    }

    public synchronized void removeDownload(VideoDownload download) {
        // Taking the call out under the lock tells a running fetch that this download was dropped.
        Call call = calls.remove(download.metadata.guid);
        if (call != null) {
            call.cancel();
        }
        registry.remove(download);
        VideoDownloadAsset asset = download.assetForBitrate();
        if (asset != null) {
            asset.videoFile(application).delete();
        }
    }

    private void fetch(VideoDownload download) {
        VideoDownloadAsset asset = download.assetForBitrate();
        if (asset == null) {
            return;
        }
        File file = asset.videoFile(application);
        Call call = client.newCall(new Request.Builder().url(asset.url).build());
        synchronized (this) {
            // A download removed while it waited for the single background thread is no longer
            // pending, so nothing is fetched for it.
            if (!isPending(download)) {
                return;
            }
            calls.put(download.metadata.guid, call);
        }
        // A cancelled call makes execute or the body read throw an IOException, which the catch
        // below handles.
        try (Response response = call.execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + asset.url);
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            synchronized (this) {
                // Only when the call is still mapped to this guid was the download not removed in
                // the meantime; otherwise the bytes just written are thrown away.
                if (calls.remove(download.metadata.guid) == call) {
                    registry.markCompleted(download);
                } else {
                    file.delete();
                }
            }
        } catch (IOException e) {
            Timber.e(e, "Download of %s failed", download.metadata.guid);
            file.delete();
            // A failure drops the download and its saved position instead of leaving it pending.
            registry.remove(download);
        } finally {
            // Clears the entry on each exit from the transfer; on success it is already gone, and
            // removing it again does nothing.
            calls.remove(download.metadata.guid);
        }
    }

    private boolean isPending(VideoDownload download) {
        for (VideoDownload pending : registry.getAllPending()) {
            if (pending.guidMatches(download.metadata.guid)) {
                return true;
            }
        }
        return false;
    }
}
