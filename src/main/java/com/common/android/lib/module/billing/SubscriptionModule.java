package com.common.android.lib.module.billing;

import dagger.Module;

/**
 * The activity graph's subscription bindings (ActivityModule includes it). The screens' billing
 * (Billing, BillingHelper) is built by its own @Inject constructors and fields, so it binds
 * nothing.
 */
@Module(library = true, complete = false)
public class SubscriptionModule {
}
