package com.ixtedex.shudder.penthera.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import app.deeplink.DisplayHelper;

import analytics.AppConfig;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

/**
 * Static setters that assign straight to the fragment's fields. Two names differ:
 * injectLayoutConfiguration sets layoutConfiguration2 and injectPreferences sets preferences2.
 */
public abstract class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
    public static void injectSessionManager(InboxFragment instance, AppConfig sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectDisplayHelper(InboxFragment instance, DisplayHelper displayHelper) {
        instance.displayHelper = displayHelper;
    }

    public static void injectLayoutConfiguration(InboxFragment instance, ScreenLayout layoutConfiguration) {
        instance.layoutConfiguration2 = layoutConfiguration;
    }

    public static void injectPreferences(InboxFragment instance, SharedPreferences preferences) {
        instance.preferences2 = preferences;
    }
}
