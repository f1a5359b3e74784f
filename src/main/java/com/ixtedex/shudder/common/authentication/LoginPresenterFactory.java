package com.ixtedex.shudder.common.authentication;

import dagger.internal.Factory;

public abstract class LoginPresenterFactory implements Factory<LoginPresenter> {
    /**
     * Plain construction; appConfig stays null unless LoginPresenterMembersInjector is applied.
     */
    public static LoginPresenter create(AuthRepository authRepository, LoginPresenter.LoginDependencies dependencies) {
        return new LoginPresenter(authRepository, dependencies);
    }
}
