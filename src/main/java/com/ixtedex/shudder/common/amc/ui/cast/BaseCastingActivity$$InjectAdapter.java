/*
 * Dagger 1 members-injection adapter that fills the injected fields of a BaseCastingActivity
 * created elsewhere. attach resolves each dependency from the Linker by its string key, and
 * getDependencies reports all of them as members-injection inputs. injectMembers assigns the
 * resolved values, then hands the same object to the AppCompatActivity members binding. attach
 * must run before injectMembers, since the Binding fields stay null until then.
 */
package com.ixtedex.shudder.common.amc.ui.cast;

import androidx.appcompat.app.AppCompatActivity;

import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.videoplayback.playbackinfo.ChromecastSeriesInfoExtractor;
import com.ixtedex.shudder.common.cache.AppCache;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rx.subjects.BehaviorSubject;

public final class BaseCastingActivity$$InjectAdapter extends Binding<BaseCastingActivity> {
    private Binding<AppCache> appCache;
    private Binding<BehaviorSubject<Boolean>> chromeCastSubject;
    private Binding<InfiniteVideoAuthApi> ivAuthApi;
    private Binding<Lazy<ChromecastSeriesInfoExtractor>> seriesInfoExtractor;
    private Binding<AppCompatActivity> supertype;

    /**
     * The provide key is null, so this adapter offers no way to construct the activity and only
     * injects members; the false flag marks it non-singleton.
     */
    public BaseCastingActivity$$InjectAdapter() {
        super(null, "members/com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity", false, BaseCastingActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The Lazy key gives the activity a wrapper, so the extractor is created only when the
        // activity first calls get on it.
        this.seriesInfoExtractor = (Binding<Lazy<ChromecastSeriesInfoExtractor>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.videoplayback.playbackinfo.ChromecastSeriesInfoExtractor>", BaseCastingActivity.class, getClass().getClassLoader());
        this.chromeCastSubject = (Binding<BehaviorSubject<Boolean>>) linker.requestBinding("rx.subjects.BehaviorSubject<java.lang.Boolean>", BaseCastingActivity.class, getClass().getClassLoader());
        this.appCache = (Binding<AppCache>) linker.requestBinding("com.ixtedex.shudder.common.cache.AppCache", BaseCastingActivity.class, getClass().getClassLoader());
        this.ivAuthApi = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", BaseCastingActivity.class, getClass().getClassLoader());
        // The members/ key asks for the superclass's field injection rather than for an instance.
        this.supertype = (Binding<AppCompatActivity>) linker.requestBinding("members/androidx.appcompat.app.AppCompatActivity", BaseCastingActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        injectMembers.add(this.seriesInfoExtractor);
        injectMembers.add(this.chromeCastSubject);
        injectMembers.add(this.appCache);
        injectMembers.add(this.ivAuthApi);
        injectMembers.add(this.supertype);
    }

    @Override
    public void injectMembers(BaseCastingActivity object) {
        object.seriesInfoExtractor = this.seriesInfoExtractor.get();
        object.chromeCastSubject = this.chromeCastSubject.get();
        object.appCache = this.appCache.get();
        object.ivAuthApi = this.ivAuthApi.get();
        // Superclass members are injected after this class's own four fields.
        this.supertype.injectMembers(object);
    }
}
