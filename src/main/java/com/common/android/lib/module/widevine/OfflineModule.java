/*
 * Provides one app-wide VideoDownloadFiles whose three files, for in-progress downloads, completed
 * downloads and seek positions, sit in the application's private files directory under fixed
 * names.
 */
package com.common.android.lib.module.widevine;

import android.app.Application;

import com.common.android.lib.offline.VideoDownloadFiles;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

@dagger.Module(library = true, complete = false)
public class OfflineModule {

    private static final String PENDING_FILENAME = "offline_in_progress_downloads";
    private static final String COMPLETED_FILENAME = "offline_completed_downloads";
    private static final String SEEK_POSITIONS_FILENAME = "offline_seek_positions";

    @Provides
    @Singleton
    VideoDownloadFiles configure(Application application) {
        // These names are part of the on-disk layout: changing one makes this provider hand over a
        // path that earlier runs never wrote.
        return new VideoDownloadFiles(
                new File(application.getFilesDir(), PENDING_FILENAME),
                new File(application.getFilesDir(), COMPLETED_FILENAME),
                new File(application.getFilesDir(), SEEK_POSITIONS_FILENAME));
    }
}
