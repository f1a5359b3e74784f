/*
 * Sets the package-visible appConfig field on an AuthRepository, the step
 * AuthRepositoryFactory.get runs right after construction.
 */
package com.ixtedex.shudder.common.authentication;

import dagger.MembersInjector;

import analytics.AppConfig;

public abstract class AuthRepositoryMembersInjector implements MembersInjector<AuthRepository> {
    public static void injectAppConfig(AuthRepository instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
