/*
 * Describes to Dagger what DatabaseModule offers. getBindings registers one binding under the
 * DatabaseInfo key, backed by a nested ProvidesBinding that calls the module's databaseInfo method
 * on each get.
 */
package com.common.android.lib.database;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for DatabaseModule.
 */
public final class DatabaseModule$$ModuleAdapter extends ModuleAdapter<DatabaseModule> {
  /**
   * The "members/" prefix marks DatabaseNomad.Factory as a class that receives field injection
   * from this module rather than being constructed by it.
   */
  private static final String[] INJECTS = { "members/com.common.android.lib.database.DatabaseNomad$Factory" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {   };

  public DatabaseModule$$ModuleAdapter() {
    super(DatabaseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override public void getBindings(BindingsGroup map, DatabaseModule module) {
    map.contributeProvidesBinding("com.common.android.lib.database.DatabaseInfo", new DatabaseInfoProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link DatabaseModule#databaseInfo()}.
   */
  public static final class DatabaseInfoProvidesAdapter extends ProvidesBinding<DatabaseInfo> {
    private final DatabaseModule module;

    public DatabaseInfoProvidesAdapter(DatabaseModule module) {
      super("com.common.android.lib.database.DatabaseInfo", false, "com.common.android.lib.database.DatabaseModule", "databaseInfo");
      this.module = module;
      setLibrary(false);
    }

    @Override public DatabaseInfo get() {
      // Returns whatever DatabaseInfo the module instance holds, so every request gets that same
      // object and none is created per request.
      return module.databaseInfo();
    }
  }
}
