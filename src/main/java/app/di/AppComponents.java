package app.di;

import di.AppComponent;
import di.DaggerAppComponent;

/**
 * Hands out the factory of the application's component.
 */
public final class AppComponents {
    private AppComponents() {
    }

    public static AppComponent.Factory newAppComponentFactory() {
        return DaggerAppComponent.factory();
    }
}
