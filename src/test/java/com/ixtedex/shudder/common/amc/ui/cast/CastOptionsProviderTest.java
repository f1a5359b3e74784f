/*
 * Checks the Cast setup the way the Cast framework finds it. The test reads the options provider's
 * class name from the application's manifest metadata, instantiates it through its no-argument
 * constructor and inspects the options it builds. The receiver must be the default media receiver.
 * The expanded controller activity must be both the notification's target and an activity that the
 * manifest declares.
 */
package com.ixtedex.shudder.common.amc.ui.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.PhoneTestApp;

/**
 * The Cast options as CastContext takes them on a device with Play services: the provider named
 * in the manifest's OPTIONS_PROVIDER_CLASS_NAME, built by its class name, whose expanded
 * controller (also the notification's target) is an activity the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class CastOptionsProviderTest {

    @Test
    public void manifestNamesTheOptionsProvider() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Without GET_META_DATA, metaData would not be filled in.
        String name = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        // The provider needs a no-argument constructor, since it is built from its name alone.
        OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();

        CastOptions options = provider.getCastOptions(RuntimeEnvironment.getApplication());
        assertEquals(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID, options.getReceiverApplicationId());
        String expanded = options.getCastMediaOptions().getExpandedControllerActivityClassName();
        assertEquals(expanded, options.getCastMediaOptions().getNotificationOptions().getTargetActivityClassName());
        // getActivityInfo throws NameNotFoundException for an undeclared activity, so that case
        // fails here before assertNotNull.
        assertNotNull(packageManager.getActivityInfo(new ComponentName(packageName, expanded), 0));
    }
}
