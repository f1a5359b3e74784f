/*
 * Sets the package-visible appConfig field of a LoginPresenter, which LoginPresenterFactory.create
 * leaves null until this runs.
 */
package com.ixtedex.shudder.common.authentication;

import dagger.MembersInjector;

import analytics.AppConfig;

public abstract class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    public static void injectAppConfig(LoginPresenter instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
