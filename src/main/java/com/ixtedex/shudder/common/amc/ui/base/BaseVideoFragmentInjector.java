/*
 * Static setters that fill BaseVideoFragment's three @Inject fields. Being in the same package
 * lets them write the package-private dataStore and preferences.
 */
package com.ixtedex.shudder.common.amc.ui.base;

import android.content.SharedPreferences;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import storage.offline.OfflineDataStore;

public abstract class BaseVideoFragmentInjector implements MembersInjector<BaseVideoFragment> {

   public static void injectEventBus(BaseVideoFragment baseVideoFragment, Bus eventBus) {
      baseVideoFragment.eventBus = eventBus;
   }

   public static void injectDataStore(BaseVideoFragment baseVideoFragment, OfflineDataStore dataStore) {
      baseVideoFragment.dataStore = dataStore;
   }

   /**
    * Must be set before onResume, which writes the fragment name into these preferences.
    */
   public static void injectPreferences(BaseVideoFragment baseVideoFragment, SharedPreferences preferences) {
      baseVideoFragment.preferences = preferences;
   }
}
