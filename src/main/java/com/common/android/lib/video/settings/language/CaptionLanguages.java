/*
 * Holds the caption tracks offered for a video, starting with an OFF entry, and picks one for a
 * requested language. addCaption skips entries whose track number and language match an existing
 * one. getSelectForLanguage falls back from the requested language to English and then to OFF.
 */
package com.common.android.lib.video.settings.language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CaptionLanguages {

    /**
     * Each instance starts with the shared CAPTIONS_OFF entry at index 0; being static, it is
     * already set when this initializer runs.
     */
    private List<CaptionLanguageSelection> captionLanguages = new ArrayList<>(Arrays.asList(CAPTIONS_OFF));
    /**
     * An empty selection (track 0, null language and URL) returned by CaptionLanguageView.update
     * when the choice is unchanged.
     */
    public static final CaptionLanguageSelection LANGUAGE_UNCHANGED = new CaptionLanguageSelection();
    private static final int CAPTION_OFF_TRACK = -1;
    public static final CaptionLanguageSelection CAPTIONS_OFF = new CaptionLanguageSelection(CAPTION_OFF_TRACK, Language.OFF, null);

    public static class CaptionLanguageSelection {
        private int trackNumber;
        private Language language;
        private String url;

        public CaptionLanguageSelection() {

        }

        public CaptionLanguageSelection(int trackNumber, Language language, String url) {
            this.trackNumber = trackNumber;
            this.language = language;
            this.url = url;
        }

        public Language getLanguage() {
            return language;
        }

        public int getTrackNumber() {
            return trackNumber;
        }

        public String getUrl() {
            return url;
        }
    }

    public void addCaption(int trackNumber, Language language) {
        addCaption(trackNumber, language, null);
    }

    public void addCaption(int trackNumber, Language language, String url) {
        CaptionLanguageSelection selection = new CaptionLanguageSelection(trackNumber, language, url);

        if (!hasCaption(selection)) {
            captionLanguages.add(new CaptionLanguageSelection(trackNumber, language, url));
        }
    }

    private boolean hasCaption(CaptionLanguageSelection selection) {
        for (CaptionLanguageSelection existing : captionLanguages) {
            // A duplicate needs both the same track number and equal languages, with two nulls
            // counting as equal; adding track 2 English twice keeps one entry.
            if (existing.getTrackNumber() == selection.getTrackNumber()
                    && (existing.getLanguage() == null ? selection.getLanguage() == null : existing.getLanguage().equals(selection.getLanguage()))) {
                return true;
            }
        }
        return false;
    }

    public List<CaptionLanguageSelection> getCaptionLanguages() {
        return captionLanguages;
    }

    public CaptionLanguageSelection getSelectForLanguage(Language language) {
        //if we have the requested language just return it.
        for (CaptionLanguageSelection languageSelection : captionLanguages) {
            // Language codes match case-insensitively, so a requested code in lower case finds an
            // entry whose code is in upper case.
            if (languageSelection.getLanguage().getLanguageCode().toLowerCase().equals(language.getLanguageCode().toLowerCase())) return languageSelection;
        }

        //if we don't have it, but we have english, return that
        if (!language.equals(Language.ENGLISH)) return getSelectForLanguage(Language.ENGLISH);

        //otherwise return off
        return getSelectForLanguage(Language.OFF);
    }

    public boolean hasAvailableLanguages(){
        // More than one entry means at least one real track besides the initial OFF entry.
        return captionLanguages.size() > 1;
    }
}
