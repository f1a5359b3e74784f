package com.common.android.lib.drm;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementing {@code Provider}
 * for the {@code com.common.android.lib.drm.ProcessDrmInfo} class.
 * <p/>
 * <p>This class is usable as a key when one isn't available via
 * {@code @inject} annotations. For example:
 * <pre>
 * <code>
 * class MyModule extends {@code dagger.Module} {
 * <br>  {@code @dagger.Provides} {@code @Singleton}
 * <br>  Bar provideBar(Foo newFoo, {@code com.common.android.lib.drm.ProcessDrmInfo} fooProvider) {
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
public final class ProcessDrmInfo$$InjectAdapter extends Binding<ProcessDrmInfo> {
	private Binding<ProcessDrmInfoOperator> processDrmInfoOperator;

	public ProcessDrmInfo$$InjectAdapter() {
		// false marks the binding as not a singleton, so each get() wraps the operator binding in
		// a new transformer.
		super("com.common.android.lib.drm.ProcessDrmInfo", "members/com.common.android.lib.drm.ProcessDrmInfo", false, ProcessDrmInfo.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// The key is the plain class name because the constructor parameter has no qualifier.
		processDrmInfoOperator = (Binding<ProcessDrmInfoOperator>) linker.requestBinding("com.common.android.lib.drm.ProcessDrmInfoOperator", ProcessDrmInfo.class, getClass().getClassLoader());
	}

	/**
	 * Used internally retrieve dependencies of a type.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		getBindings.add(processDrmInfoOperator);
	}

	/**
	 * Returns the fully injected instance.
	 */
	@Override
	public ProcessDrmInfo get() {
		// Relies on attach having run first; before that the operator binding is null.
		ProcessDrmInfo result = new ProcessDrmInfo(processDrmInfoOperator.get());
		return result;
	}
}
