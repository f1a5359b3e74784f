/*
 * Static setters that let an injection component fill six BaseCastActivity fields one at a time,
 * without creating an instance of this abstract class. Each setter writes a different field and
 * reads nothing, so the calls can come in any order. Calling the same setter again overwrites the
 * earlier value.
 */
package com.ixtedex.shudder.common.amc.ui.cast;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import app.analytics2.Analytics;

import analytics.AppConfig;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Each static setter writes one dependency into the BaseCastActivity field named in its body.
 */
public abstract class CastMembersInjector implements MembersInjector<BaseCastActivity> {
    public static void injectAppConfig(BaseCastActivity instance, AppConfig appConfig){
        instance.appConfig = appConfig;
    }

    public static void injectAnalyticsTracker(BaseCastActivity instance, Analytics.AnalyticsTracker analyticsTracker){
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * The ScreenLayout value lands in the field called layoutConfiguration, not in one named after
     * its type.
     */
    public static void injectLayoutConfiguration(BaseCastActivity instance, ScreenLayout screenLayout){
        instance.layoutConfiguration = screenLayout;
    }

    public static void injectRepository(BaseCastActivity instance, AccountRepository accountRepository){
        instance.repository = accountRepository;
    }

    /**
     * Lazy and PublishSubject are taken as raw types, so nothing here checks what they wrap or
     * emit.
     */
    public static void injectLazyDependency(BaseCastActivity instance, Lazy lazy){
        instance.lazyDependency = lazy;
    }

    public static void injectSubject(BaseCastActivity instance, io.reactivex.subjects.PublishSubject subject){
        instance.subject = subject;
    }
}
