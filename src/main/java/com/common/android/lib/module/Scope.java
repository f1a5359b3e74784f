package com.common.android.lib.module;

import dagger.ObjectGraph;

/**
 * Exposes the Dagger ObjectGraph of a scope.
 */
public interface Scope {

    interface ApplicationScope extends Scope {
    }

    interface ActivityScope extends Scope {
    }

    /**
     * Each scope hands out the graph its objects are injected from.
     */
    ObjectGraph getObjectGraph();
}
