/*
 * Extends the authentication manager so that, after the parent handles a user data response, the
 * repository is told the login completed for that user, and cache clearing runs only when the
 * repository's cache is a RepositoryCache.
 */
package com.common.android.lib.amc.data.repository;

import peldavan.shudder.data.repo.AuthenticationApiManagerV2;
import peldavan.shudder.data.repo.base.BaseRepository;
import peldavan.shudder.data.repo.base.RepositoryCache;

import app.api.models.User2;

import org.javatuples.Pair;

public class MobileAuthenticationApiManager extends AuthenticationApiManagerV2 {

    public MobileAuthenticationApiManager(BaseRepository repository, BaseRepository.IUserAuthApisV2 userAuthApis) {
        super(repository, userAuthApis);
    }

    @Override
    protected String onUserDataResponse(Pair<String, User2> pair) {
        // The parent runs first, and its device id is returned unchanged after the login callback.
        String deviceId = super.onUserDataResponse(pair);
        ((Repository)repository).onLoginCompleted(pair.getValue1(),true);
        return deviceId;
    }

    @Override
    protected void clearCache() {
        // Any other cache type is left untouched.
        if(repository.getRepositoryCache() instanceof RepositoryCache)
        ((RepositoryCache)repository.getRepositoryCache()).clearCache();
    }
}
