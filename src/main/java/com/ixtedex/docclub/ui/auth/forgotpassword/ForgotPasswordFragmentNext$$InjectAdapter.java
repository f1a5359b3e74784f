/*
 * Lets Dagger 1 build ForgotPasswordFragmentNext, set its one Tracker field and then pass the same
 * object to the DocClubFragment members binding for inherited fields. attach must run before get
 * or injectMembers, which read the bindings it stores.
 */
package com.ixtedex.docclub.ui.auth.forgotpassword;

public final class ForgotPasswordFragmentNext$$InjectAdapter extends dagger.internal.Binding<com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext> {
  private dagger.internal.Binding<com.google.android.gms.analytics.Tracker> tracker;
  private dagger.internal.Binding<com.ixtedex.docclub.ui.base.DocClubFragment> supertype;

  public ForgotPasswordFragmentNext$$InjectAdapter() {
    super("com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext", "members/com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext", false, com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext.class);
  }

  @Override
  public void attach(dagger.internal.Linker linker) {
    tracker = (dagger.internal.Binding<com.google.android.gms.analytics.Tracker>)linker.requestBinding("com.google.android.gms.analytics.Tracker", com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field injector, not a provider of
    // DocClubFragment instances.
    supertype = (dagger.internal.Binding<com.ixtedex.docclub.ui.base.DocClubFragment>)linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(java.util.Set<dagger.internal.Binding<?>> getBindings, java.util.Set<dagger.internal.Binding<?>> injectMembersBindings) {
    // Both go into injectMembersBindings and getBindings stays empty, because construction takes
    // no arguments.
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext get() {
    com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext result = new com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragmentNext object) {
    object.tracker = tracker.get();
    // Inherited fields are filled after tracker, on the same object.
    supertype.injectMembers(object);
  }

}
