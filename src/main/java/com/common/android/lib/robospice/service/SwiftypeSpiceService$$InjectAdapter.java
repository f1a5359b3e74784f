/*
 * Dagger binding that builds and fills SwiftypeSpiceService instances. attach must run first: it
 * looks up the named Gson binding and the members binding of RetrofitGsonSpiceService, and until
 * then both fields are null. get constructs the service with its no-argument constructor and hands
 * it to injectMembers, which sets gson and then lets the parent binding inject the inherited
 * members.
 */
package com.common.android.lib.robospice.service;

import com.google.gson.Gson;
import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SwiftypeSpiceService$$InjectAdapter extends Binding<SwiftypeSpiceService> {
  private Binding<Gson> gson;
  private Binding<RetrofitGsonSpiceService> supertype;

  public SwiftypeSpiceService$$InjectAdapter() {
    super("com.common.android.lib.robospice.service.SwiftypeSpiceService", "members/com.common.android.lib.robospice.service.SwiftypeSpiceService", false, SwiftypeSpiceService.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the @Named("ISO 8601") qualifier, so only a Gson bound under that name
    // satisfies it.
    gson = (Binding<Gson>) linker.requestBinding("@javax.inject.Named(value=ISO 8601)/com.google.gson.Gson", SwiftypeSpiceService.class, getClass().getClassLoader());
    supertype = (Binding<RetrofitGsonSpiceService>) linker.requestBinding("members/com.octo.android.robospice.retrofit.RetrofitGsonSpiceService", SwiftypeSpiceService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(gson);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SwiftypeSpiceService get() {
    SwiftypeSpiceService result = new SwiftypeSpiceService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SwiftypeSpiceService object) {
    object.gson = gson.get();
    supertype.injectMembers(object);
  }

}
