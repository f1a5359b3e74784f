/*
 * Supplies LaunchActivity's seven dependencies through Dagger 1's binding model. The linker first
 * calls attach to look up each dependency's binding by key, and getDependencies then reports all
 * of them as members-injection dependencies. Only after that can get or injectMembers copy each
 * binding's current value into the activity's fields; calling injectMembers before attach would
 * dereference null binding fields.
 */
package com.ixtedex.docclub.ui.launch;

import android.content.SharedPreferences;

import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.amc.data.api.AMCApiClient;
import com.common.android.lib.bootstrapper.Bootstrapper;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.ixtedex.shudder.common.network.ErrorParser;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rx.subjects.BehaviorSubject;

public final class LaunchActivity$$InjectAdapter extends Binding<LaunchActivity> {
    private Binding<Bootstrapper> bootstrapper;
    private Binding<BehaviorSubject<Boolean>> chromeCastSubject;
    private Binding<ErrorDialogFactory> errorDialogFactory;
    private Binding<ErrorParser> errorParser;
    private Binding<IvAppCache> ivAppCache;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<AMCApiClient> upgradeClient;

    public LaunchActivity$$InjectAdapter() {
        // The first key is the provides key and the second the members-injection key; false marks
        // this binding as not a singleton, so each get builds a new activity.
        super("com.ixtedex.docclub.ui.launch.LaunchActivity", "members/com.ixtedex.docclub.ui.launch.LaunchActivity", false, LaunchActivity.class);
    }

    public void attach(Linker linker) {
        this.bootstrapper = (Binding<Bootstrapper>) linker.requestBinding("com.common.android.lib.bootstrapper.Bootstrapper", LaunchActivity.class, getClass().getClassLoader());
        this.errorDialogFactory = (Binding<ErrorDialogFactory>) linker.requestBinding("com.ixtedex.shudder.common.dialog.ErrorDialogFactory", LaunchActivity.class, getClass().getClassLoader());
        this.errorParser = (Binding<ErrorParser>) linker.requestBinding("com.ixtedex.shudder.common.network.ErrorParser", LaunchActivity.class, getClass().getClassLoader());
        // The key carries the Global qualifier prefix, so this resolves only the SharedPreferences
        // bound under that qualifier, not an unqualified one.
        this.sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", LaunchActivity.class, getClass().getClassLoader());
        this.upgradeClient = (Binding<AMCApiClient>) linker.requestBinding("com.common.android.lib.amc.data.api.AMCApiClient", LaunchActivity.class, getClass().getClassLoader());
        // The type argument is part of the key, so only a binding declared for BehaviorSubject of
        // Boolean matches here.
        this.chromeCastSubject = (Binding<BehaviorSubject<Boolean>>) linker.requestBinding("rx.subjects.BehaviorSubject<java.lang.Boolean>", LaunchActivity.class, getClass().getClassLoader());
        this.ivAppCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", LaunchActivity.class, getClass().getClassLoader());
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All seven go into the members-injection set and none into getBindings, because they are
        // filled into fields after construction rather than passed to a constructor.
        injectMembersBindings.add(this.bootstrapper);
        injectMembersBindings.add(this.errorDialogFactory);
        injectMembersBindings.add(this.errorParser);
        injectMembersBindings.add(this.sharedPreferences);
        injectMembersBindings.add(this.upgradeClient);
        injectMembersBindings.add(this.chromeCastSubject);
        injectMembersBindings.add(this.ivAppCache);
    }

    public LaunchActivity get() {
        // The no-argument constructor is followed by the same field filling that injectMembers
        // does for an existing activity, so both paths produce identically injected instances.
        LaunchActivity result = new LaunchActivity();
        injectMembers(result);
        return result;
    }

    public void injectMembers(LaunchActivity object) {
        // Each binding's get runs on every injection, so whether two activities share an instance
        // depends on how that binding is scoped.
        object.bootstrapper = this.bootstrapper.get();
        object.errorDialogFactory = this.errorDialogFactory.get();
        object.errorParser = this.errorParser.get();
        object.sharedPreferences = this.sharedPreferences.get();
        object.upgradeClient = this.upgradeClient.get();
        object.chromeCastSubject = this.chromeCastSubject.get();
        object.ivAppCache = this.ivAppCache.get();
    }
}
