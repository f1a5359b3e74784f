/*
 * Static setters that each assign one package-visible field of a BrowseSeriesDetailView: an error
 * message provider, a screen layout, an event bus and shared preferences. They store the reference
 * as given and make no checks, so a null argument leaves that field null.
 */
package com.ixtedex.shudder.ui.browsenew.series;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import app.status.ErrorMessageProvider;

public abstract class BrowseSeriesDetailView_MembersInjector implements MembersInjector<BrowseSeriesDetailView> {
  public static void injectErrorMessageProvider(BrowseSeriesDetailView instance,
      ErrorMessageProvider errorMessageProvider) {
    instance.errorMessageProvider = errorMessageProvider;
  }

  public static void injectLayoutConfiguration(BrowseSeriesDetailView instance,
      ScreenLayout layoutConfiguration) {
    instance.layoutConfiguration = layoutConfiguration;
  }

  public static void injectEventBus(BrowseSeriesDetailView instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPreferences(BrowseSeriesDetailView instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
