/*
 * Creates and fills a LoginActivity for the Dagger object graph. attach resolves one binding per
 * injected field plus a members binding for DocClubActivity, and getDependencies reports all six
 * so the graph can link them. get and injectMembers then copy each binding's value into the
 * activity. attach must run before get or injectMembers, because every binding field is null until
 * then.
 */
package com.ixtedex.docclub.ui.auth;

import android.view.inputmethod.InputMethodManager;

import com.common.android.lib.authentication.AuthenticationClient;
import com.common.android.lib.module.util.EmailArrayAdapter;
import com.common.android.lib.module.util.validator.EditTextValidator;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for
 * {@link com.ixtedex.docclub.ui.auth.LoginActivity}.
 */
public final class LoginActivity$$InjectAdapter
  extends Binding<LoginActivity>
{
  private Binding<InputMethodManager> inputMethodManager;
  private Binding<EditTextValidator> validator;
  private Binding<Tracker> tracker;
  private Binding<EmailArrayAdapter> emailArrayAdapter;
  private Binding<AuthenticationClient> authenticationClient;
  /**
   * Fills DocClubActivity's own injected fields; it is requested by its members key because the
   * superclass instance is not built here, only filled in.
   */
  private Binding<DocClubActivity> supertype;

  public LoginActivity$$InjectAdapter()
  {
    // The first key lets the graph supply a whole LoginActivity through get, and the second lets
    // it inject an existing instance; NavigationItemView's adapter passes null for the first key
    // because it only injects members.
    super("com.ixtedex.docclub.ui.auth.LoginActivity", "members/com.ixtedex.docclub.ui.auth.LoginActivity", false, LoginActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    inputMethodManager = (Binding<InputMethodManager>)linker.requestBinding("android.view.inputmethod.InputMethodManager", LoginActivity.class, getClass().getClassLoader());
    validator = (Binding<EditTextValidator>)linker.requestBinding("com.common.android.lib.module.util.validator.EditTextValidator", LoginActivity.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>)linker.requestBinding("com.google.android.gms.analytics.Tracker", LoginActivity.class, getClass().getClassLoader());
    emailArrayAdapter = (Binding<EmailArrayAdapter>)linker.requestBinding("com.common.android.lib.module.util.EmailArrayAdapter", LoginActivity.class, getClass().getClassLoader());
    authenticationClient = (Binding<AuthenticationClient>)linker.requestBinding("com.common.android.lib.authentication.AuthenticationClient", LoginActivity.class, getClass().getClassLoader());
    supertype = (Binding<DocClubActivity>)linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubActivity", LoginActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(inputMethodManager);
    injectMembersBindings.add(validator);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(emailArrayAdapter);
    injectMembersBindings.add(authenticationClient);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginActivity get() {
    // Builds the activity with its no-argument constructor and injects every field before handing
    // it back.
    LoginActivity result = new LoginActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginActivity object) {
    object.inputMethodManager = inputMethodManager.get();
    object.validator = validator.get();
    object.tracker = tracker.get();
    object.emailArrayAdapter = emailArrayAdapter.get();
    object.authenticationClient = authenticationClient.get();
    // Superclass fields are filled after this class's own five fields, and both sets are assigned
    // before injectMembers returns.
    supertype.injectMembers(object);
  }

}
