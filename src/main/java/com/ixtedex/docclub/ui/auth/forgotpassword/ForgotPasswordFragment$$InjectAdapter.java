/*
 * Lets Dagger 1 build a ForgotPasswordFragment and fill its seven @Inject fields. The linker calls
 * attach first, which resolves one binding per field plus a members binding for the
 * DocClubFragment superclass. getDependencies then reports those bindings so the graph can be
 * checked. get and injectMembers read the stored bindings, so they may run only after attach.
 */
package com.ixtedex.docclub.ui.auth.forgotpassword;

public final class ForgotPasswordFragment$$InjectAdapter extends dagger.internal.Binding<com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment> {
  private dagger.internal.Binding<android.view.inputmethod.InputMethodManager> inputMethodManager;
  private dagger.internal.Binding<com.google.android.gms.analytics.Tracker> tracker;
  private dagger.internal.Binding<com.octo.android.robospice.SpiceManager> spiceManager;
  private dagger.internal.Binding<com.common.android.lib.module.util.EmailArrayAdapter> emailArrayAdapter;
  private dagger.internal.Binding<com.common.android.lib.ApplicationData> applicationData;
  private dagger.internal.Binding<com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi> ivAuthApi;
  private dagger.internal.Binding<com.ixtedex.shudder.common.dialog.ErrorDialogFactory> errorDialogFactory;
  /**
   * Members-only binding for the superclass; its injectMembers fills the fields DocClubFragment
   * declares, reusing the same object.
   */
  private dagger.internal.Binding<com.ixtedex.docclub.ui.base.DocClubFragment> supertype;

  public ForgotPasswordFragment$$InjectAdapter() {
    // The provide key is the plain class name and the members key carries the "members/" prefix;
    // the false flag leaves the binding unscoped, and get below builds a new fragment on every
    // call.
    super("com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment", "members/com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment", false, com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment.class);
  }

  @Override
  public void attach(dagger.internal.Linker linker) {
    // Each key is the field's type name, and the fragment class is passed as the requester so that
    // a binding that cannot be resolved is reported against it.
    inputMethodManager = (dagger.internal.Binding<android.view.inputmethod.InputMethodManager>)linker.requestBinding("android.view.inputmethod.InputMethodManager", com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment.class, getClass().getClassLoader());
    tracker = (dagger.internal.Binding<com.google.android.gms.analytics.Tracker>)linker.requestBinding("com.google.android.gms.analytics.Tracker", com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment.class, getClass().getClassLoader());
    // The key is prefixed with the Cisco qualifier annotation, matching the @Cisco on the field,
    // so only a SpiceManager bound under that qualifier satisfies it, not an unqualified one.
    spiceManager = (dagger.internal.Binding<com.octo.android.robospice.SpiceManager>)linker.requestBinding("@com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco()/com.octo.android.robospice.SpiceManager", com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment.class, getClass().getClassLoader());
    emailArrayAdapter = (dagger.internal.Binding<com.common.android.lib.module.util.EmailArrayAdapter>)linker.requestBinding("com.common.android.lib.module.util.EmailArrayAdapter", com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment.class, getClass().getClassLoader());
    applicationData = (dagger.internal.Binding<com.common.android.lib.ApplicationData>)linker.requestBinding("com.common.android.lib.ApplicationData", com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment.class, getClass().getClassLoader());
    ivAuthApi = (dagger.internal.Binding<com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi>)linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment.class, getClass().getClassLoader());
    errorDialogFactory = (dagger.internal.Binding<com.ixtedex.shudder.common.dialog.ErrorDialogFactory>)linker.requestBinding("com.ixtedex.shudder.common.dialog.ErrorDialogFactory", com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field injector rather than a provider of
    // DocClubFragment instances.
    supertype = (dagger.internal.Binding<com.ixtedex.docclub.ui.base.DocClubFragment>)linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(java.util.Set<dagger.internal.Binding<?>> getBindings, java.util.Set<dagger.internal.Binding<?>> injectMembersBindings) {
    // All eight bindings go into injectMembersBindings and getBindings stays empty, because the
    // fragment is made with a no-argument constructor and needs bindings only for its fields.
    injectMembersBindings.add(inputMethodManager);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(spiceManager);
    injectMembersBindings.add(emailArrayAdapter);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(ivAuthApi);
    injectMembersBindings.add(errorDialogFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment get() {
    // Built with the no-argument constructor and injected before it is returned, so callers never
    // see a fragment with unset fields.
    com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment result = new com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment object) {
    object.inputMethodManager = inputMethodManager.get();
    object.tracker = tracker.get();
    object.spiceManager = spiceManager.get();
    object.emailArrayAdapter = emailArrayAdapter.get();
    object.applicationData = applicationData.get();
    object.ivAuthApi = ivAuthApi.get();
    object.errorDialogFactory = errorDialogFactory.get();
    // Inherited fields are filled last, after the subclass fields above, and on the same object.
    supertype.injectMembers(object);
  }

}
