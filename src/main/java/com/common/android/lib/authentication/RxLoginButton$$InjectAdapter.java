package com.common.android.lib.authentication;

import com.common.android.lib.gesture.SimpleTouchDetector;
import com.facebook.login.widget.LoginButton;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code javax.inject.Binder} of {@link com.common.android.lib.authentication.RxLoginButton}.
 * Used internally to inject dependencies to the annotated constructor,
 * fields, and methods.
 */
public final class RxLoginButton$$InjectAdapter extends Binding<RxLoginButton> {
  private Binding<SimpleTouchDetector> touchDetector;
  private Binding<LoginButton> supertype;

  public RxLoginButton$$InjectAdapter() {
    // The provide key is null because Android builds the view. Only members injection is offered,
    // never construction, and the binding is not a singleton.
    super(null, "members/com.common.android.lib.authentication.RxLoginButton", false, RxLoginButton.class);
  }

  /**
   * Used internally by the linker to attach all of the dependencies to their
   * proper fields in this adapter.
   */
  @Override
  public void attach(Linker linker) {
    touchDetector = (Binding<SimpleTouchDetector>) linker.requestBinding("com.common.android.lib.gesture.SimpleTouchDetector", RxLoginButton.class, getClass().getClassLoader());
    // Requested as a library binding that need not have injections, since LoginButton may have no
    // @Inject members.
    supertype = (Binding<LoginButton>) linker.requestBinding("members/com.facebook.login.widget.LoginButton", RxLoginButton.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by the linker to attach any dependencies of the sub-types
   * of this type to this binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(touchDetector);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally by the InjectionBinding returned from
   * {@link dagger.internal.Binding#getInjectBinding()} to inject the dependencies on fields
   * and methods that were injectable.
   */
  @Override
  public void injectMembers(RxLoginButton object) {
    object.touchDetector = touchDetector.get();
    // Superclass members are injected after this class's own field.
    supertype.injectMembers(object);
  }
}
