/*
 * Performs Dagger member injection for LoginFragment. attach must run first: it resolves one
 * binding for each of the six injected fields by its key string, plus the members binding of
 * BaseAmcFragment. getDependencies reports all seven as member-injection dependencies so the graph
 * can link them. get creates a fresh fragment on each call and fills it through injectMembers.
 * injectMembers assigns each field from its binding and then lets the superclass binding fill the
 * inherited fields. Calling get or injectMembers before attach fails, because the binding fields
 * are still null.
 */
package com.ixtedex.shudder.ui.auth;

import android.view.inputmethod.InputMethodManager;

import com.bellevik.core.analytic.Analytic;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.ui.base.BaseAmcFragment;
import com.ixtedex.shudder.common.authentication.AuthenticationClient;
import com.ixtedex.shudder.common.module.util.EmailAdapter;
import com.ixtedex.shudder.common.module.util.validator.Validator;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link LoginFragment}'s members.
 */
public final class LoginFragment$$InjectAdapter extends Binding<LoginFragment> {
  /**
   * Injects the fields declared in BaseAmcFragment; it is requested under its members key, not a
   * provision key.
   */
  private Binding<BaseAmcFragment> supertype;
  private Binding<InputMethodManager> inputMethodManager;
  private Binding<Validator> validator;
  private Binding<EmailAdapter> emailArrayAdapter;
  private Binding<AuthenticationClient> authenticationClient;
  private Binding<Analytic.Manager> analyticManager;
  private Binding<ApplicationData> applicationData;

  public LoginFragment$$InjectAdapter() {
    // The first key provides LoginFragment instances; the second, with the members prefix,
    // identifies this adapter for member injection.
    super("com.ixtedex.shudder.ui.auth.LoginFragment", "members/com.ixtedex.shudder.ui.auth.LoginFragment", false, LoginFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", LoginFragment.class, LoginFragment$$InjectAdapter.class.getClassLoader());
    validator = (Binding<Validator>) linker.requestBinding("com.ixtedex.shudder.common.module.util.validator.Validator", LoginFragment.class, LoginFragment$$InjectAdapter.class.getClassLoader());
    emailArrayAdapter = (Binding<EmailAdapter>) linker.requestBinding("com.ixtedex.shudder.common.module.util.EmailAdapter", LoginFragment.class, LoginFragment$$InjectAdapter.class.getClassLoader());
    authenticationClient = (Binding<AuthenticationClient>) linker.requestBinding("com.ixtedex.shudder.common.authentication.AuthenticationClient", LoginFragment.class, LoginFragment$$InjectAdapter.class.getClassLoader());
    // A nested class is keyed by its binary name with a dollar sign, so a dot here would name a
    // different type.
    analyticManager = (Binding<Analytic.Manager>) linker.requestBinding("com.bellevik.core.analytic.Analytic$Manager", LoginFragment.class, LoginFragment$$InjectAdapter.class.getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.ixtedex.shudder.common.ApplicationData", LoginFragment.class, LoginFragment$$InjectAdapter.class.getClassLoader());
    // The superclass request uses the longer overload with two extra flags, unlike the field
    // requests above.
    supertype = (Binding<BaseAmcFragment>) linker.requestBinding("members/com.ixtedex.shudder.common.amc.ui.base.BaseAmcFragment", LoginFragment.class, LoginFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve bindings for a type's dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(inputMethodManager);
    injectMembersBindings.add(validator);
    injectMembersBindings.add(emailArrayAdapter);
    injectMembersBindings.add(authenticationClient);
    injectMembersBindings.add(analyticManager);
    injectMembersBindings.add(applicationData);
    // Each dependency goes into the member-injection set, none into the provision set, since the
    // fragment is built with its no-argument constructor.
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance with its members injected.
   */
  @Override public LoginFragment get() {
    LoginFragment result = new LoginFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * then those of its superclass.
   */
  @Override public void injectMembers(LoginFragment object) {
    // The fields are assigned directly, so they must stay non-private in LoginFragment and in the
    // same package as this adapter.
    object.inputMethodManager = inputMethodManager.get();
    object.validator = validator.get();
    object.emailArrayAdapter = emailArrayAdapter.get();
    object.authenticationClient = authenticationClient.get();
    object.analyticManager = analyticManager.get();
    object.applicationData = applicationData.get();
    // The superclass fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }
}
