/*
 * Dagger helper whose static newInstance calls the package-private ProgressTransformerFactory
 * constructor. The class is abstract and defines no get, so it cannot be instantiated directly.
 */
package com.ixtedex.shudder.data.authentication;

import app.analytics2.Analytics;
import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class ProgressTransformerFactoryFactory implements Factory<ProgressTransformerFactory> {
  public static ProgressTransformerFactory newInstance(PublishSubject<Object> subject,
      Analytics.AnalyticsTracker analyticsTracker) {
    return new ProgressTransformerFactory(subject, analyticsTracker);
  }
}
