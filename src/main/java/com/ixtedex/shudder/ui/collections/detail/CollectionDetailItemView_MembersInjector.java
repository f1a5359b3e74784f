/*
 * Static setters that write the event bus and shared preferences into a CollectionDetailItemView's
 * @Inject fields; both must be set before a click, since onClick uses preferences and then the
 * bus.
 */
package com.ixtedex.shudder.ui.collections.detail;

import android.content.SharedPreferences;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

public abstract class CollectionDetailItemView_MembersInjector implements MembersInjector<CollectionDetailItemView> {
    public static void injectEventBus(CollectionDetailItemView instance, Bus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPreferences(CollectionDetailItemView instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
