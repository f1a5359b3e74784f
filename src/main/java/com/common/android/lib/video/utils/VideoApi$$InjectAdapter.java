/*
 * A Dagger binding that constructs VideoApi. attach resolves one binding per constructor argument
 * from its key string, and getDependencies reports those bindings to the graph. get then builds a
 * VideoApi from their values. attach has to run before get, or the binding fields are still null.
 * The two DRM collaborators are requested under Lazy keys, so their real objects are made only
 * when VideoApi calls Lazy.get. Each call to get builds a new VideoApi.
 */
package com.common.android.lib.video.utils;

import com.common.android.lib.drm.DrmInfoRequestCreator;
import com.common.android.lib.drm.ProcessDrmInfo;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.rxjava.transformers.ApiTransformers;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation that creates instances of {@link VideoApi}.
 * <p>
 * This class is for internal use by Dagger, and should not be used directly by other code.
 */
public final class VideoApi$$InjectAdapter extends Binding<VideoApi> {
    private Binding<Gson> gson;
    private Binding<ApiTransformers> apiTransformers;
    private Binding<LoggingActions> rxLogger;
    private Binding<Lazy<DrmInfoRequestCreator>> drmRequest;
    private Binding<Lazy<ProcessDrmInfo>> acquireRights;

    public VideoApi$$InjectAdapter() {
        // The first string is the key VideoApi is provided under and the second is its
        // members-injection key. The class is passed as the type being bound.
        super("com.common.android.lib.video.utils.VideoApi",
                "members/com.common.android.lib.video.utils.VideoApi", false, VideoApi.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each key string must exactly match the key its provider is registered under, including
        // the generic form used for the Lazy keys below. The unchecked casts rely on that match.
        gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", VideoApi.class, getClass().getClassLoader());
        apiTransformers = (Binding<ApiTransformers>) linker.requestBinding("com.common.android.lib.rxjava.transformers.ApiTransformers", VideoApi
                .class, getClass().getClassLoader());
        rxLogger = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", VideoApi.class,
                getClass().getClassLoader());
        drmRequest =
                (Binding<Lazy<DrmInfoRequestCreator>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.drm.DrmInfoRequestCreator>", VideoApi.class,
                        getClass().getClassLoader());
        acquireRights =
                (Binding<Lazy<ProcessDrmInfo>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.drm.ProcessDrmInfo>", VideoApi.class,
                        getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only provision dependencies are reported; nothing is added to injectMembersBindings.
        getBindings.add(gson);
        getBindings.add(apiTransformers);
        getBindings.add(rxLogger);
        getBindings.add(drmRequest);
        getBindings.add(acquireRights);
    }

    @Override
    public VideoApi get() {
        // Argument order must match the parameter order of VideoApi's constructor.
        VideoApi result =
                new VideoApi(gson.get(), apiTransformers.get(),
                        rxLogger.get(), drmRequest.get(), acquireRights.get());
        return result;
    }
}
