package com.ixtedex.shudder.common.amc.ui.cast;

import androidx.appcompat.app.AppCompatActivity;

import com.bellevik.core.analytic.Analytic;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.ChromecastSeriesInfoExtractor;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Set;

/**
 * Field-injection binding for BaseCastingActivity. The null provide key means this binding only
 * injects members into an existing activity and never constructs one.
 */
public final class BaseCastingActivity$$InjectAdapter extends Binding<BaseCastingActivity> {
    private Binding<Analytic.Manager> analyticManager;
    private Binding<ApplicationData> applicationData;
    private Binding<BehaviorSubject<Boolean>> chromeCastSubject;
    private Binding<ScreenLayout> layoutConfig;
    private Binding<Repository> repository;
    private Binding<Lazy<ChromecastSeriesInfoExtractor>> seriesInfoExtractor;
    private Binding<AppCompatActivity> supertype;

    public BaseCastingActivity$$InjectAdapter() {
        super(null, "members/com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity", false, BaseCastingActivity.class);
    }

    @Override // dagger.internal.Binding
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The Lazy key defers creating the ChromecastSeriesInfoExtractor until the activity first
        // calls get() on it.
        this.seriesInfoExtractor = (Binding<Lazy<ChromecastSeriesInfoExtractor>>) linker.requestBinding("dagger.Lazy<com.ixtedex.shudder.common.videoplayback.playbackinfo.ChromecastSeriesInfoExtractor>", BaseCastingActivity.class, getClass().getClassLoader());
        this.chromeCastSubject = (Binding<BehaviorSubject<Boolean>>) linker.requestBinding("io.reactivex.subjects.BehaviorSubject<java.lang.Boolean>", BaseCastingActivity.class, getClass().getClassLoader());
        this.repository = (Binding<Repository>) linker.requestBinding("com.ixtedex.shudder.common.amc.data.repository.Repository", BaseCastingActivity.class, getClass().getClassLoader());
        this.applicationData = (Binding<ApplicationData>) linker.requestBinding("com.ixtedex.shudder.common.ApplicationData", BaseCastingActivity.class, getClass().getClassLoader());
        this.analyticManager = (Binding<Analytic.Manager>) linker.requestBinding("com.bellevik.core.analytic.Analytic$Manager", BaseCastingActivity.class, getClass().getClassLoader());
        this.layoutConfig = (Binding<ScreenLayout>) linker.requestBinding("com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout", BaseCastingActivity.class, getClass().getClassLoader());
        // The members/ key with the trailing false, true flags resolves the superclass's own field
        // injections, even if it has none.
        this.supertype = (Binding<AppCompatActivity>) linker.requestBinding("members/androidx.appcompat.app.AppCompatActivity", BaseCastingActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        // Every dependency is injected into fields, so all of them go in the injectMembers set and
        // none in get.
        injectMembers.add(this.seriesInfoExtractor);
        injectMembers.add(this.chromeCastSubject);
        injectMembers.add(this.repository);
        injectMembers.add(this.applicationData);
        injectMembers.add(this.analyticManager);
        injectMembers.add(this.layoutConfig);
        injectMembers.add(this.supertype);
    }

    @Override // dagger.internal.Binding
    public void injectMembers(BaseCastingActivity object) {
        object.seriesInfoExtractor = this.seriesInfoExtractor.get();
        object.chromeCastSubject = this.chromeCastSubject.get();
        object.repository = this.repository.get();
        object.applicationData = this.applicationData.get();
        object.analyticManager = this.analyticManager.get();
        object.layoutConfig = this.layoutConfig.get();
        // The activity's own fields are set first, and then the superclass's members are injected.
        this.supertype.injectMembers(object);
    }
}
