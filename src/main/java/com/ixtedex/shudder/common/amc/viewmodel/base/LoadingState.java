/*
 * States a screen's data load can report, from idle through failure or cancellation.
 */
package com.ixtedex.shudder.common.amc.viewmodel.base;

public enum LoadingState {
  Default, NoItems, Loading, Loaded, Failed, Canceled
}
