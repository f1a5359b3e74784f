/*
 * Dagger member-injection binding for IvBumperPlayer. attach asks the linker for the
 * ApplicationData and InfiniteVideoAuthApi bindings, getDependencies reports both as member
 * dependencies, and injectMembers copies one instance from each into the player's fields. attach
 * must run before injectMembers, because both binding fields stay null until then.
 */
package com.common.android.lib.InfiniteVideo.players;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class IvBumperPlayer$$InjectAdapter extends Binding<IvBumperPlayer> {

  private Binding<ApplicationData> applicationData;
  private Binding<InfiniteVideoAuthApi> ivAuthApi;

  public IvBumperPlayer$$InjectAdapter() {
    // The provide key is null and the members key starts with members/, so this binding only fills
    // fields of an object made elsewhere and never constructs one; false marks it as not a
    // singleton.
    super(null, "members/com.common.android.lib.InfiniteVideo.players.IvBumperPlayer", false, com.common.android.lib.InfiniteVideo.players.IvBumperPlayer.class);
  }

  @Override
  public void attach(Linker linker) {
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", com.common.android.lib.InfiniteVideo.players.IvBumperPlayer.class, getClass().getClassLoader());
    ivAuthApi = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", com.common.android.lib.InfiniteVideo.players.IvBumperPlayer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(ivAuthApi);
  }

  @Override
  public void injectMembers(IvBumperPlayer object) {
    object.applicationData = applicationData.get();
    object.ivAuthApi = ivAuthApi.get();
  }

}
