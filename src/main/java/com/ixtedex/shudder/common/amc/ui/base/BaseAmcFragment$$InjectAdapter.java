/*
 * Dagger binding that fills the preferences, cross fader and bus fields of BaseAmcFragment. The
 * linker calls attach to resolve each dependency by key, getDependencies then reports them for
 * graph checks, and injectMembers copies instances into the fragment before passing it to the
 * BaseFragment members binding.
 */
package com.ixtedex.shudder.common.amc.ui.base;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.animation.ICrossFader;
import com.ixtedex.shudder.common.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger adapter for injecting into BaseAmcFragment.
 */
public final class BaseAmcFragment$$InjectAdapter extends Binding<BaseAmcFragment> {
    private Binding<SharedPreferences> sharedPrefs;
    private Binding<ICrossFader> crossFader;
    private Binding<Bus> bus;
    private Binding<BaseFragment> supertype;

    public BaseAmcFragment$$InjectAdapter() {
        // No provides key and not a singleton; only the members key is given, making this a
        // members-injection binding for the fragment class.
        super(null, "members/com.ixtedex.shudder.common.amc.ui.base.BaseAmcFragment", false,
                BaseAmcFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key carries the Global qualifier, matching the annotated field, so it resolves to
        // the qualified preferences rather than an unqualified SharedPreferences binding.
        sharedPrefs = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences",
                BaseAmcFragment.class, BaseAmcFragment$$InjectAdapter.class.getClassLoader());
        crossFader = (Binding<ICrossFader>) linker.requestBinding("com.ixtedex.shudder.common.animation.ICrossFader",
                BaseAmcFragment.class, BaseAmcFragment$$InjectAdapter.class.getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
                BaseAmcFragment.class, BaseAmcFragment$$InjectAdapter.class.getClassLoader());
        // Requests the members binding of BaseFragment so fields declared in the superclass are
        // injected too.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.ixtedex.shudder.common.base.BaseFragment",
                BaseAmcFragment.class, BaseAmcFragment$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(sharedPrefs);
        injectMembersBindings.add(crossFader);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(BaseAmcFragment object) {
        object.sharedPrefs = sharedPrefs.get();
        object.crossFader = crossFader.get();
        object.bus = bus.get();
        // Subclass fields are set first, then the superclass binding injects the inherited fields
        // into the same object.
        supertype.injectMembers(object);
    }
}
