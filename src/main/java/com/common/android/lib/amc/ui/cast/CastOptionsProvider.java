package com.common.android.lib.amc.ui.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

/**
 * Subclasses supply only the receiver app id and the expanded-controls activity. The notification
 * and media options are fixed here.
 */
public abstract class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {

        // One activity is both the notification's tap target and the expanded controller, so both
        // routes open the same screen.
        String targetActivityClassName = getExpandedControlsActivityClass().getName();

        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(targetActivityClassName)
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(targetActivityClassName)
                .build();

        return new CastOptions.Builder()
                .setReceiverApplicationId(getCastAppId())
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null adds no session providers beyond the cast receiver's own.
        return null;
    }

    protected abstract String getCastAppId();

    protected abstract Class getExpandedControlsActivityClass();
}
