/*
 * Dagger factory that shares one factory instance and builds a new BillingRedirectConsumer on
 * every get, since the consumer has no dependencies.
 */
package com.ixtedex.shudder.data.authentication;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BillingRedirectConsumerFactory implements Factory<BillingRedirectConsumer> {
  @Override
  public BillingRedirectConsumer get() {
    return newInstance();
  }

  public static BillingRedirectConsumerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingRedirectConsumer newInstance() {
    return new BillingRedirectConsumer();
  }

  // The holder class is initialised only when create first reads it, so class loading gives a
  // lazy, thread-safe singleton.
  private static final class InstanceHolder {
    private static final BillingRedirectConsumerFactory INSTANCE = new BillingRedirectConsumerFactory();
  }
}
