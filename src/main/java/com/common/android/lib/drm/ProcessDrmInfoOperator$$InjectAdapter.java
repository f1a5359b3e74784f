package com.common.android.lib.drm;

import android.drm.DrmManagerClient;

import com.common.android.lib.logging.ILogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementing {@code Provider}
 * for the {@code com.common.android.lib.drm.ProcessDrmInfoOperator} class.
 * <p/>
 * <p>This class is usable as a key when one isn't available via
 * {@code @inject} annotations. For example:
 * <pre>
 * <code>
 * class MyModule extends {@code dagger.Module} {
 * <br>  {@code @dagger.Provides} {@code @Singleton}
 * <br>  Bar provideBar(Foo newFoo, {@code com.common.android.lib.drm.ProcessDrmInfoOperator} fooProvider) {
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
public final class ProcessDrmInfoOperator$$InjectAdapter extends Binding<ProcessDrmInfoOperator> {
	private Binding<DrmManagerClient> client;
	private Binding<ILogger> logger;

	public ProcessDrmInfoOperator$$InjectAdapter() {
		// false means each get() builds a new operator; the package-private constructor is
		// reachable because this adapter is in the same package.
		super("com.common.android.lib.drm.ProcessDrmInfoOperator", "members/com.common.android.lib.drm.ProcessDrmInfoOperator", false, ProcessDrmInfoOperator.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// The client comes from the graph by its unqualified class key, so its scope there decides
		// whether operators share one client and its listeners.
		client = (Binding<DrmManagerClient>) linker.requestBinding("android.drm.DrmManagerClient", ProcessDrmInfoOperator.class, getClass().getClassLoader());
		logger = (Binding<ILogger>) linker.requestBinding("com.common.android.lib.logging.ILogger", ProcessDrmInfoOperator.class, getClass().getClassLoader());
	}

	/**
	 * Used internally retrieve dependencies of a type.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		getBindings.add(client);
		getBindings.add(logger);
	}

	/**
	 * Returns the fully injected instance.
	 */
	@Override
	public ProcessDrmInfoOperator get() {
		// Relies on attach having run first; both bindings are null until then.
		ProcessDrmInfoOperator result = new ProcessDrmInfoOperator(client.get(), logger.get());
		return result;
	}
}
