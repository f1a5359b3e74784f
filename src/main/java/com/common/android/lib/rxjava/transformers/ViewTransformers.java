/*
 * Static factories for SetVisibility that pair VISIBLE or GONE with each of the five JoinPoints:
 * subscribe, next, error, terminate and completed. There is no INVISIBLE variant. The type
 * parameter T is inferred where the transformer is used, so one factory fits a stream of any
 * element type.
 */
package com.common.android.lib.rxjava.transformers;

import android.view.View;

import com.common.android.lib.rxjava.JoinPoint;

public class ViewTransformers {
  public static <T> SetVisibility<T> showOnSubscribe(final View view) {
    // Makes the view visible when the stream is subscribed, for example to show a progress
    // indicator.
    return new SetVisibility<T>(view, View.VISIBLE, JoinPoint.OnSubscribe);
  }

  public static <T> SetVisibility<T> showOnNext(final View view) {
    return new SetVisibility<T>(view, View.VISIBLE, JoinPoint.OnNext);
  }

  public static <T> SetVisibility<T> showOnError(final View view) {
    return new SetVisibility<T>(view, View.VISIBLE, JoinPoint.OnError);
  }

  public static <T> SetVisibility<T> showOnTerminate(final View view) {
    return new SetVisibility<T>(view, View.VISIBLE, JoinPoint.OnTerminate);
  }

  public static <T> SetVisibility<T> showOnCompleted(final View view) {
    return new SetVisibility<T>(view, View.VISIBLE, JoinPoint.OnCompleted);
  }

  /**
   * The GONE factories mirror the show factories one for one, differing only in the visibility
   * passed.
   */
  public static <T> SetVisibility<T> goneOnSubscribe(final View view) {
    return new SetVisibility<T>(view, View.GONE, JoinPoint.OnSubscribe);
  }

  public static <T> SetVisibility<T> goneOnNext(final View view) {
    return new SetVisibility<T>(view, View.GONE, JoinPoint.OnNext);
  }

  public static <T> SetVisibility<T> goneOnError(final View view) {
    return new SetVisibility<T>(view, View.GONE, JoinPoint.OnError);
  }

  public static <T> SetVisibility<T> goneOnTerminate(final View view) {
    return new SetVisibility<T>(view, View.GONE, JoinPoint.OnTerminate);
  }

  public static <T> SetVisibility<T> goneOnCompleted(final View view) {
    return new SetVisibility<T>(view, View.GONE, JoinPoint.OnCompleted);
  }
}
