// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the download engine. It keeps
// the process's assets in memory, fetches each queued asset's file from its URL into the app's
// files/virtuoso folder on one background thread, one at a time in queue order, and keeps each
// asset's state (queued, downloading, failed, downloaded) and sizes. Observers hear of every
// change on the main thread, the app hears of starts, completions and failures by broadcast, and
// the SDK's content provider serves the lists from here.
package com.penthera.virtuososdk.client;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.penthera.virtuososdk.database.impl.provider.VirtuosoSDKContentProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AssetQueue implements IQueue {
    /** The columns of an asset row, in the order the app's lists read them. */
    public static final String[] COLUMNS = {"_id", "uuid", "contentType", "assetId", "errorType", "errorCount",
            "description", "eap", "ead", "endWindow", "firstPlayTime", "completeTime", "activePercentOfDownloads",
            "creationTime", "currentSize", "expectedSize"};
    public static final String QUEUE = "queue";
    public static final String DOWNLOADED = "downloaded";
    public static final String EXPIRED = "expired";
    /** The broadcasts (to the app's own package, under its name) as a download starts, completes or fails. */
    public static final String ACTION_DOWNLOAD_START = ".virtuoso.intent.action.DOWNLOAD_START";
    public static final String ACTION_DOWNLOAD_COMPLETE = ".virtuoso.intent.action.DOWNLOAD_COMPLETE";
    public static final String ACTION_DOWNLOAD_ERROR = ".virtuoso.intent.action.DOWNLOAD_ERROR";

    private static AssetQueue instance;

    final List<Observers.IQueueObserver> queueObservers = new CopyOnWriteArrayList<>();
    final List<Observers.IEngineObserver> engineObservers = new CopyOnWriteArrayList<>();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Assets are kept in memory in this stub and are lost when the process ends, whereas the real
     * SDK keeps its queue in its database across restarts.
     */
    private final List<Asset> assets = new ArrayList<>();
    private int nextId = 1;
    private boolean paused;
    private int engineStatus = Virtuoso.ENGINE_STATUS_IDLE;

    private AssetQueue(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The application's engine (a new application, as each test's, gets its own). */
    public static synchronized AssetQueue getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AssetQueue(context);
        }
        return instance;
    }

    Uri listUri(String list) {
        String authority = VirtuosoSDKContentProvider.getContentAuthority();
        if (authority == null) {
            authority = context.getPackageName() + ".virtuoso.content.provider";
        }
        return Uri.parse("content://" + authority + "/" + list);
    }

    @Override public Uri CONTENT_URI() {
        return listUri(QUEUE);
    }

    @Override public void add(String assetId, String url, String metadata, final IQueuedAssetPermissionObserver observer) {
        final Asset asset;
        synchronized (this) {
            asset = new Asset(nextId++, assetId, url, metadata);
            assets.add(asset);
        }
        mainHandler.post(new Runnable() {
            @Override public void run() {
                if (observer != null) {
                    // This stub reports every add as permitted without asking the backplane,
                    // unlike the real SDK, which gets a permission response from the backplane
                    // before downloading.
                    observer.onQueuedWithAssetPermission(true, true, asset, IAssetPermission.PermissionCode.PERMITTED);
                }
                for (Observers.IQueueObserver queueObserver : queueObservers) {
                    queueObserver.engineUpdatedQueue();
                }
            }
        });
        changed();
        schedule();
    }

    @Override public void resetErrors(int id) {
        synchronized (this) {
            Asset asset = find(id);
            if (asset == null || asset.status != IAsset.STATUS_ERROR) {
                return;
            }
            asset.status = IAsset.STATUS_QUEUED;
            asset.errorCount = 0;
        }
        changed();
        schedule();
    }

    synchronized IAsset get(String assetId) {
        for (Asset asset : assets) {
            if (asset.assetId != null && asset.assetId.equals(assetId)) {
                return asset;
            }
        }
        return null;
    }

    boolean delete(int id) {
        final Asset asset;
        synchronized (this) {
            asset = find(id);
            if (asset == null) {
                return false;
            }
            assets.remove(asset);
            asset.deleted = true;
        }
        fileOf(asset).delete();
        post(new Runnable() {
            @Override public void run() {
                for (Observers.IEngineObserver observer : engineObservers) {
                    observer.assetDeleted(asset.uuid, asset.assetId);
                }
            }
        });
        changed();
        return true;
    }

    synchronized void setPaused(boolean paused) {
        this.paused = paused;
        setEngineStatus(paused ? Virtuoso.ENGINE_STATUS_PAUSED : Virtuoso.ENGINE_STATUS_IDLE);
        if (!paused) {
            schedule();
        }
    }

    synchronized int getEngineStatus() {
        return engineStatus;
    }

    /** The rows of one list ("queue", "downloaded" or "expired") with the given columns (all when null). */
    public synchronized Cursor query(String list, String[] projection) {
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Asset asset : assets) {
            // No code here ever sets an asset to expired, so the expired list is always empty in
            // this stub, while the real SDK expires downloaded assets when their windows run out.
            boolean listed = QUEUE.equals(list) ? asset.status < IAsset.STATUS_DOWNLOADED
                    : DOWNLOADED.equals(list) ? asset.status == IAsset.STATUS_DOWNLOADED
                    : EXPIRED.equals(list) && asset.status == IAsset.STATUS_EXPIRED;
            if (!listed) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = asset.column(columns[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private Asset find(int id) {
        for (Asset asset : assets) {
            if (asset.id == id) {
                return asset;
            }
        }
        return null;
    }

    private void schedule() {
        worker.execute(new Runnable() {
            @Override public void run() {
                downloadQueued();
            }
        });
    }

    private void downloadQueued() {
        while (true) {
            Asset next = null;
            synchronized (this) {
                if (!paused) {
                    for (Asset asset : assets) {
                        if (asset.status == IAsset.STATUS_QUEUED) {
                            next = asset;
                            break;
                        }
                    }
                }
                if (next == null) {
                    if (!paused) {
                        setEngineStatus(Virtuoso.ENGINE_STATUS_IDLE);
                    }
                    return;
                }
                next.status = IAsset.STATUS_DOWNLOADING;
                setEngineStatus(Virtuoso.ENGINE_STATUS_DOWNLOADING);
            }
            download(next);
        }
    }

    private void download(final Asset asset) {
        notifyQueue(asset, 0);
        changed();
        File file = fileOf(asset);
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            // This stub fetches the URL as one file in a single request; the real SDK also
            // downloads HLS and DASH streams segment by segment.
            connection = (HttpURLConnection) new URL(asset.url).openConnection();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + asset.url);
            }
            long expected = connection.getContentLength();
            synchronized (this) {
                asset.expectedSize = expected;
                asset.currentSize = 0;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    synchronized (this) {
                        if (asset.deleted || paused) {
                            break;
                        }
                        asset.currentSize += read;
                    }
                    notifyQueue(asset, 1);
                }
            }
            synchronized (this) {
                if (asset.deleted) {
                    file.delete();
                    return;
                }
                if (paused) {
                    asset.status = IAsset.STATUS_QUEUED;
                    file.delete();
                    changed();
                    return;
                }
                asset.status = IAsset.STATUS_DOWNLOADED;
                asset.expectedSize = asset.currentSize;
                asset.completeTime = System.currentTimeMillis() / 1000;
                asset.localPath = file.getAbsolutePath();
            }
            notifyQueue(asset, 2);
        } catch (IOException | RuntimeException e) {
            synchronized (this) {
                asset.status = IAsset.STATUS_ERROR;
                asset.errorCount++;
            }
            file.delete();
            notifyQueue(asset, 3);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        changed();
    }

    private File fileOf(Asset asset) {
        return new File(new File(context.getFilesDir(), "virtuoso"), asset.uuid);
    }

    /** 0 started, 1 progress, 2 completed, 3 failed; all but progress are broadcast too. */
    private void notifyQueue(final Asset asset, final int what) {
        if (what != 1) {
            String action = what == 0 ? ACTION_DOWNLOAD_START : what == 2 ? ACTION_DOWNLOAD_COMPLETE : ACTION_DOWNLOAD_ERROR;
            context.sendBroadcast(new Intent(context.getPackageName() + action).setPackage(context.getPackageName()));
        }
        post(new Runnable() {
            @Override public void run() {
                for (Observers.IQueueObserver observer : queueObservers) {
                    if (what == 0) {
                        observer.engineStartedDownloadingAsset(asset);
                    } else if (what == 1) {
                        observer.enginePerformedProgressUpdateDuringDownload(asset);
                    } else if (what == 2) {
                        observer.engineCompletedDownloadingAsset(asset);
                    } else {
                        observer.engineEncounteredErrorDownloadingAsset(asset);
                    }
                }
            }
        });
    }

    private void setEngineStatus(final int status) {
        if (engineStatus == status) {
            return;
        }
        engineStatus = status;
        post(new Runnable() {
            @Override public void run() {
                for (Observers.IEngineObserver observer : engineObservers) {
                    observer.engineStatusChanged(status);
                }
            }
        });
    }

    private void changed() {
        for (String list : new String[]{QUEUE, DOWNLOADED, EXPIRED}) {
            context.getContentResolver().notifyChange(listUri(list), null);
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static final class Asset implements IAsset {
        final int id;
        final String uuid = UUID.randomUUID().toString();
        final String assetId;
        final String url;
        final String metadata;
        final long creationTime = System.currentTimeMillis() / 1000;
        int status = STATUS_QUEUED;
        int errorCount;
        long currentSize;
        long expectedSize = -1;
        long completeTime;
        String localPath;
        boolean deleted;

        Asset(int id, String assetId, String url, String metadata) {
            this.id = id;
            this.assetId = assetId;
            this.url = url;
            this.metadata = metadata;
        }

        Object column(String name) {
            switch (name) {
                case "_id": return id;
                case "uuid": return uuid;
                // contentType here, and eap, ead, endWindow and firstPlayTime through the default
                // case, are always 0 in this stub, unlike the real SDK, which fills them from each
                // asset.
                case "contentType": return 0;
                case "assetId": return assetId;
                case "errorType": return status;
                case "errorCount": return errorCount;
                case "description": return metadata;
                case "completeTime": return completeTime;
                case "activePercentOfDownloads":
                    return expectedSize > 0 ? (double) currentSize / expectedSize : status == STATUS_DOWNLOADED ? 1.0 : 0.0;
                case "creationTime": return creationTime;
                case "currentSize": return (double) currentSize;
                case "expectedSize": return (double) expectedSize;
                default: return 0;
            }
        }

        @Override public int getId() {
            return id;
        }

        @Override public String getUuid() {
            return uuid;
        }

        @Override public String getAssetId() {
            return assetId;
        }

        @Override public String getAssetURL() {
            return url;
        }

        @Override public String getLocalPath() {
            return localPath;
        }

        @Override public int getDownloadStatus() {
            return status;
        }

        @Override public IAssetPermission getLastPermissionResponse() {
            return new IAssetPermission() {
                @Override public int getPermission() {
                    return PermissionCode.PERMITTED;
                }

                @Override public String friendlyName() {
                    return PermissionCode.friendlyName(PermissionCode.PERMITTED);
                }

                @Override public String toString() {
                    return friendlyName();
                }
            };
        }
    }
}
