/*
 * Dagger member-injection binding for VideoActivity that fills the activity's injected fields in
 * place; it never constructs the activity. attach resolves the error manager, the analytics
 * manager and the BaseAmcActivity members binding through the linker. getDependencies reports
 * these three as members-injection dependencies, and injectMembers assigns the two fields and then
 * delegates to the superclass binding. attach must run before injectMembers, because the three
 * binding fields stay null until then.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import com.bellevik.core.analytic.Analytic;
import com.ixtedex.shudder.common.amc.ui.base.BaseAmcActivity;
import com.bellevik.errors.common.ErrorManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class VideoActivity$$InjectAdapter extends Binding<VideoActivity> {

    private Binding<ErrorManager> errorManager;
    private Binding<Analytic.Manager> analyticManager;
    private Binding<BaseAmcActivity> supertype;

    public VideoActivity$$InjectAdapter() {
        // The null provide key plus a members key means this binding only injects existing
        // instances, and false marks it non-singleton.
        super(null, "members/com.ixtedex.shudder.common.amc.ui.player.VideoActivity", false, VideoActivity.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        errorManager = (Binding<ErrorManager>) linker.requestBinding("com.bellevik.errors.common.ErrorManager", VideoActivity.class, VideoActivity$$InjectAdapter.class.getClassLoader());
        analyticManager = (Binding<Analytic.Manager>) linker.requestBinding("com.bellevik.core.analytic.Analytic$Manager", VideoActivity.class, VideoActivity$$InjectAdapter.class.getClassLoader());
        // The trailing flags (mustHaveInjections false, library true) let the linker accept a
        // BaseAmcActivity with no injectable members of its own.
        supertype = (Binding<BaseAmcActivity>) linker.requestBinding("members/com.ixtedex.shudder.common.amc.ui.base.BaseAmcActivity", VideoActivity.class, VideoActivity$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(errorManager);
        injectMembersBindings.add(analyticManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(VideoActivity object) {
        object.errorManager = errorManager.get();
        object.analyticManager = analyticManager.get();
        // Runs after the subclass fields are set, so the superclass fields are filled last.
        supertype.injectMembers(object);
    }

}
