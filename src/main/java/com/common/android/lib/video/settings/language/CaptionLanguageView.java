/*
 * Shows a single-choice list of caption languages and reports the user's pick. The constructor
 * injects dependencies, and attaching to a window subscribes to the subtitle bus's caption lists.
 * Each list replaces the adapter and pre-checks a language, which is recorded as the initial one.
 * update compares the checked row with that language and saves a changed choice to preferences,
 * and detaching ends the subscription.
 */
package com.common.android.lib.video.settings.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.common.android.lib.LibApplication;
import com.common.android.lib.R;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CaptionLanguageView extends ListView {
    @Inject Language defaultLanguage;
    @Inject @Global SharedPreferences prefs;
    @Inject SubtitleTrackEventBus subtitleTrackEventBus;
    @Inject Gson gson;
    @Inject LoggingActions loggingActions;

    private Subscription trackSubscription;
    private Language initialLanguage;


    /**
     * Runs for every caption list the bus emits: the default language is checked if present, else
     * the OFF row, and the one found becomes initialLanguage for update.
     */
    private Action1<CaptionLanguages> languagesLoaded = new Action1<CaptionLanguages>() {
        @Override
        public void call(CaptionLanguages captionLanguages) {
            List<CaptionLanguages.CaptionLanguageSelection> englishLanguages = captionLanguages.getCaptionLanguages();
            setAdapter(new LanguageAdapter(englishLanguages));
            if (!checkAndSetCaptionLanguage(captionLanguages, defaultLanguage)) {
                checkAndSetCaptionLanguage(captionLanguages, Language.OFF);
            }
        }
    };

    public CaptionLanguageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection must happen here, before onAttachedToWindow uses subtitleTrackEventBus and
        // loggingActions.
        LibApplication.getApplicationGraph().inject(this);
        this.setChoiceMode(CHOICE_MODE_SINGLE);
        this.setDivider(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Errors from the stream go to the logging action rather than crashing, and the
        // subscription is kept so detaching can cancel it.
        trackSubscription = subtitleTrackEventBus.getCaptionsAndListenForChanges()
                .subscribe(languagesLoaded, loggingActions.logError);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        trackSubscription.unsubscribe();
    }

    /**
     * Checks the first row whose language equals selectedLanguage and returns true; for a list of
     * OFF, English, Spanish and a default of Spanish, row 2 is checked. Returns false, leaving the
     * check state and initialLanguage untouched, when no row matches.
     */
    private boolean checkAndSetCaptionLanguage(CaptionLanguages captionLanguages, Language selectedLanguage) {
        for (CaptionLanguages.CaptionLanguageSelection language : captionLanguages.getCaptionLanguages()) {
            if (language.getLanguage().equals(selectedLanguage)) {
                setItemChecked(captionLanguages.getCaptionLanguages().indexOf(language), true);
                initialLanguage = selectedLanguage;
                return true;
            }
        }

        return false;
    }

    public CaptionLanguages.CaptionLanguageSelection update() {
        CaptionLanguages.CaptionLanguageSelection selection = (CaptionLanguages.CaptionLanguageSelection) getItemAtPosition(getCheckedItemPosition());
        Language selectedLanguage = selection.getLanguage();

        // Comparing with the language recorded at load time tells whether the user actually
        // changed the choice.
        boolean isLanguageUpdated = !initialLanguage.equals(selection.getLanguage());

        if (isLanguageUpdated) {
            // The chosen Language is stored as JSON under default_caption; commit writes
            // synchronously, so the value is saved before this returns.
            prefs.edit().putString("default_caption", gson.toJson(selectedLanguage)).commit();
        } else {
            // An unchanged choice returns the shared sentinel instead of the row, signalling that
            // no switch is needed.
            selection = CaptionLanguages.LANGUAGE_UNCHANGED;
        }

        return selection;
    }

    /**
     * Kept in each row's tag so a recycled row hands back its button without another inflate.
     */
    private static class Holder {
        LanguageRadioButton languageRadioButton;
    }

    class LanguageAdapter extends BaseAdapter {
        private List<CaptionLanguages.CaptionLanguageSelection> captionLanguages;
        private LayoutInflater inflater;

        public LanguageAdapter(List<CaptionLanguages.CaptionLanguageSelection> languages) {
            captionLanguages = languages;
            inflater = LayoutInflater.from(getContext());
        }

        @Override
        public int getCount() {
            return captionLanguages.size();
        }

        @Override
        public CaptionLanguages.CaptionLanguageSelection getItem(int position) {
            return captionLanguages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LanguageRadioButton languageRadioButton;
            if (convertView == null) {
                languageRadioButton = (LanguageRadioButton) inflater.inflate(R.layout.view_language_radio_button, parent, false);
                Holder holder = new Holder();
                holder.languageRadioButton = languageRadioButton;
                languageRadioButton.setTag(holder);
            } else {
                languageRadioButton = ((Holder) convertView.getTag()).languageRadioButton;
            }

            languageRadioButton.bind(getItem(position).getLanguage(), CaptionLanguageView.this);
            return languageRadioButton;
        }
    }
}
