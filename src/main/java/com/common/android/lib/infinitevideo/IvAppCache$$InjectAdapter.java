/*
 * Dagger singleton binding for IvAppCache that supplies IvAppCache.getInstance() instead of
 * constructing an object, and declares no dependencies.
 */
package com.common.android.lib.infinitevideo;

import dagger.internal.Binding;

/**
 * Dagger code generator
 */
public final class IvAppCache$$InjectAdapter extends Binding<IvAppCache> {

  public IvAppCache$$InjectAdapter() {
    super("com.common.android.lib.infinitevideo.IvAppCache", "members/com.common.android.lib.infinitevideo.IvAppCache", true, IvAppCache.class);
  }

  @Override
  public IvAppCache get() {
    IvAppCache result = IvAppCache.getInstance();
    return result;
  }
}
