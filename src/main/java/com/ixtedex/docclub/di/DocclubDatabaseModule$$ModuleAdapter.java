/*
 * Registers DocclubDatabaseModule's one provider method with a Dagger 1 graph under the
 * DatabaseMigrationTable type name. Its binding links to CreateStreamLogTable in attach, reports
 * it as its dependency, and calls the module with the resolved migration in get.
 */
package com.ixtedex.docclub.di;

import com.common.android.lib.database.DatabaseMigrationTable;
import com.common.android.lib.database.migrations.CreateStreamLogTable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link DocclubDatabaseModule}.
 */
public final class DocclubDatabaseModule$$ModuleAdapter extends ModuleAdapter<DocclubDatabaseModule> {
  /**
   * No entry points, static injections or included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public DocclubDatabaseModule$$ModuleAdapter() {
    // overrides = false, complete = false and library = true, as the annotation says.
    super(DocclubDatabaseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DocclubDatabaseModule newModule() {
    return new DocclubDatabaseModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DocclubDatabaseModule module) {
    // Only DatabaseMigrationTable is contributed; CreateStreamLogTable must come from elsewhere in
    // the graph.
    map.contributeProvidesBinding("com.common.android.lib.database.DatabaseMigrationTable", new ProvideDatabaseMigrationTableProvidesAdapter(module));
  }

  /**
   * A {@code Binding<DatabaseMigrationTable>} which invokes {@link DocclubDatabaseModule#provideDatabaseMigrationTable(CreateStreamLogTable)}.
   */
  public static final class ProvideDatabaseMigrationTableProvidesAdapter extends ProvidesBinding<DatabaseMigrationTable> {
    private final DocclubDatabaseModule module;
    /**
     * Null until attach; get depends on linking having happened first.
     */
    private Binding<CreateStreamLogTable> createStreamLogTable;

    public ProvideDatabaseMigrationTableProvidesAdapter(DocclubDatabaseModule module) {
      // True marks the binding as a singleton, matching @Singleton, so the graph keeps the first
      // table built and returns it to every later request.
      super("com.common.android.lib.database.DatabaseMigrationTable", true, "com.ixtedex.docclub.di.DocclubDatabaseModule", "provideDatabaseMigrationTable");
      this.module = module;
      // Marked as library, so it is not reported if nothing in the graph requests it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // DocclubDatabaseModule is named as the requester if CreateStreamLogTable cannot be bound.
      createStreamLogTable = (Binding<CreateStreamLogTable>) linker.requestBinding("com.common.android.lib.database.migrations.CreateStreamLogTable", DocclubDatabaseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The only dependency the graph must resolve before get.
      getBindings.add(createStreamLogTable);
    }

    @Override
    public DatabaseMigrationTable get() {
      // Because the binding is a singleton, this runs once per graph.
      return module.provideDatabaseMigrationTable(createStreamLogTable.get());
    }
  }
}
