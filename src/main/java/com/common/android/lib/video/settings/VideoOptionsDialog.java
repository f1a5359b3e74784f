/*
 * Builds the player's caption-language dialog. Injection runs in onCreate, which DialogFragment
 * calls before onCreateDialog, so the logger and the subtitle bus are set before OK can be
 * pressed. On OK, the view's update() returns the selection, and only a changed choice is logged
 * and posted to SubtitleTrackEventBus. Cancel closes the dialog without touching the selection.
 */
package com.common.android.lib.video.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.common.android.lib.LibApplication;
import com.common.android.lib.R;
import com.common.android.lib.logging.ILogger;
import com.common.android.lib.video.settings.language.CaptionLanguageView;
import com.common.android.lib.video.settings.language.CaptionLanguages;
import com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The player's caption options: lists the loaded caption languages and, on OK, hands a changed
 * choice to the subtitle track bus (CaptionLanguageView stores it as the default).
 */
public class VideoOptionsDialog extends DialogFragment {
    @Inject Bus bus;
    @Inject ILogger logger;
    @Inject SubtitleTrackEventBus subtitleTrackEventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibApplication.getApplicationGraph().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Null attributes build the view in code. It is final because the OK listener reads it
        // later.
        final CaptionLanguageView languageView = new CaptionLanguageView(getActivity(), null);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.select_caption)
                .setView(languageView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CaptionLanguages.CaptionLanguageSelection selection = languageView.update();
                        // LANGUAGE_UNCHANGED is compared by reference, so when the marker comes
                        // back nothing is logged or posted.
                        if (selection != CaptionLanguages.LANGUAGE_UNCHANGED) {
                            logger.d(VideoOptionsDialog.class.getSimpleName(), "Caption language selected: " + selection.getLanguage().getLanguage());
                            subtitleTrackEventBus.newTrackSelected(selection);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
