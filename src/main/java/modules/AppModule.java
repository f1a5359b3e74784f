package modules;

import android.app.Application;
import android.content.Context;

import analytics.AnalyticsRouter;
import analytics.AppConfig;
import app.analytics2.Analytics;

import dagger.Module;
import dagger.Provides;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Singleton;

/**
 * The application's own bindings: the Application itself, its AppConfig and the analytics
 * tracker that routes events to the providers.
 */
@Module
public class AppModule {
    private final Application application;
    private final AppConfig appConfig;

    public AppModule(Application application, AppConfig appConfig) {
        this.application = application;
        this.appConfig = appConfig;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    public Context provideContext() {
        return application;
    }

    @Provides
    public AppConfig provideAppConfig() {
        return appConfig;
    }

    @Provides
    public Analytics.AnalyticsTracker provideAnalyticsTracker() {
        return AnalyticsRouter.INSTANCE;
    }

    /**
     * The main screen's events (navigation, search), shared by the screens that post them.
     */
    @Provides
    @Singleton
    public PublishSubject<Object> provideEventSubject() {
        return PublishSubject.create();
    }
}
