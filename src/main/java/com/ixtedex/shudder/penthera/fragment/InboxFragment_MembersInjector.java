/*
 * Copies each injected dependency into the matching field of an InboxFragment. Every static method
 * assigns one field with no checks. Because these methods write the fields from another class in
 * the same package, those fields in the fragment cannot be private.
 */
package com.ixtedex.shudder.penthera.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import app.deeplink.DisplayHelper;

import analytics.AppConfig;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

/**
 * Static setters that assign straight to the fragment's fields.
 */
public abstract class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
    public static void injectAppConfig(InboxFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectDisplayHelper(InboxFragment instance, DisplayHelper displayHelper) {
        instance.displayHelper = displayHelper;
    }

    public static void injectScreenLayout(InboxFragment instance, ScreenLayout screenLayout) {
        instance.screenLayout = screenLayout;
    }

    public static void injectSharedPreferences(InboxFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
