package com.ixtedex.docclub.data.helpshift;

import dagger.internal.Binding;

/**
 * A binding adapter for the {@link DocclubHelpshiftConfiguration} class. It
 * injects the dependencies of that class, and constructs instances.
 */
public final class DocclubHelpshiftConfiguration$$InjectAdapter extends Binding<DocclubHelpshiftConfiguration>
{
  /**
   * Constructs a binding for
   * {@link DocclubHelpshiftConfiguration} and its parents.
   */
  public DocclubHelpshiftConfiguration$$InjectAdapter() 
  {
    // Arguments are the provide key, the members-injection key, false so no singleton is kept, and
    // the requiring class.
    super("com.ixtedex.docclub.data.helpshift.DocclubHelpshiftConfiguration", "members/com.ixtedex.docclub.data.helpshift.DocclubHelpshiftConfiguration", false, DocclubHelpshiftConfiguration.class);
  }

  /**
   * Returns an instance of the {@link DocclubHelpshiftConfiguration}.
   */
  @Override
  public DocclubHelpshiftConfiguration get() 
  {
    // Nothing to inject, so each get builds a new instance.
    DocclubHelpshiftConfiguration result = new DocclubHelpshiftConfiguration();
    return result;
  }
}
