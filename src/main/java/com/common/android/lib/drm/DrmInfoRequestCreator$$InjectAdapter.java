package com.common.android.lib.drm;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementing {@code Provider}
 * for the {@code com.common.android.lib.drm.DrmInfoRequestCreator} class.
 * <p/>
 * <p>This class is usable as a key when one isn't available via
 * {@code @inject} annotations. For example:
 * <pre>
 * <code>
 * class MyModule extends {@code dagger.Module} {
 * <br>  {@code @dagger.Provides} {@code @Singleton}
 * <br>  Bar provideBar(Foo newFoo, {@code com.common.android.lib.drm.DrmInfoRequestCreator} fooProvider) {
 * <br>    Bar result = new Bar(newFoo);
 * <br>    result.setFooProvider(fooProvider);
 * <br>    return result;
 * <br>  }
 * <br>}
 * </code>
 * </pre>
 *
 * @see dagger.Lazy
 */
public final class DrmInfoRequestCreator$$InjectAdapter extends Binding<DrmInfoRequestCreator> {
	private Binding<Application> application;
	private Binding<WidevineMetadata> metadata;
	private Binding<SharedPreferences> sharedPreferences;

	public DrmInfoRequestCreator$$InjectAdapter() {
		// The first key provides instances and the second injects members; false marks the binding
		// as not a singleton, so each get() builds a new creator.
		super("com.common.android.lib.drm.DrmInfoRequestCreator", "members/com.common.android.lib.drm.DrmInfoRequestCreator", false, DrmInfoRequestCreator.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		application = (Binding<Application>) linker.requestBinding("android.app.Application", DrmInfoRequestCreator.class, getClass().getClassLoader());
		metadata = (Binding<WidevineMetadata>) linker.requestBinding("com.common.android.lib.drm.WidevineMetadata", DrmInfoRequestCreator.class, getClass().getClassLoader());
		// The key carries the @Global qualifier so the linker resolves the same SharedPreferences
		// binding the constructor parameter asks for, not the unqualified one.
		sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", DrmInfoRequestCreator.class, getClass().getClassLoader());
	}

	/**
	 * Used internally retrieve dependencies of a type.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Listing all three lets the graph check and link them before get() is called.
		getBindings.add(application);
		getBindings.add(metadata);
		getBindings.add(sharedPreferences);
	}

	/**
	 * Returns the fully injected instance.
	 */
	@Override
	public DrmInfoRequestCreator get() {
		// Relies on attach having run first, since all three bindings are null until then.
		DrmInfoRequestCreator result = new DrmInfoRequestCreator(application.get(), metadata.get(), sharedPreferences.get());
		return result;
	}
}
