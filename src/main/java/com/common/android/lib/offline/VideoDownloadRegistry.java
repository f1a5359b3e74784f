/*
 * Stores downloads as two JSON lists, pending and completed, and seek positions as a JSON map
 * keyed by guid. Each call reads the whole file and rewrites it. Every public method is
 * synchronized, so within this instance each read-modify-write finishes before the next one
 * starts. A missing or unreadable file reads as empty, and a failed write is logged. A guid
 * appears at most once in each list, because each insertion first removes the earlier entries with
 * that guid.
 */
package com.common.android.lib.offline;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Remembers the offline downloads, pending and completed, and the position each was last watched
 * to, as JSON in the files that VideoDownloadFiles names. Downloads are told apart by guid.
 */
@Singleton
public class VideoDownloadRegistry {
    /**
     * The TypeToken keeps the generic element type, so Gson builds VideoDownload objects rather
     * than maps.
     */
    private static final Type DOWNLOADS_TYPE = new TypeToken<List<VideoDownload>>() {}.getType();
    /**
     * Same for the map of guid to position.
     */
    private static final Type SEEK_POSITIONS_TYPE = new TypeToken<Map<String, VideoDownload.SeekPosition>>() {}.getType();

    private final VideoDownloadFiles files;
    private final Gson gson;

    @Inject
    public VideoDownloadRegistry(VideoDownloadFiles files, Gson gson) {
        this.files = files;
        this.gson = gson;
    }

    public synchronized List<VideoDownload> getAllPending() {
        return readDownloads(files.pending);
    }

    public synchronized List<VideoDownload> getAllCompleted() {
        return readDownloads(files.completed);
    }

    public synchronized void addPending(VideoDownload download) {
        List<VideoDownload> pending = readDownloads(files.pending);
        // Re-adding a guid replaces the older entry instead of duplicating it, and moves the
        // download to the end of the list.
        removeByGuid(pending, download.metadata.guid);
        pending.add(download);
        write(files.pending, pending);
    }

    /**
     * Moves the download from the pending list to the completed one.
     */
    public synchronized void markCompleted(VideoDownload download) {
        List<VideoDownload> pending = readDownloads(files.pending);
        removeByGuid(pending, download.metadata.guid);
        write(files.pending, pending);
        List<VideoDownload> completed = readDownloads(files.completed);
        // Removing the guid from completed first keeps a download completed twice to one entry.
        removeByGuid(completed, download.metadata.guid);
        completed.add(download);
        write(files.completed, completed);
    }

    /**
     * Forgets the download, pending or completed, and its saved position.
     */
    public synchronized void remove(VideoDownload download) {
        List<VideoDownload> pending = readDownloads(files.pending);
        // Each file is rewritten only when it held the guid, so removing an unknown download
        // writes no file.
        if (removeByGuid(pending, download.metadata.guid)) {
            write(files.pending, pending);
        }
        List<VideoDownload> completed = readDownloads(files.completed);
        if (removeByGuid(completed, download.metadata.guid)) {
            write(files.completed, completed);
        }
        removeSavedSeekPosition(download);
    }

    public synchronized void saveSeekPosition(VideoDownload download, long currentTime, long duration, TimeUnit timeUnit) {
        Map<String, VideoDownload.SeekPosition> positions = readSeekPositions();
        // A newer position for the same guid replaces the older one.
        positions.put(download.metadata.guid, new VideoDownload.SeekPosition(currentTime, duration, timeUnit));
        write(files.seekPositions, positions);
    }

    /**
     * The saved position, or SeekPosition.EMPTY (the start) when none is saved.
     */
    public synchronized VideoDownload.SeekPosition getSeekPosition(VideoDownload download) {
        VideoDownload.SeekPosition position = readSeekPositions().get(download.metadata.guid);
        return position == null ? VideoDownload.SeekPosition.EMPTY : position;
    }

    public synchronized void removeSavedSeekPosition(VideoDownload download) {
        Map<String, VideoDownload.SeekPosition> positions = readSeekPositions();
        if (positions.remove(download.metadata.guid) != null) {
            write(files.seekPositions, positions);
        }
    }

    /**
     * Removes every entry with the guid, not only the first, and reports whether any was removed.
     * Iterator.remove avoids a ConcurrentModificationException during the loop.
     */
    private static boolean removeByGuid(List<VideoDownload> downloads, String guid) {
        boolean removed = false;
        for (Iterator<VideoDownload> iterator = downloads.iterator(); iterator.hasNext(); ) {
            if (iterator.next().guidMatches(guid)) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    private List<VideoDownload> readDownloads(File file) {
        List<VideoDownload> downloads = read(file, DOWNLOADS_TYPE);
        // Null covers a missing file, a failed read and, with Gson, an empty file. A fresh list
        // lets callers add to it and write it back.
        return downloads == null ? new ArrayList<VideoDownload>() : downloads;
    }

    private Map<String, VideoDownload.SeekPosition> readSeekPositions() {
        Map<String, VideoDownload.SeekPosition> positions = read(files.seekPositions, SEEK_POSITIONS_TYPE);
        return positions == null ? new HashMap<String, VideoDownload.SeekPosition>() : positions;
    }

    private <T> T read(File file, Type type) {
        // A file that was never written counts as no data, and nothing is logged.
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new FileReader(file)) {
            return gson.fromJson(reader, type);
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "Could not read %s", file);
            return null;
        }
    }

    private void write(File file, Object value) {
        // FileWriter truncates the file, so the new value replaces everything that was there.
        try (Writer writer = new FileWriter(file)) {
            gson.toJson(value, writer);
        } catch (IOException e) {
            Timber.e(e, "Could not write %s", file);
        }
    }
}
