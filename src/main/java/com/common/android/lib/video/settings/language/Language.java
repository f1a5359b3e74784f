package com.common.android.lib.video.settings.language;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * A caption language: the name shown to the user and its language code. Stored as JSON under
 * "default_caption" by CaptionLanguageView; OFF stands for captions turned off.
 */
public class Language {
    public static final Language OFF = new Language("Off", "off");
    public static final Language ENGLISH = new Language("English", "en");

    private String language;
    private String languageCode;

    public Language(String language, String languageCode) {
        this.language = language;
        this.languageCode = languageCode;
    }

    /** The stored caption language, or OFF when none is stored. */
    public static Language getDefaultLanguage(SharedPreferences prefs, Gson gson) {
        String json = prefs.getString("default_caption", null);
        return json == null ? OFF : gson.fromJson(json, Language.class);
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Language)) return false;
        Language other = (Language) o;
        return languageCode == null ? other.languageCode == null : languageCode.equalsIgnoreCase(other.languageCode);
    }

    @Override
    public int hashCode() {
        return languageCode == null ? 0 : languageCode.toLowerCase().hashCode();
    }
}
