package com.common.android.lib.api5.error;

import com.ixtedex.shudder.common.network.ErrorParser;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code javax.inject.Binder} of {@link com.common.android.lib.api5.error.Api5ErrorResponseParser}.
 * Used internally to inject dependencies to the annotated constructor,
 * fields, and methods.
 */
public final class Api5ErrorResponseParser$$InjectAdapter extends Binding<Api5ErrorResponseParser> {
  private Binding<ErrorParser> errorParser;

  public Api5ErrorResponseParser$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching @Singleton, so the linker hands out
    // one shared instance.
    super("com.common.android.lib.api5.error.Api5ErrorResponseParser", "members/com.common.android.lib.api5.error.Api5ErrorResponseParser", true, Api5ErrorResponseParser.class);
  }

  /**
   * Used internally by the linker to attach all of the dependencies to their
   * proper fields in this adapter.
   */
  @Override
  public void attach(Linker linker) {
    // Looked up by fully qualified type name; some module in the same graph must provide
    // ErrorParser.
    errorParser = (Binding<ErrorParser>) linker.requestBinding("com.common.android.lib.network.ErrorParser", Api5ErrorResponseParser.class, getClass().getClassLoader());
  }

  /**
   * Used internally by the linker to attach any dependencies of the sub-types
   * of this type to this binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The dependency is injected into a field, so it is listed as a members binding, not a get
    // binding.
    injectMembersBindings.add(errorParser);
  }

  /**
   * Invokes the no-arg constructor and sets all available fields.
   */
  @Override
  public Api5ErrorResponseParser get() {
    Api5ErrorResponseParser result = new Api5ErrorResponseParser();
    // The no-arg constructor sets nothing, so the field is filled right after construction.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally by the InjectionBinding returned from
   * {@link dagger.internal.Binding#getInjectBinding()} to inject the dependencies on fields
   * and methods that were injectable.
   */
  @Override
  public void injectMembers(Api5ErrorResponseParser object) {
    object.errorParser = errorParser.get();
  }
}
