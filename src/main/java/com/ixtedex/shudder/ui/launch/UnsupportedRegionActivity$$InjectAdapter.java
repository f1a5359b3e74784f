package com.ixtedex.shudder.ui.launch;

import androidx.appcompat.app.AppCompatActivity;

import com.bellevik.core.analytic.Analytic;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding for UnsupportedRegionActivity. It injects analyticManager and then runs
 * AppCompatActivity's member injection.
 */
public final class UnsupportedRegionActivity$$InjectAdapter extends Binding<UnsupportedRegionActivity> {
  private Binding<Analytic.Manager> analyticManager;
  private Binding<AppCompatActivity> supertype;

  public UnsupportedRegionActivity$$InjectAdapter() {
    super("com.ixtedex.shudder.ui.launch.UnsupportedRegionActivity", "members/com.ixtedex.shudder.ui.launch.UnsupportedRegionActivity", false, UnsupportedRegionActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticManager = (Binding<Analytic.Manager>) linker.requestBinding("com.bellevik.core.analytic.Analytic$Manager", UnsupportedRegionActivity.class, getClass().getClassLoader());
    // The supertype binding is requested for members injection only, so it does not construct the
    // activity.
    supertype = (Binding<AppCompatActivity>) linker.requestBinding("members/androidx.appcompat.app.AppCompatActivity", UnsupportedRegionActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are member-injection dependencies; the activity has no constructor arguments.
    injectMembersBindings.add(analyticManager);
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
    object.analyticManager = analyticManager.get();
    // The activity's own field is set before supertype members are injected.
    supertype.injectMembers(object);
  }
}
