/*
 * Supplies RegisterActivity instances and fills their injected fields from the
 * dependency-injection framework's runtime binding graph. attach resolves one binding per injected
 * field, plus a members binding for DocClubActivity. getDependencies reports all of them as
 * members-injection dependencies, and get or injectMembers then read each binding. attach must run
 * before get or injectMembers, because until then every binding field is null. The six activity
 * fields are set first, and the supertype binding fills the inherited DocClubActivity members
 * last.
 */
package com.ixtedex.docclub.ui.auth;

import com.common.android.lib.authentication.AuthenticationClient;
import com.common.android.lib.authentication.RegistrationErrorHandler;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.module.util.EmailArrayAdapter;
import com.common.android.lib.module.util.validator.EditTextValidator;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation for the Activity
 */
public final class RegisterActivity$$InjectAdapter extends Binding<RegisterActivity> {

  /**
   * Each field holds the binding that attach resolves for the activity field of the same type;
   * they stay null until the linker calls attach.
   */
  private Binding<Tracker> tracker;
  private Binding<EmailArrayAdapter> emailArrayAdapter;
  private Binding<EditTextValidator> validator;
  private Binding<RegistrationErrorHandler> errorHandler;
  private Binding<AuthenticationClient> authenticationClient;
  private Binding<AppCache> appCache;
  private Binding<DocClubActivity> supertype;

  public RegisterActivity$$InjectAdapter() {
    // The first key is the provider key and the second is the members-injection key; false
    // declares the binding unscoped, so each get builds a new activity.
    super("com.ixtedex.docclub.ui.auth.RegisterActivity", "members/com.ixtedex.docclub.ui.auth.RegisterActivity", false, RegisterActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>)linker.requestBinding("com.google.android.gms.analytics.Tracker", RegisterActivity.class, getClass().getClassLoader());
    emailArrayAdapter = (Binding<EmailArrayAdapter>)linker.requestBinding("com.common.android.lib.module.util.EmailArrayAdapter", RegisterActivity.class, getClass().getClassLoader());
    validator = (Binding<EditTextValidator>)linker.requestBinding("com.common.android.lib.module.util.validator.EditTextValidator", RegisterActivity.class, getClass().getClassLoader());
    errorHandler = (Binding<RegistrationErrorHandler>)linker.requestBinding("com.common.android.lib.authentication.RegistrationErrorHandler", RegisterActivity.class, getClass().getClassLoader());
    authenticationClient = (Binding<AuthenticationClient>)linker.requestBinding("com.common.android.lib.authentication.AuthenticationClient", RegisterActivity.class, getClass().getClassLoader());
    appCache = (Binding<AppCache>)linker.requestBinding("com.common.android.lib.cache.AppCache", RegisterActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so this binding injects DocClubActivity's own
    // fields into the same object rather than providing a separate DocClubActivity.
    supertype = (Binding<DocClubActivity>)linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubActivity", RegisterActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(emailArrayAdapter);
    injectMembersBindings.add(validator);
    injectMembersBindings.add(errorHandler);
    injectMembersBindings.add(authenticationClient);
    injectMembersBindings.add(appCache);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RegisterActivity get() {
    RegisterActivity result = new RegisterActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RegisterActivity object) {
    object.tracker = tracker.get();
    object.emailArrayAdapter = emailArrayAdapter.get();
    object.validator = validator.get();
    object.errorHandler = errorHandler.get();
    object.authenticationClient = authenticationClient.get();
    object.appCache = appCache.get();
    supertype.injectMembers(object);
  }

}
