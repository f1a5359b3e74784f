package util;

import java.io.File;

public class FileUtil {

    /**
     * Deletes everything inside the directory, subdirectories included, and keeps the directory.
     */
    public static void clearDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }
}
