/*
 * Static setters that store an ErrorManager, an analytics Tracker and an AccountRepository into a
 * VideoActivity's fields, one method per dependency, for Dagger's members injection.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import app.analytics2.Analytics.Tracker;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;

import dagger.MembersInjector;

import com.bellevik.errors.common.ErrorManager;

public abstract class VideoActivityMembersInjector implements MembersInjector<VideoActivity> {

    public static void injectErrorManager(VideoActivity instance, ErrorManager errorManager) {
        instance.errorManager = errorManager;
    }

    public static void injectAnalyticsTracker(VideoActivity instance, Tracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectAccountRepository(VideoActivity instance, AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }
}
