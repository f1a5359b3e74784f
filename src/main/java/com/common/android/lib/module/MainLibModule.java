/*
 * Provides app-wide objects to the graph: a DRM client and a device helper built from the
 * Application, a connectivity subject seeded from ConnectivityManager, a de-duplicated stream over
 * that subject, and a Boolean subject that starts at false. Every method is @Singleton, so the
 * graph builds each object once. As a result, the stream's subscribers and the subject's injectees
 * share one underlying subject.
 */
package com.common.android.lib.module;

import android.app.Application;
import android.drm.DrmManagerClient;
import android.net.ConnectivityManager;

import com.common.android.lib.amc.data.pref.PrefModule;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.di.typeface.TypefaceModule;
import com.common.android.lib.gesture.SimpleTouchDetector;
import com.common.android.lib.module.animation.CrossfadeModule;
import com.common.android.lib.module.asset.AssetManagerModule;
import com.ixtedex.shudder.common.module.gson.GsonModule;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutModule;
import com.ixtedex.shudder.common.module.otto.BusModule;
import com.ixtedex.shudder.common.module.resources.ResourcesModule;
import com.ixtedex.shudder.common.module.service.ServiceModule;
import com.common.android.lib.module.tracker.TrackerModule;
import com.common.android.lib.module.util.AccountsModule;
import com.common.android.lib.module.util.EmailArrayAdapter;
import com.common.android.lib.module.util.ExecutorServiceModule;
import com.common.android.lib.module.util.validator.EditTextValidatorModule;
import com.common.android.lib.module.video.VideoCaptionsModule;
import com.ixtedex.shudder.common.network.WifiConnectivity;
import com.ixtedex.shudder.common.penthera.PentheraManager;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.ixtedex.shudder.common.util.DeviceUtils;
import com.common.android.lib.videoplayback.controls.TimestampSeekBar;

import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Singleton;

/**
 * complete=false because Application and ConnectivityManager are not provided in this class.
 * library=true allows bindings that no injected class uses.
 */
@dagger.Module(
        library = true,
        complete = false,
        includes = {
                PrefModule.class,
                GsonModule.class,
                AssetManagerModule.class,
                BusModule.class,
                ResourcesModule.class,
                TypefaceModule.class,
                CrossfadeModule.class,
                ServiceModule.class,
                LayoutModule.class,
                AccountsModule.class,
                EditTextValidatorModule.class,
                TrackerModule.class,
                VideoCaptionsModule.class,
                ExecutorServiceModule.class
        },
        injects = {
                EmailArrayAdapter.class,
                SimpleTouchDetector.class,
                LoggingActions.class,
                TimestampSeekBar.class,
                Repository.class,
                PentheraManager.class
        }
)
public class MainLibModule {

    // Built with the Application context, so this long-lived singleton holds no Activity.
    @Provides
    @Singleton
    DrmManagerClient provideDrmManagerClient(Application app) {
        return new DrmManagerClient(app);
    }

    // createDefault seeds the subject with the state read when the subject is first requested, and
    // later subscribers get the latest value at once. createDefault rejects null, so check must
    // return a value.
    @Provides @Singleton BehaviorSubject<WifiConnectivity> connectivitySubject(
            ConnectivityManager manager) {
        return BehaviorSubject.createDefault(WifiConnectivity.check(manager));
    }

    // distinctUntilChanged drops any value that equals the one before it. For example, pushing the
    // same state twice delivers it once, while subscribers still receive the current value when
    // they subscribe.
    @Provides @Singleton Observable<WifiConnectivity> connectivityStream(
            BehaviorSubject<WifiConnectivity> subject) {
        return subject.distinctUntilChanged();
    }

    // Starts at false, so subscribers get a value before anything is pushed.
    @Provides @Singleton BehaviorSubject<Boolean> chromeCastSubject() {
        return BehaviorSubject.createDefault(false);
    }

    // One DeviceUtils per graph, built from the Application context.
    @Provides @Singleton DeviceUtils provideDeviceUtils(Application app) {
        return new DeviceUtils(app);
    }
}
