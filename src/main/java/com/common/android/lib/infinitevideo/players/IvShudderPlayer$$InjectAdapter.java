/*
 * Dagger binding that builds IvShudderPlayer instances and fills in their injected fields. attach
 * must run first: it asks the Linker for one binding per dependency, keyed by type name, with a
 * qualifier prefix where one applies. getDependencies then reports those bindings so the linker
 * can resolve them. get builds a player from twelve constructor bindings and then calls
 * injectMembers to set four fields. Until attach has run, every binding field is null, so get or
 * injectMembers would throw a NullPointerException.
 */
package com.common.android.lib.InfiniteVideo.players;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.videoplayback.components.timer.StreamProgressTracker;
import com.common.android.lib.videoplayback.error.VideoErrorDelegate;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class IvShudderPlayer$$InjectAdapter
	extends Binding<IvShudderPlayer> {
    /**
     * The param bindings supply the twelve constructor arguments in declaration order, and they
     * stay null until attach assigns them.
     */
    private Binding<ApplicationData> applicationDataParam;
    private Binding<IvAppCache> ivAppCacheParam;
    private Binding<VideoPlayerViews> videoPlayerViewsParam;
    private Binding<PlaybackEventBus> eventBusParam;
    private Binding<SubtitleTrackEventBus> subtitleTrackEventBusParam;
    private Binding<LoggingActions> loggingActionsParam;
    private Binding<StreamProgressTracker> streamProgressTrackerParam;
    private Binding<VideoErrorDelegate> videoErrorDelegateParam;
    /**
     * Requested under the same key as eventBusParam, so both PlaybackEventBus constructor
     * arguments come from one binding.
     */
    private Binding<PlaybackEventBus> playbackEventBusParam;
    private Binding<AppCache> appCacheParam;
    private Binding<Gson> gsonParam;
    private Binding<SharedPreferences> sharedPrefsParam;
    private Binding<ApplicationData> applicationDataField;
    private Binding<IvAppCache> ivAppCacheField;
    private Binding<InfiniteVideoAuthApi> ivAuthApiField;
    private Binding<AppCache> appCacheField;

    public IvShudderPlayer$$InjectAdapter() {
	// The first key is used for provisioning and the second for members injection; false marks the
	// binding as not a singleton, so every get() builds a new player.
	super("com.common.android.lib.InfiniteVideo.players.IvShudderPlayer", "members/com.common.android.lib.InfiniteVideo.players.IvShudderPlayer", false,
		IvShudderPlayer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
	applicationDataParam = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", IvShudderPlayer.class,
		getClass().getClassLoader());
	ivAppCacheParam = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", IvShudderPlayer.class,
		getClass().getClassLoader());
	videoPlayerViewsParam = (Binding<VideoPlayerViews>) linker.requestBinding("com.common.android.lib.videoplayback.views.VideoPlayerViews", IvShudderPlayer.class,
		getClass().getClassLoader());
        eventBusParam = (Binding<PlaybackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", IvShudderPlayer.class,
		getClass().getClassLoader());
        subtitleTrackEventBusParam = (Binding<SubtitleTrackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus", IvShudderPlayer.class,
		getClass().getClassLoader());
        loggingActionsParam = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", IvShudderPlayer.class,
		getClass().getClassLoader());
        streamProgressTrackerParam = (Binding<StreamProgressTracker>) linker.requestBinding("com.common.android.lib.videoplayback.components.timer.StreamProgressTracker", IvShudderPlayer.class,
		getClass().getClassLoader());
        videoErrorDelegateParam = (Binding<VideoErrorDelegate>) linker.requestBinding("com.common.android.lib.videoplayback.error.VideoErrorDelegate", IvShudderPlayer.class,
		getClass().getClassLoader());
        playbackEventBusParam = (Binding<PlaybackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", IvShudderPlayer.class,
		getClass().getClassLoader());
        appCacheParam = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", IvShudderPlayer.class,
		getClass().getClassLoader());
        gsonParam = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", IvShudderPlayer.class,
		getClass().getClassLoader());
        // The key carries the Global qualifier prefix to match the @Global annotation on the
        // constructor's SharedPreferences parameter, so an unqualified SharedPreferences binding
        // would not satisfy it.
        sharedPrefsParam = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", IvShudderPlayer.class,
		getClass().getClassLoader());
	applicationDataField = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", IvShudderPlayer.class,
		getClass().getClassLoader());
	ivAppCacheField = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", IvShudderPlayer.class,
		getClass().getClassLoader());
	ivAuthApiField = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", IvShudderPlayer.class,
		getClass().getClassLoader());
        appCacheField = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", IvShudderPlayer.class,
		getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
	    Set<Binding<?>> injectMembersBindings) {
	// Constructor dependencies go into getBindings and field dependencies into
	// injectMembersBindings, so the linker resolves both groups before get or injectMembers is
	// called.
	getBindings.add(applicationDataParam);
	getBindings.add(ivAppCacheParam);
	getBindings.add(videoPlayerViewsParam);
	getBindings.add(eventBusParam);
	getBindings.add(subtitleTrackEventBusParam);
	getBindings.add(loggingActionsParam);
	getBindings.add(streamProgressTrackerParam);
	getBindings.add(videoErrorDelegateParam);
	getBindings.add(playbackEventBusParam);
	getBindings.add(appCacheParam);
	getBindings.add(gsonParam);
	getBindings.add(sharedPrefsParam);
	injectMembersBindings.add(applicationDataField);
	injectMembersBindings.add(ivAppCacheField);
	injectMembersBindings.add(ivAuthApiField);
	injectMembersBindings.add(appCacheField);
    }

    @Override
    public IvShudderPlayer get() {
	// Arguments are passed in the constructor's parameter order; the constructor subscribes to the
	// event buses and reads the concurrency timeout from the ivAppCache argument, while ivAuthApi
	// is still null at that point.
	IvShudderPlayer result = new IvShudderPlayer(applicationDataParam.get(), ivAppCacheParam.get(), videoPlayerViewsParam.get(),
	    eventBusParam.get(), subtitleTrackEventBusParam.get(), loggingActionsParam.get(), streamProgressTrackerParam.get(),
	    videoErrorDelegateParam.get(), playbackEventBusParam.get(), appCacheParam.get(), gsonParam.get(), sharedPrefsParam.get());
	// Runs after the constructor, so the values assigned here replace the ones the constructor
	// stored for applicationData, ivAppCache and appCache, and ivAuthApi only becomes non-null
	// here.
	injectMembers(result);
	return result;
    }

    @Override
    public void injectMembers(IvShudderPlayer object) {
	// Fields are written directly, which works because they are package-private and this adapter
	// declares the same package as the player.
	object.applicationData = applicationDataField.get();
	object.ivAppCache = ivAppCacheField.get();
	object.ivAuthApi = ivAuthApiField.get();
        object.appCache = appCacheField.get();
    }
}
