/*
 * Builds SearchFragment instances and fills their injected fields from the dependency graph.
 * attach resolves one binding for each injected field, plus a members binding for the
 * DocClubFragment base class. getDependencies reports all of them to the linker. injectMembers
 * copies each binding's value into the fragment and then hands the same object to the base-class
 * binding. get creates a fragment with the no-argument constructor and runs that same injection,
 * so attach must run before get or injectMembers, because until then every binding field is null.
 */
package com.ixtedex.docclub.ui.search;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.pagination.PaginationEvents;
import com.common.android.lib.pagination.PaginationHandler;
import com.common.android.lib.pagination.PaginationViewHandler;
import com.common.android.lib.pagination.Paginator;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.ui.base.DocClubFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Binding representation for the fields to be injected.
 */
public final class SearchFragment$$InjectAdapter extends Binding<SearchFragment> {
  /**
   * Each binding feeds the SearchFragment field of the same name; all of them stay null until
   * attach assigns them.
   */
  private Binding<DocClubApplication> application;
  private Binding<PaginationHandler> paginationHandler;
  private Binding<PaginationEvents> paginationEvents;
  private Binding<PaginationViewHandler> paginationViewHandler;
  private Binding<Paginator> paginator;
  private Binding<ApplicationData> applicationData;
  private Binding<IvAppCache> ivAppCache;
  private Binding<DocClubFragment> supertype;

  public SearchFragment$$InjectAdapter() {
    // The first key lets the graph provide a whole SearchFragment and the second lets it inject an
    // existing one; false means the binding is not singleton, so each get builds a new fragment.
    super("com.ixtedex.docclub.ui.search.SearchFragment", "members/com.ixtedex.docclub.ui.search.SearchFragment", false, com.ixtedex.docclub.ui.search.SearchFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies. This method is only called once.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Bindings are looked up by fully qualified type name, and SearchFragment is passed as the
    // class that requires them; these keys must match the ones the providing modules register.
    application = (Binding<DocClubApplication>) linker.requestBinding("com.ixtedex.docclub.DocClubApplication", com.ixtedex.docclub.ui.search.SearchFragment.class, getClass().getClassLoader());
    paginationHandler = (Binding<PaginationHandler>) linker.requestBinding("com.common.android.lib.pagination.PaginationHandler", com.ixtedex.docclub.ui.search.SearchFragment.class, getClass().getClassLoader());
    paginationEvents = (Binding<PaginationEvents>) linker.requestBinding("com.common.android.lib.pagination.PaginationEvents", com.ixtedex.docclub.ui.search.SearchFragment.class, getClass().getClassLoader());
    paginationViewHandler = (Binding<PaginationViewHandler>) linker.requestBinding("com.common.android.lib.pagination.PaginationViewHandler", com.ixtedex.docclub.ui.search.SearchFragment.class, getClass().getClassLoader());
    paginator = (Binding<Paginator>) linker.requestBinding("com.common.android.lib.pagination.Paginator", com.ixtedex.docclub.ui.search.SearchFragment.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", com.ixtedex.docclub.ui.search.SearchFragment.class, getClass().getClassLoader());
    ivAppCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", com.ixtedex.docclub.ui.search.SearchFragment.class, getClass().getClassLoader());
    // The members/ prefix asks for the base class's field injector rather than a provider of
    // DocClubFragment; the trailing flags mark it as not required to have injections and as a
    // library binding.
    supertype = (Binding<DocClubFragment>) linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", com.ixtedex.docclub.ui.search.SearchFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into getBindings, because each is
    // read only inside injectMembers, which get also goes through.
    injectMembersBindings.add(application);
    injectMembersBindings.add(paginationHandler);
    injectMembersBindings.add(paginationEvents);
    injectMembersBindings.add(paginationViewHandler);
    injectMembersBindings.add(paginator);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(ivAppCache);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.ixtedex.docclub.ui.search.SearchFragment get() {
    // Depends on SearchFragment keeping a no-argument constructor.
    com.ixtedex.docclub.ui.search.SearchFragment result = new com.ixtedex.docclub.ui.search.SearchFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.ixtedex.docclub.ui.search.SearchFragment object) {
    // Fields of the subclass are filled first and the base class last, so base-class injection
    // sees a fragment whose own fields are already set.
    object.application = application.get();
    object.paginationHandler = paginationHandler.get();
    object.paginationEvents = paginationEvents.get();
    object.paginationViewHandler = paginationViewHandler.get();
    object.paginator = paginator.get();
    object.applicationData = applicationData.get();
    object.ivAppCache = ivAppCache.get();
    // Without this call, the fields that DocClubFragment declares would stay unset.
    supertype.injectMembers(object);
  }

}
