/*
 * Dagger binding that builds SearchParamsGenerator through its no-argument injecting constructor.
 * It has no dependencies, and its true flag marks it as a singleton, matching the class
 * annotation.
 */
package com.common.android.lib.search;

import dagger.internal.Binding;

/**
 * A binding for {@code SearchParamsGenerator}.
 */
public final class SearchParamsGenerator$$InjectAdapter extends Binding<SearchParamsGenerator> {
  /** Constructs a new {@code SearchParamsGenerator$$InjectAdapter} binding. */
  public SearchParamsGenerator$$InjectAdapter() {
    super("com.common.android.lib.search.SearchParamsGenerator", "members/com.common.android.lib.search.SearchParamsGenerator", true, SearchParamsGenerator.class);
  }

  @Override
  public SearchParamsGenerator get() {
    SearchParamsGenerator result = new SearchParamsGenerator();
    return result;
  }

}
