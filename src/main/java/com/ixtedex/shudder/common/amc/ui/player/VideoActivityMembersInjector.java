package com.ixtedex.shudder.common.amc.ui.player;

import app.analytics2.Analytics.Tracker;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;

import dagger.MembersInjector;

import com.bellevik.errors.common.ErrorManager;

/**
 * Static setters that Dagger calls to fill VideoActivity's injected fields. Each writes the field
 * directly, so those fields cannot be private.
 */
public abstract class VideoActivityMembersInjector implements MembersInjector<VideoActivity> {

    public static void injectErrorManager(VideoActivity video_activity, ErrorManager err) {
        video_activity.errorManager = err;
    }

    public static void injectAnalyticsTracker(VideoActivity video_activity, Tracker tracker) {
        video_activity.analyticsTracker = tracker;
    }

    public static void injectAccountRepository(VideoActivity video_activity, AccountRepository accountRepository) {
        video_activity.accountRepository = accountRepository;
    }
}
