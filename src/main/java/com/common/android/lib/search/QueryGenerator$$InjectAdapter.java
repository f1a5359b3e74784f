/*
 * Dagger binding that creates QueryGenerator with its no-argument constructor and then
 * field-injects its SpiceManager. attach must run before get or injectMembers, because the
 * spiceManager binding is null until then.
 */
package com.common.android.lib.search;

import com.octo.android.robospice.SpiceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code QueryGenerator}.
 */
public final class QueryGenerator$$InjectAdapter extends Binding<QueryGenerator> {
  private Binding<SpiceManager> spiceManager;

  /** Constructs a new {@code QueryGenerator$$InjectAdapter} binding. */
  public QueryGenerator$$InjectAdapter() {
    super("com.common.android.lib.search.QueryGenerator", "members/com.common.android.lib.search.QueryGenerator", false, QueryGenerator.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the Swiftype qualifier prefix, so only a SpiceManager bound with that
    // qualifier satisfies it.
    spiceManager = (Binding<SpiceManager>) linker.requestBinding("@com.common.android.lib.robospice.qualifier.Swiftype()/com.octo.android.robospice.SpiceManager", QueryGenerator.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed under injectMembersBindings because spiceManager is a field, not a constructor
    // argument.
    injectMembersBindings.add(spiceManager);
  }

  @Override
  public QueryGenerator get() {
    // Construct first and inject after, so spiceManager is null inside the constructor.
    QueryGenerator result = new QueryGenerator();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QueryGenerator object) {
    object.spiceManager = spiceManager.get();
  }

}
