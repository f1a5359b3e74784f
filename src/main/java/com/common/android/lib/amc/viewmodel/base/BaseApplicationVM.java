/*
 * Holds the Application for a ViewModel, taken once from the subclass during construction, and
 * requires that it implement ApplicationData.
 */
package com.common.android.lib.amc.viewmodel.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.common.android.lib.ApplicationData;

public abstract class BaseApplicationVM<A extends Application> extends ViewModel {

    private A mApplication;

    public BaseApplicationVM() {
        super();
        // getApplicationInstance runs inside the superclass constructor, before subclass field
        // initializers, so implementations must not read subclass fields.
        setApplication(getApplicationInstance());

        Application application = getApplication();
        // A null application also fails instanceof and throws here; this check is what lets the
        // cast in getApplicationData succeed.
        if (!(application instanceof ApplicationData)) {
            throw new IllegalArgumentException("Application must implement ApplicationData");
        }

    }

    public abstract A getApplicationInstance();

    public A getApplication() {
        return mApplication;
    }

    private void setApplication(A mApplication) {
        this.mApplication = mApplication;
    }

    public ApplicationData getApplicationData() {
        return (ApplicationData) getApplication();
    }
}
