/*
 * Dagger module that exposes Android system services, the last GPS fix, the active network info
 * and the screen size. Each value is fetched through the injected Application's getSystemService.
 * Only AudioManager is a singleton; the other bindings are unscoped, so the lookup is repeated for
 * each injection. getScreenSize is public and static, so code outside the graph can also read the
 * display size.
 */
package com.ixtedex.shudder.common.module.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import dagger.Module;
import dagger.Provides;

import java8.util.Optional;

import javax.inject.Singleton;

@Module
public class ServiceModule {

    /**
     * Fills a new Point with the default display's size in pixels; on a 1080 by 1920 screen the
     * result is x=1080, y=1920.
     */
    public static Point getScreenSize(Application application) {
        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    @Provides
    AlarmManager provideAlarmManager(Application application) {

        return (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
    }

    @Provides
    @Singleton
    AudioManager provideAudioManager(Application application) {

        return (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    }

    @Provides
    ConnectivityManager provideConnectivityManager(Application application) {

        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }


    /**
     * The lint warning is suppressed, so callers must hold location permission; without it
     * getLastKnownLocation throws a SecurityException.
     */
    @SuppressLint("MissingPermission")
    @Provides
    Optional<Location> provideLastKnownLocation(Application application) {

        LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);

        // Only the GPS provider is consulted. When it has no cached fix, the result is an empty
        // Optional rather than null.
        return Optional.ofNullable(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    @Provides
    InputMethodManager provideInputMethodManager(Application application) {
        return (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides
    ActivityManager provideActivityManager(Application application) {

        return (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Provides
    NetworkInfo provideActiveNetworkInfo(Application application) {

        return ((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

    }

    @Provides
    NotificationManager provideNotificationManager(Application application) {

        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The size is recomputed on every injection, so it reflects the display at that moment.
     */
    @Provides
    Point providePoint(final Application application) {

        return getScreenSize(application);
    }

}
