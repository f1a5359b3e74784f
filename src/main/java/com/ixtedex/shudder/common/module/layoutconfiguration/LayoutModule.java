package com.ixtedex.shudder.common.module.layoutconfiguration;

import android.content.res.Resources;

import dagger.Provides;

import javax.inject.Singleton;

public class LayoutModule {

    @Provides
    @Singleton
    ScreenLayout provideLayoutConfiguration(Resources resources) {
        // The ten-inch flag is checked first, so it wins when both flags are true.
        return resources.getBoolean(2131034118) ? ScreenLayout.TEN_TABLET
                : resources.getBoolean(2131034117) ? ScreenLayout.SEVEN_TABLET : ScreenLayout.PHONE;
    }

}
