package com.lib;

/**
 * Bindable variable ids, shared with the TV app's bindings (their Impl classes use these values as
 * literals).
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 8;

  public static final int viewModel = 27;
}
