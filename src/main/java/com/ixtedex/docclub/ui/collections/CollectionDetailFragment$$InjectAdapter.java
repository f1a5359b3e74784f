/*
 * Dagger binding that creates a CollectionDetailFragment and fills its injected Gson, Tracker and
 * InfiniteVideoApi fields. attach resolves those three bindings plus DocClubFragment's members
 * binding through the linker. getDependencies reports all four as members-injection dependencies.
 * get and injectMembers use the resolved bindings, so attach must run before either is called.
 */
package com.ixtedex.docclub.ui.collections;

import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation for {@link com.ixtedex.docclub.ui.collections.CollectionDetailFragment}.
 */
public final class CollectionDetailFragment$$InjectAdapter extends Binding<CollectionDetailFragment> {
  private Binding<Gson> gson;
  private Binding<Tracker> tracker;
  private Binding<InfiniteVideoApi> api;
  private Binding<DocClubFragment> supertype;

  public CollectionDetailFragment$$InjectAdapter() {
    // Keys for providing the fragment and for injecting into an existing one; false means every
    // get returns a new instance.
    super("com.ixtedex.docclub.ui.collections.CollectionDetailFragment", "members/com.ixtedex.docclub.ui.collections.CollectionDetailFragment", false, CollectionDetailFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", CollectionDetailFragment.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", CollectionDetailFragment.class, getClass().getClassLoader());
    api = (Binding<InfiniteVideoApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", CollectionDetailFragment.class, getClass().getClassLoader());
    // Uses the superclass's "members/" key, so only its field injection is reused.
    supertype = (Binding<DocClubFragment>) linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", CollectionDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(gson);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(api);
    injectMembersBindings.add(supertype);
  }

  @Override public CollectionDetailFragment get() {
    CollectionDetailFragment result = new CollectionDetailFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Each field gets whatever its binding's get returns at call time, and then the superclass
   * fields are filled last.
   */
  @Override public void injectMembers(CollectionDetailFragment object) {
    object.gson = gson.get();
    object.tracker = tracker.get();
    object.api = api.get();
    supertype.injectMembers(object);
  }

}
