/*
 * Provides app-wide singletons for DRM, device utilities, Wi-Fi connectivity and a Chromecast
 * flag, on top of fourteen included modules. Application and ConnectivityManager come from
 * elsewhere in the graph, which complete = false permits, and library = true keeps unused
 * providers from being flagged.
 */
package com.ixtedex.shudder.common.module;

import android.app.Application;
import android.drm.DrmManagerClient;
import android.net.ConnectivityManager;

import com.ixtedex.shudder.common.amc.data.pref.PrefModule;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.data.repository.api.ApiClient;
import com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule;
import com.ixtedex.shudder.common.gesture.SimpleTouchDetector;
import com.ixtedex.shudder.common.module.animation.CrossfadeModule;
import com.ixtedex.shudder.common.module.asset.AssetManagerModule;
import com.ixtedex.shudder.common.module.errors.ErrorUtilsModule;
import com.ixtedex.shudder.common.module.gson.GsonModule;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutConfigurationModule;
import com.ixtedex.shudder.common.module.otto.BusModule;
import com.ixtedex.shudder.common.module.resources.ResourcesModule;
import com.ixtedex.shudder.common.module.service.SystemServiceModule;
import com.ixtedex.shudder.common.module.util.AccountsModule;
import com.ixtedex.shudder.common.module.util.EmailArrayAdapter;
import com.ixtedex.shudder.common.module.util.ExecutorServiceModule;
import com.ixtedex.shudder.common.module.util.validator.EditTextValidatorModule;
import com.ixtedex.shudder.common.module.video.VideoCaptionsModule;
import com.ixtedex.shudder.common.network.WifiConnectivity;
import com.ixtedex.shudder.common.penthera.PentheraManager;
import com.ixtedex.shudder.common.rxjava.actions.LoggingActions;
import com.ixtedex.shudder.common.util.DeviceUtils;
import com.ixtedex.shudder.common.videoplayback.controls.TimestampSeekBar;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Singleton;

@SuppressWarnings("WeakerAccess")
@Module(
        library = true, injects = {
        EmailArrayAdapter.class,

        SimpleTouchDetector.class,
        LoggingActions.class,
        TimestampSeekBar.class,

        Repository.class,
        PentheraManager.class,
        ApiClient.class

        }, includes = { PrefModule.class, GsonModule.class, AssetManagerModule.class, BusModule.class, ResourcesModule.class, TypefaceModule.class,
        CrossfadeModule.class, SystemServiceModule.class, LayoutConfigurationModule.class, AccountsModule.class,
        EditTextValidatorModule.class, VideoCaptionsModule.class, ExecutorServiceModule.class, ErrorUtilsModule.class }, complete = false)
public class MainLibModule {

    // Gives one client per graph, built on the application context so it does not hold an
    // activity.
    @Provides
    @Singleton
    DrmManagerClient provideDrmManagerClient(Application application) {
        return new DrmManagerClient(application);
    }

    // Seeded with the state WifiConnectivity.check reads when the graph first builds this subject,
    // so a subscriber always gets a current value at once. Because it is a singleton, any code
    // that pushes to it reaches every subscriber.
    @Provides
    @Singleton
    BehaviorSubject<WifiConnectivity> connectivitySubject(ConnectivityManager connectivityManager) {
        return BehaviorSubject.createDefault(WifiConnectivity.check(connectivityManager));
    }

    // distinctUntilChanged drops consecutive repeats by equals, so pushing A, A, B yields A then
    // B. It also hands consumers a plain Observable without the subject's onNext.
    @Provides
    @Singleton
    Observable<WifiConnectivity> connectivityStream(BehaviorSubject<WifiConnectivity> subject) {
        return subject.distinctUntilChanged();
    }

    // Starts at false, so subscribers see false until some code pushes true.
    @Provides
    @Singleton
    BehaviorSubject<Boolean> chromeCastSubject() {
        return BehaviorSubject.createDefault(false);
    }

    @Provides
    @Singleton
    DeviceUtils provideDeviceUtils(Application application) {
        return new DeviceUtils(application);
    }
}
