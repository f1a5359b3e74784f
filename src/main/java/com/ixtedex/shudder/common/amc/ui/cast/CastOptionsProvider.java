package com.ixtedex.shudder.common.amc.ui.cast;

import android.content.Context;

import com.common.android.lib.amc.ui.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

/**
 * The Cast options that CastContext reads from the manifest (OPTIONS_PROVIDER_CLASS_NAME): the
 * receiver app id, and the expanded-controls activity that the notification and the expanded
 * controller open. Subclasses may supply others.
 */
public class CastOptionsProvider implements OptionsProvider {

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

    /**
     * The Cast SDK's own media receiver, which plays the stream URL it is sent.
     */
    protected String getCastAppId() {
        return CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;
    }

    protected Class getExpandedControlsActivityClass() {
        return ExpandedControlsActivity.class;
    }
}
