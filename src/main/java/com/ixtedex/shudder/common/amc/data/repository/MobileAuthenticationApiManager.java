/*
 * Extends the V2 authentication manager so that a completed user-data response also tells the
 * repository that login finished, and so that clearing the cache acts only on a RepositoryCache.
 */
package com.ixtedex.shudder.common.amc.data.repository;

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
    protected String onUserDataResponse(Pair<String, User2> userData) {
        // The parent produces the token first; the repository must be a Repository for the cast
        // below.
        final String token = super.onUserDataResponse(userData);
        ((Repository) repository).onLoginCompleted(userData.getValue1(), true);
        return token;
    }

    @Override
    protected void clearCache() {
        // Any other cache type is left as it is.
        if (repository.getRepositoryCache() instanceof RepositoryCache) {
            ((RepositoryCache) repository.getRepositoryCache()).clearCache();
        }
    }

}
