package com.ixtedex.shudder.ui.launch;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding for UnsupportedRegionActivity, which has no injected fields of its own: it runs
 * AppCompatActivity's member injection.
 */
public final class UnsupportedRegionActivity$$InjectAdapter extends Binding<UnsupportedRegionActivity> {
  private Binding<AppCompatActivity> supertype;

  public UnsupportedRegionActivity$$InjectAdapter() {
    super("com.ixtedex.shudder.ui.launch.UnsupportedRegionActivity", "members/com.ixtedex.shudder.ui.launch.UnsupportedRegionActivity", false, UnsupportedRegionActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // The supertype binding is requested for members injection only, so it does not construct the
    // activity.
    supertype = (Binding<AppCompatActivity>) linker.requestBinding("members/androidx.appcompat.app.AppCompatActivity", UnsupportedRegionActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The supertype is a member-injection dependency; the activity has no constructor arguments.
    injectMembersBindings.add(supertype);
  }

  @Override
  public UnsupportedRegionActivity get() {
    UnsupportedRegionActivity result = new UnsupportedRegionActivity();
    // get() builds the activity with its no-arg constructor, then fills its fields.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UnsupportedRegionActivity object) {
    supertype.injectMembers(object);
  }
}
