/*
 * Builds the title text for video playback from strings held in the app's Resources.
 */
package com.common.android.lib.module.video;

import android.content.res.Resources;

import com.common.android.lib.R;

import javax.inject.Inject;

public class VideoPlaybackStrings {
  private final Resources resources;

  @Inject public VideoPlaybackStrings(final Resources resources) {
    this.resources = resources;
  }

  public String title(String seriesTitle, int programBundleSize, int currentProgram) {
    // A bundle of 1 returns seriesTitle unchanged, and any other size, 0 included, formats
    // R.string.series_with_episode with the title and currentProgram. For example, a bundle of 3
    // with currentProgram 2 passes seriesTitle and 2.
    return programBundleSize != 1
        ? this.resources.getString(R.string.series_with_episode, seriesTitle, currentProgram)
        : seriesTitle;
  }
}
