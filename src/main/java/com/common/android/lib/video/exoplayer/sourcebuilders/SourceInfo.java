/*
 * Holds the track renderers and the optional caption languages that a SourceBuilder emits.
 */
package com.common.android.lib.video.exoplayer.sourcebuilders;

import com.common.android.lib.video.settings.language.CaptionLanguages;
import com.google.android.exoplayer.TrackRenderer;

public class SourceInfo {
    public final TrackRenderer[] renderers;
    public final CaptionLanguages captionLanguages;

    public SourceInfo(TrackRenderer[] renderers, CaptionLanguages captionLanguages) {
        this.renderers = renderers;
        this.captionLanguages = captionLanguages;
    }

    /**
     * False when captions are null, as for HLS sources, or when no language is available.
     */
    public boolean hasTextTracks() {
        return captionLanguages != null && captionLanguages.hasAvailableLanguages();
    }
}
