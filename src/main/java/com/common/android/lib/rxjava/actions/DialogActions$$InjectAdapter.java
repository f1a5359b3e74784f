/*
 * Dagger 1 binding that builds DialogActions through its constructor. attach must run before get,
 * because it fills the dialogPresenter binding by asking the Linker for the SimpleDialogPresenter
 * key. getDependencies reports that binding so the graph can link and check it. get then asks that
 * binding for an instance and passes it to a new DialogActions.
 */
package com.common.android.lib.rxjava.actions;

import com.common.android.lib.dialog.SimpleDialogPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DialogActions$$InjectAdapter extends Binding<DialogActions> {
  private Binding<SimpleDialogPresenter> dialogPresenter;

  public DialogActions$$InjectAdapter() {
    // The third argument marks this binding as not a singleton, so every get call builds a fresh
    // DialogActions instead of reusing one.
    super("com.common.android.lib.rxjava.actions.DialogActions", "members/com.common.android.lib.rxjava.actions.DialogActions", false, DialogActions.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    dialogPresenter = (Binding<SimpleDialogPresenter>) linker.requestBinding("com.common.android.lib.dialog.SimpleDialogPresenter", DialogActions.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(dialogPresenter);
  }

  @Override
  public DialogActions get() {
    DialogActions result = new DialogActions(dialogPresenter.get());
    return result;
  }
}
