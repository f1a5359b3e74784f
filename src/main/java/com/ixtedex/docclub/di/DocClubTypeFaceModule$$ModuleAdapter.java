package com.ixtedex.docclub.di;

import com.common.android.lib.amc.di.typeface.TypefaceModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link DocClubTypeFaceModule}.
 */
public final class DocClubTypeFaceModule$$ModuleAdapter extends ModuleAdapter<DocClubTypeFaceModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { TypefaceModule.class };

  public DocClubTypeFaceModule$$ModuleAdapter() {
    // overrides = false, complete = false and library = true, as the annotation says.
    super(DocClubTypeFaceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DocClubTypeFaceModule newModule() {
    return new DocClubTypeFaceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DocClubTypeFaceModule module) {
  }
}
