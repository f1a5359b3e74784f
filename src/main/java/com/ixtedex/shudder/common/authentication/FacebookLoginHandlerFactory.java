/*
 * Dagger factory that builds a new FacebookLoginHandler on every get() from the Resources
 * provider. create only wraps the provider, while newInstance constructs directly with given
 * Resources.
 */
package com.ixtedex.shudder.common.authentication;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookLoginHandlerFactory implements Factory<FacebookLoginHandler> {
    private final Provider<Resources> resourcesProvider;

    public FacebookLoginHandlerFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    @Override
    public FacebookLoginHandler get() {
        return newInstance(this.resourcesProvider.get());
    }

    public static FacebookLoginHandlerFactory create(Provider<Resources> provider) {
        return new FacebookLoginHandlerFactory(provider);
    }

    public static FacebookLoginHandler newInstance(Resources resources) {
        return new FacebookLoginHandler(resources);
    }
}
