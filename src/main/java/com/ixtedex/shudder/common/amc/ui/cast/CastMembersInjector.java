package com.ixtedex.shudder.common.amc.ui.cast;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import app.analytics2.Analytics;

import analytics.AppConfig;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Each static setter writes one dependency into the AuthContext field named in its body. The
 * method name does not tell which field it fills, so check the assignment before moving a call.
 */
public abstract class CastMembersInjector implements MembersInjector<AuthContext> {
    public static void injectAppConfig(AuthContext instance, AppConfig appConfig){
        instance.upgradeApi = appConfig;
    }

    public static void injectFactory(AuthContext instance, Analytics.AnalyticsTracker analyticsTracker){
        instance.deviceInfo = analyticsTracker;
    }

    public static void injectLayoutConfiguration(AuthContext instance, ScreenLayout screenLayout){
        instance.tokenStore = screenLayout;
    }

    public static void injectRepository(AuthContext instance, AccountRepository accountRepository){
        instance.entitlementApi = accountRepository;
    }

    /**
     * The Lazy is stored as given, so whatever it wraps is not created until get is first called.
     */
    public static void injectLazyDependency(AuthContext instance, Lazy lazy){
        instance.lazyDependency = lazy;
    }

    public static void injectSubject(AuthContext instance, io.reactivex.subjects.a_2 subject){
        instance.contentApis = subject;
    }
}
