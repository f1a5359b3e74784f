/*
 * Provides app-wide singleton device services for injection: connectivity values held in behavior
 * subjects, a display helper, and a DRM client built from the application.
 */
package app.di

import android.app.Application
import android.drm.DrmManagerClient
import android.net.ConnectivityManager
import app.deeplink.DisplayHelper
import app.status.ConnectivityState
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Module
class DeviceModule {
    @Provides
    @Singleton
    fun provideConnectivitySubject(): BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    @Provides
    @Singleton
    fun provideConnectivityState(subject: BehaviorSubject<ConnectivityState>): Observable<ConnectivityState> = subject.distinctUntilChanged()

    @Provides
    @Singleton
    fun provideWifiConnectivitySubject(connectivityManager: ConnectivityManager): BehaviorSubject<ConnectivityState> {
        // Seeds the subject with the state read when the singleton is first created, so
        // subscribers get a value at once.
        return BehaviorSubject.createDefault(ConnectivityState.fromManager(connectivityManager))
    }

    @Provides
    @Singleton
    fun provideStateMonitor(application: Application): DisplayHelper = DisplayHelper(application)

    @Provides
    @Singleton
    fun provideDrmManagerClient(application: Application): DrmManagerClient = DrmManagerClient(application)
}
