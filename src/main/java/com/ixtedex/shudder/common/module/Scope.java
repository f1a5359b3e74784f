/*
 * Exposes a holder's Dagger ObjectGraph, with application and activity variants.
 */
package com.ixtedex.shudder.common.module;

import dagger.ObjectGraph;

public interface Scope {

    ObjectGraph getObjectGraph();

    interface ApplicationScope extends Scope {
    }

    interface ActivityScope extends Scope {
    }
}
