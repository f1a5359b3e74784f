package com.ixtedex.shudder.common.module.layoutconfiguration;

import android.content.res.Resources;

import com.ixtedex.shudder.common.R;

import dagger.Provides;

import javax.inject.Singleton;

public class LayoutModule {

    @Provides
    @Singleton
    ScreenLayout provideLayoutConfiguration(Resources resources) {
        // The ten-inch flag is checked first, so it wins when both flags are true.
        return resources.getBoolean(R.bool.isTenTablet) ? ScreenLayout.TEN_TABLET
                : resources.getBoolean(R.bool.isSevenTablet) ? ScreenLayout.SEVEN_TABLET : ScreenLayout.PHONE;
    }

}
