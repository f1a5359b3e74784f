/*
 * Copies each injected dependency into the matching field of a BaseMainActivity, one field per
 * static method with no checks. These writes come from another class in the same package, so the
 * activity's fields must not be private.
 */
package com.ixtedex.shudder.ui;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

import app.analytics2.Analytics;

import analytics.AppConfig;

public abstract class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
    /**
     * Hands the activity the given PublishSubject itself, so anything emitted on it reaches
     * whoever else holds the same subject.
     */
    public static void injectEventSubject(BaseMainActivity instance, PublishSubject<Object> eventSubject) {
        instance.eventSubject = eventSubject;
    }

    public static void injectAnalyticsTracker(BaseMainActivity instance, Analytics.AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectConfig(BaseMainActivity instance, AppConfig config) {
        instance.config = config;
    }

    public static void injectPreferences(BaseMainActivity instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
