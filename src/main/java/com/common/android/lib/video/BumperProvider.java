/*
 * Copies a raw resource into the app's private files directory under the given filename and
 * returns that file's path, so playback can use a plain file path. A file that already exists
 * under that name is reused as is, with no check of its contents. A single instance is shared
 * through injection.
 */
package com.common.android.lib.video;

import android.app.Application;

import com.common.android.lib.logging.ILogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BumperProvider {

  private final ILogger logger;
  private final Application application;

  @Inject public BumperProvider(ILogger logger, Application application) {
    this.logger = logger;
    this.application = application;
  }

  /**
   * Always returns the target path, even when copying failed and the file was deleted.
   */
  public String getPathForRawVideo(int rawResId, String filename) {

    try {
      File f = new File(application.getFilesDir() + File.separator + filename);
      if(!f.exists()) {

        InputStream rawVideo = application.getResources().openRawResource(rawResId);
        byte[] buffer = new byte[1024];
        int read;
        FileOutputStream output = null;

        try {
          File outputFile = new File(application.getFilesDir() + File.separator + filename);
          outputFile.createNewFile();
          output = new FileOutputStream(outputFile);
          // Copies in 1024-byte chunks until read returns -1 at end of stream.
          while ((read = rawVideo.read(buffer)) > 0) {
            output.write(buffer, 0, read);
          }
          rawVideo.close();
          output.close();
        } finally {
          // Runs even when copying throws, so both streams are closed on failure too.
          rawVideo.close();
          if (output != null) {
            output.close();
          }
        }
      }
    } catch (IOException e) {
      // An IOException is logged, the incomplete copy is removed so a later call copies again,
      // and the path is still returned.
      logger.e(e);
      new File(application.getFilesDir() + File.separator + filename).delete();
    }

    // Built the same way as the copy target: files directory, separator, then filename.
    return application.getFilesDir() + File.separator + filename;
  }
}
