/*
 * Immutable holder for three file references, pending, completed and seekPositions. It does no
 * file access itself.
 */
package com.common.android.lib.offline;

import java.io.File;

public class VideoDownloadFiles {

    public final File pending;
    public final File completed;
    public final File seekPositions;

    public VideoDownloadFiles(File pending, File completed, File seekPositions) {
        this.pending = pending;
        this.completed = completed;
        this.seekPositions = seekPositions;
    }
}
