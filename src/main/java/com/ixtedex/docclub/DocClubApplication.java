package com.ixtedex.docclub;

import androidx.multidex.MultiDexApplication;

import com.common.android.lib.ApplicationData;
import com.ixtedex.docclub.di.ApplicationModule;

import dagger.ObjectGraph;

/**
 * The second brand's Application (older version): builds the Dagger 1 application graph on start
 * and hands it out to the screens through getApplicationGraph. The brand's settings
 * (ApplicationData) are given by the build flavour that extends it.
 */
public abstract class DocClubApplication extends MultiDexApplication implements ApplicationData {

    private static ObjectGraph applicationGraph;

    /** Null until onCreate has run. */
    public static ObjectGraph getApplicationGraph() {
        return applicationGraph;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationGraph = ApplicationModule.createApplicationGraph(this, this);
        applicationGraph.inject(this);
    }
}
