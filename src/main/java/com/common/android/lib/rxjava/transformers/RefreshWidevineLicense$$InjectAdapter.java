/*
 * Dagger binding that builds RefreshWidevineLicense through its injecting constructor. attach
 * looks up the three dependency bindings by their type keys, and getDependencies reports them to
 * the graph. get resolves each one and passes it to the constructor. attach must run before get,
 * because the three binding fields stay null until then.
 */
package com.common.android.lib.rxjava.transformers;

import android.drm.DrmManagerClient;

import com.common.android.lib.drm.DrmInfoRequestCreator;
import com.common.android.lib.drm.ProcessDrmInfo;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code RefreshWidevineLicense}.
 */
public final class RefreshWidevineLicense$$InjectAdapter extends Binding<RefreshWidevineLicense> {
  private Binding<DrmManagerClient> drmManager;
  private Binding<DrmInfoRequestCreator> drmRequestCreator;
  private Binding<ProcessDrmInfo> processDrmInfo;

  /** Constructs a new {@code RefreshWidevineLicense$$InjectAdapter} binding. */
  public RefreshWidevineLicense$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so every get() builds a new instance.
    super("com.common.android.lib.rxjava.transformers.RefreshWidevineLicense",
        "members/com.common.android.lib.rxjava.transformers.RefreshWidevineLicense", false,
        RefreshWidevineLicense.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    drmManager = (Binding<DrmManagerClient>) linker.requestBinding("android.drm.DrmManagerClient",
        RefreshWidevineLicense.class, getClass().getClassLoader());
    drmRequestCreator = (Binding<DrmInfoRequestCreator>) linker.requestBinding("com.common.android.lib.drm.DrmInfoRequestCreator",
        RefreshWidevineLicense.class, getClass().getClassLoader());
    processDrmInfo = (Binding<ProcessDrmInfo>) linker.requestBinding("com.common.android.lib.drm.ProcessDrmInfo",
        RefreshWidevineLicense.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into getBindings, not injectMembersBindings, because they are constructor
    // arguments and no fields are injected.
    getBindings.add(drmManager);
    getBindings.add(drmRequestCreator);
    getBindings.add(processDrmInfo);
  }

  @Override
  public RefreshWidevineLicense get() {
    // Arguments are passed in the constructor's order: manager, request creator, processor.
    RefreshWidevineLicense result = new RefreshWidevineLicense(drmManager.get(),
        drmRequestCreator.get(), processDrmInfo.get());
    return result;
  }

}
