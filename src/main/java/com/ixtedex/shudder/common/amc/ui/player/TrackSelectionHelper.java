/*
 * Opens the library's track selection dialog for one renderer of a DefaultTrackSelector. The
 * dialog applies the chosen tracks to the selector itself. The helper only checks the renderer
 * index and decides whether adaptive selections are offered.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import android.app.Activity;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

/**
 * Shows the debug dialog that picks the tracks of one renderer; the choice is applied to the
 * track selector as a selection override.
 */
public class TrackSelectionHelper {

    private final DefaultTrackSelector trackSelector;
    private final ExoTrackSelection.Factory adaptiveTrackSelectionFactory;

    public TrackSelectionHelper(DefaultTrackSelector trackSelector, ExoTrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.trackSelector = trackSelector;
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }

    public void showSelectionDialog(Activity activity, CharSequence title, MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex) {
        // An index past the last renderer shows nothing. With 2 renderers, index 2 returns here
        // without any dialog.
        if (rendererIndex >= trackInfo.getRendererCount()) {
            return;
        }
        // The factory is used only as a flag here: adaptive selections are offered in the dialog
        // only when one was given.
        new TrackSelectionDialogBuilder(activity, title, trackSelector, rendererIndex)
                .setAllowAdaptiveSelections(adaptiveTrackSelectionFactory != null)
                .build()
                .show();
    }
}
