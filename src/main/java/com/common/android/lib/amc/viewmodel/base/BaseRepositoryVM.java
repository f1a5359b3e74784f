/*
 * Adds a repository to the application view model, taken once from the subclass after the
 * application has been set and checked.
 */
package com.common.android.lib.amc.viewmodel.base;

import peldavan.shudder.data.repo.base.BaseRepository;

import android.app.Application;

public abstract class BaseRepositoryVM<A extends Application, T extends BaseRepository> extends BaseApplicationVM<A> {

    public static final int PAGE_SIZE = 50;
    private T mRepository;

    public BaseRepositoryVM() {
        super();
        // Like getApplicationInstance, this runs before any subclass field initializers.
        setRepository(getRepositoryInstance());
    }

    public abstract T getRepositoryInstance();

    public T getRepository() {
        return mRepository;
    }

    private void setRepository(T mRepository) {
        this.mRepository = mRepository;
    }
}
