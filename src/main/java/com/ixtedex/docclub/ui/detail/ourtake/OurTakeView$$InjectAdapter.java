/*
 * Dagger members-injection binding that fills OurTakeView's five @Inject fields when the
 * application graph injects the view. attach asks the Linker for one binding per field key,
 * getDependencies reports all of them as members-injection dependencies, and injectMembers copies
 * each binding's current value into the matching field. attach has to run before injectMembers,
 * because the binding fields stay null until it does.
 */
package com.ixtedex.docclub.ui.detail.ourtake;

import android.graphics.Typeface;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.logging.ILogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class OurTakeView$$InjectAdapter extends Binding<OurTakeView> {
    private Binding<Typeface> roboto;
    private Binding<ApplicationData> applicationData;
    private Binding<InfiniteVideoApi> ivApi;
    private Binding<IvAppCache> ivAppCache;
    private Binding<ILogger> logger;
    public OurTakeView$$InjectAdapter() {
        // The null provide key means this binding only injects members into an existing view and
        // never constructs one. The false flag marks it as not a singleton.
        super(null, "members/com.ixtedex.docclub.ui.detail.ourtake.OurTakeView", false, OurTakeView.class);
    }
    @Override
    public void attach(Linker linker) {
        // The key carries the RobotoLight qualifier, so this resolves to that qualified Typeface
        // rather than to any unqualified one.
        roboto = (Binding<Typeface>)linker.requestBinding("@com.common.android.lib.module.typeface.RobotoLight()/android.graphics.Typeface", OurTakeView.class, getClass().getClassLoader());
        applicationData = (Binding<ApplicationData>)linker.requestBinding("com.common.android.lib.ApplicationData", OurTakeView.class, getClass().getClassLoader());
        ivApi = (Binding<InfiniteVideoApi>)linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", OurTakeView.class, getClass().getClassLoader());
        ivAppCache = (Binding<IvAppCache>)linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", OurTakeView.class, getClass().getClassLoader());
        logger = (Binding<ILogger>)linker.requestBinding("com.common.android.lib.logging.ILogger", OurTakeView.class, getClass().getClassLoader());
    }
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(roboto);
        injectMembersBindings.add(applicationData);
        injectMembersBindings.add(ivApi);
        injectMembersBindings.add(ivAppCache);
        injectMembersBindings.add(logger);
    }
    @Override
    public void injectMembers(OurTakeView object) {
        object.roboto = roboto.get();
        object.applicationData = applicationData.get();
        object.ivApi = ivApi.get();
        object.ivAppCache = ivAppCache.get();
        object.logger = logger.get();
    }
}
