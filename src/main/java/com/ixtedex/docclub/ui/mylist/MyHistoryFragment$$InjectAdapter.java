/*
 * Dagger binding for MyHistoryFragment: it creates the fragment and fills its four @Inject fields,
 * then hands the same object to the DocClubFragment binding so the base class's injected fields
 * are filled too. The Linker must call attach first, because get and injectMembers read the
 * Binding fields that attach assigns. getDependencies reports those same five bindings to Dagger's
 * graph checks.
 */
package com.ixtedex.docclub.ui.mylist;

import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<MyHistoryFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including: Injecting the
 * MyHistoryFragment {@code @Inject} annotated instance fields.
 *
 */
public final class MyHistoryFragment$$InjectAdapter extends Binding<MyHistoryFragment> {
  private Binding<Tracker> tracker;
  private Binding<InfiniteVideoAuthApi> ivAuthApi;
  private Binding<LoggingActions> loggingActions;
  private Binding<AppCache> appCache;
  private Binding<DocClubFragment> supertype;

  /**
   * Passes the provide key, the "members/" key used for field-only injection, false so each get()
   * call returns a new instance, and the class that needs these dependencies.
   */
  public MyHistoryFragment$$InjectAdapter() {
    super("com.ixtedex.docclub.ui.mylist.MyHistoryFragment", "members/com.ixtedex.docclub.ui.mylist.MyHistoryFragment", false, com.ixtedex.docclub.ui.mylist.MyHistoryFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Each dependency is looked up by its fully qualified type name as the key, with
    // MyHistoryFragment recorded as the class that requires it.
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", com.ixtedex.docclub.ui.mylist.MyHistoryFragment.class, getClass().getClassLoader());
    ivAuthApi = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", com.ixtedex.docclub.ui.mylist.MyHistoryFragment.class, getClass().getClassLoader());
    loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", com.ixtedex.docclub.ui.mylist.MyHistoryFragment.class, getClass().getClassLoader());
    appCache = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", com.ixtedex.docclub.ui.mylist.MyHistoryFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the base class's field-injection binding rather than a way to
    // construct a DocClubFragment, so injectMembers can delegate up the class hierarchy.
    supertype = (Binding<DocClubFragment>) linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", com.ixtedex.docclub.ui.mylist.MyHistoryFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies. Application code shouldn't
   * invoke this directly.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into getBindings, because this
    // class injects fields only and has no constructor arguments.
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(ivAuthApi);
    injectMembersBindings.add(loggingActions);
    injectMembersBindings.add(appCache);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MyHistoryFragment get() {
    // Uses the public no-arg constructor, then fills fields exactly as injectMembers does for an
    // instance created elsewhere.
    com.ixtedex.docclub.ui.mylist.MyHistoryFragment result = new com.ixtedex.docclub.ui.mylist.MyHistoryFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(MyHistoryFragment object) {
    // This class's own fields are set first and the superclass's last; each get() returns whatever
    // the bound provider supplies.
    object.tracker = tracker.get();
    object.ivAuthApi = ivAuthApi.get();
    object.loggingActions = loggingActions.get();
    object.appCache = appCache.get();
    supertype.injectMembers(object);
  }

}
