/*
 * Dagger members-injection binding that fills the injected fields of a DrmVideoPlayer. attach
 * resolves one binding per injected field by its key, getDependencies reports those bindings to
 * the linker, and injectMembers copies each binding's current instance into the matching field.
 * attach must run before injectMembers, because every field binding is null until the linker
 * supplies it. DrmVideoPlayer.injectAndInit reaches this adapter through ObjectGraph.inject.
 */
package com.common.android.lib.video.drm;

import android.app.Activity;

import com.common.android.lib.cache.AppCache;
import com.common.android.lib.logging.ILogger;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.util.ActivityEvent;
import com.common.android.lib.util.SoftNavigationVisibilityManager;
import com.common.android.lib.video.WatchTimer;
import com.common.android.lib.videologging.IVideoEventLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rx.subjects.PublishSubject;

/**
 * A binding representing an object's members that may be injected.
 */
public final class DrmVideoPlayer$$InjectAdapter extends Binding<DrmVideoPlayer> {
    private Binding<IVideoEventLogger> videoEventLogger;
    private Binding<WatchTimer> watchTimer;
    private Binding<ILogger> logger;
    private Binding<SoftNavigationVisibilityManager> softNavigationVisibilityManager;
    private Binding<PublishSubject<ActivityEvent>> activityEventPublisher;
    private Binding<Activity> activity;
    private Binding<LoggingActions> loggingActions;
    private Binding<AppCache> appCache;

    /**
     * Creates a binding representing an object's members that may be injected.
     */
    public DrmVideoPlayer$$InjectAdapter() {
        // There is no provider key, only the members key, and the binding is not a singleton, so
        // it can only inject an existing view and never construct one.
        super(null, "members/com.common.android.lib.video.drm.DrmVideoPlayer", false, DrmVideoPlayer.class);
    }

    /**
     * Links this adapter to its dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each key is a fully qualified type name and must match a module binding exactly. A new
        // injected field in DrmVideoPlayer needs a request here, an entry in getDependencies and
        // an assignment in injectMembers.
        videoEventLogger = (Binding<IVideoEventLogger>) linker.requestBinding("com.common.android.lib.videologging.IVideoEventLogger", DrmVideoPlayer.class, getClass().getClassLoader());
        watchTimer = (Binding<WatchTimer>) linker.requestBinding("com.common.android.lib.video.WatchTimer", DrmVideoPlayer.class, getClass().getClassLoader());
        logger = (Binding<ILogger>) linker.requestBinding("com.common.android.lib.logging.ILogger", DrmVideoPlayer.class, getClass().getClassLoader());
        softNavigationVisibilityManager = (Binding<SoftNavigationVisibilityManager>) linker.requestBinding("com.common.android.lib.util.SoftNavigationVisibilityManager", DrmVideoPlayer.class, getClass().getClassLoader());
        // The key includes the type argument, so only a binding declared for
        // PublishSubject<ActivityEvent> satisfies it; a raw PublishSubject binding would not
        // match.
        activityEventPublisher = (Binding<PublishSubject<ActivityEvent>>) linker.requestBinding("rx.subjects.PublishSubject<com.common.android.lib.util.ActivityEvent>", DrmVideoPlayer.class, getClass().getClassLoader());
        activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", DrmVideoPlayer.class, getClass().getClassLoader());
        loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", DrmVideoPlayer.class, getClass().getClassLoader());
        appCache = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", DrmVideoPlayer.class, getClass().getClassLoader());
    }

    /**
     * Adds the dependencies of this type to {@code injectMembersBindings}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All eight bindings go into the members set, so the linker checks that each one can be
        // resolved before injection runs.
        injectMembersBindings.add(videoEventLogger);
        injectMembersBindings.add(watchTimer);
        injectMembersBindings.add(logger);
        injectMembersBindings.add(softNavigationVisibilityManager);
        injectMembersBindings.add(activityEventPublisher);
        injectMembersBindings.add(activity);
        injectMembersBindings.add(loggingActions);
        injectMembersBindings.add(appCache);
    }

    /**
     * Injects the bound members into {@code object}.
     */
    @Override
    public void injectMembers(DrmVideoPlayer object) {
        // The fields are protected or package-private, which lets this adapter in the same package
        // assign them directly. Each get() asks the binding for an instance at injection time.
        object.videoEventLogger = videoEventLogger.get();
        object.watchTimer = watchTimer.get();
        object.logger = logger.get();
        object.softNavigationVisibilityManager = softNavigationVisibilityManager.get();
        object.activityEventPublisher = activityEventPublisher.get();
        object.activity = activity.get();
        object.loggingActions = loggingActions.get();
        object.appCache = appCache.get();
    }
}
