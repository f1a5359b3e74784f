/*
 * Provides one static setter for each of UpdateDisplaynameDialog's seven injected fields,
 * including its Gson, for the Dagger component to fill in during the constructor's inject(this).
 * Each setter writes the package-private field directly, with no checks. The bound views and
 * errorMessageProvider are not set here; the view binding and the constructor assign those.
 */
package com.ixtedex.shudder.ui.detail.reviews;

import android.content.res.Resources;

import analytics.AppConfig;

import app.analytics2.Analytics;
import app.drm.DrmEventLogger;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

public abstract class UpdateDisplaynameDialog_MembersInjector implements MembersInjector<UpdateDisplaynameDialog> {
  public static void injectAnalytics(UpdateDisplaynameDialog instance, Analytics.AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppConfig(UpdateDisplaynameDialog instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectBus(UpdateDisplaynameDialog instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectGson(UpdateDisplaynameDialog instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDrmEventLogger(UpdateDisplaynameDialog instance, DrmEventLogger drmEventLogger) {
    instance.drmEventLogger = drmEventLogger;
  }

  public static void injectRepository(UpdateDisplaynameDialog instance, AccountRepository repository) {
    instance.repository = repository;
  }

  public static void injectResources(UpdateDisplaynameDialog instance, Resources resources) {
    instance.resources = resources;
  }
}
