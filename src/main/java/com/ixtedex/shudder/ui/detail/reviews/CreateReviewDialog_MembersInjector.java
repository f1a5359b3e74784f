/*
 * Provides one static setter for each injected field of CreateReviewDialog, six in all, for the
 * Dagger component to assign when the constructor calls inject(this). The setters write the
 * package-private fields directly and do no checks. The bound views are not set here; the view
 * binding assigns them.
 */
package com.ixtedex.shudder.ui.detail.reviews;

import android.content.res.Resources;

import analytics.AppConfig;

import app.analytics2.Analytics;
import app.drm.DrmEventLogger;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

public abstract class CreateReviewDialog_MembersInjector implements MembersInjector<CreateReviewDialog> {
  public static void injectAnalytics(CreateReviewDialog instance, Analytics.AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppConfig(CreateReviewDialog instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectBus(CreateReviewDialog instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectDrmEventLogger(CreateReviewDialog instance, DrmEventLogger drmEventLogger) {
    instance.drmEventLogger = drmEventLogger;
  }

  public static void injectRepository(CreateReviewDialog instance, AccountRepository repository) {
    instance.repository = repository;
  }

  public static void injectResources(CreateReviewDialog instance, Resources resources) {
    instance.resources = resources;
  }
}
