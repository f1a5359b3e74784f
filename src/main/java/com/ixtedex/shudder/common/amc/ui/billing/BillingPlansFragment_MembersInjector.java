/*
 * Static helpers, each writing one dependency straight into a BillingPlansFragment field: the app
 * config, a dagger Lazy, the account repository and an analytics tracker. Because they assign
 * fields directly, those fields must be visible from this package, and the fragment must already
 * exist.
 */
package com.ixtedex.shudder.common.amc.ui.billing;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;

import analytics.AppConfig;

import app.analytics2.Analytics;

import dagger.Lazy;
import dagger.MembersInjector;

public abstract class BillingPlansFragment_MembersInjector implements MembersInjector {
    public static void injectAppConfig(BillingPlansFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectLazyDependency(BillingPlansFragment instance, Lazy lazyDependency) {
        instance.lazyDependency = lazyDependency;
    }

    public static void injectAccountRepository(BillingPlansFragment instance, AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void injectAnalyticsTracker(BillingPlansFragment instance, Analytics.AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
