/*
 * Dagger binding for InfiniteVideoSpiceService. attach looks up bindings for the service's three
 * injected fields and for the superclass's members. get builds an instance with the no-argument
 * constructor and injects it. injectMembers fills the fields, then hands the object to the
 * superclass binding. attach must run before get or injectMembers, since until then the binding
 * fields are null.
 */
package com.common.android.lib.InfiniteVideo.robospice.service;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.google.gson.Gson;
import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class InfiniteVideoSpiceService$$InjectAdapter extends Binding<InfiniteVideoSpiceService> {
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<Gson> gson;
  private Binding<ApplicationData> applicationData;
  private Binding<RetrofitGsonSpiceService> supertype;

  public InfiniteVideoSpiceService$$InjectAdapter() {
    // Arguments are the provider key, the members-injection key, a false singleton flag, and the
    // class.
    super("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoSpiceService", "members/com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoSpiceService", false, InfiniteVideoSpiceService.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the Global qualifier, so only SharedPreferences bound under that qualifier
    // satisfy it.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", InfiniteVideoSpiceService.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", InfiniteVideoSpiceService.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", InfiniteVideoSpiceService.class, getClass().getClassLoader());
    // A members key for the superclass, so its injectable fields are filled too.
    supertype = (Binding<RetrofitGsonSpiceService>) linker.requestBinding("members/com.octo.android.robospice.retrofit.RetrofitGsonSpiceService", InfiniteVideoSpiceService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are members-injection dependencies; none is needed to construct the object.
    injectMembersBindings.add(sharedPreferences);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(supertype);
  }

  @Override
  public InfiniteVideoSpiceService get() {
    InfiniteVideoSpiceService result = new InfiniteVideoSpiceService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InfiniteVideoSpiceService object) {
    object.sharedPreferences = sharedPreferences.get();
    object.gson = gson.get();
    object.applicationData = applicationData.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
