/*
 * Base ViewModel that gets its Application from subclasses and rejects any that does not implement
 * AppConfig.
 */
package app.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import analytics.AppConfig;

public abstract class ApplicationViewModel extends ViewModel {

    public ApplicationViewModel() {
        // Runs inside the super constructor, before subclass fields are set; a null result also
        // throws below.
        setApplication(provideApplication());
        if (!(getApplication() instanceof AppConfig))
            throw new IllegalArgumentException("Application must implement ApplicationData");
    }

    private Application application;

    private void setApplication(Application application) { this.application = application; }
    public Application getApplication() { return application; }
    public AppConfig getAppData() { return (AppConfig) getApplication(); }

    public abstract Application provideApplication();
}
