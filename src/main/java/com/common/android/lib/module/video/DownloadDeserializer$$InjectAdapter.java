/*
 * Lets Dagger build DownloadDeserializer through its @Inject constructor. attach looks up the
 * BundleTransformers binding, getDependencies reports that binding, and get creates a new instance
 * each time from the value the binding supplies.
 */
package com.common.android.lib.module.video;

import com.common.android.lib.rxjava.transformers.BundleTransformers;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DownloadDeserializer$$InjectAdapter extends Binding<DownloadDeserializer>  {
  private Binding<BundleTransformers> bundleTransformers;

  public DownloadDeserializer$$InjectAdapter() {
    // The first key is used when a DownloadDeserializer is injected, and the "members/" key is
    // used for members injection; false means the binding is not a singleton.
    super("com.common.android.lib.module.video.DownloadDeserializer", "members/com.common.android.lib.module.video.DownloadDeserializer", false, DownloadDeserializer.class);
  }

  @Override 
  public void attach(Linker linker) {
    // get relies on this field, so the linker has to call attach first.
    bundleTransformers = (Binding<BundleTransformers>) linker.requestBinding("com.common.android.lib.rxjava.transformers.BundleTransformers", DownloadDeserializer.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bundleTransformers);
  }

  @Override 
  public DownloadDeserializer get() {
    DownloadDeserializer result = new DownloadDeserializer(bundleTransformers.get());
    return result;
  }

}
