package com.common.android.lib.module.video;

import android.content.SharedPreferences;

import com.common.android.lib.video.settings.language.Language;
import com.google.gson.Gson;
import com.ixtedex.shudder.common.amc.data.pref.Global;

import dagger.Module;
import dagger.Provides;

/**
 * The caption language the user chose last (captions off when none was chosen).
 */
@Module(library = true, complete = false)
public class VideoCaptionsModule {

    @Provides
    Language provideDefaultLanguage(@Global SharedPreferences preferences, Gson gson) {
        return Language.getDefaultLanguage(preferences, gson);
    }
}
