/*
 * Static setters that write shared preferences and the screen layout into a CollectionDetailView's
 * @Inject fields; layoutConfiguration must be set before onFinishInflate builds the adapter, and
 * preferences before bindCollection.
 */
package com.ixtedex.shudder.ui.collections.detail;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import dagger.MembersInjector;

public abstract class CollectionDetailView_MembersInjector implements MembersInjector<CollectionDetailView> {
    public static void injectPreferences(CollectionDetailView instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectLayoutConfiguration(CollectionDetailView instance, ScreenLayout layoutConfiguration) {
        instance.layoutConfiguration = layoutConfiguration;
    }
}
