/*
 * Thin gateway over Repository for login, registration and logout. applyTerminationActions
 * decorates a login or registration stream so that a failure clears the saved dfs preference and
 * publishes the error on errors. The open methods return the repository's observables unchanged,
 * and nothing runs until a caller subscribes, as AuthenticationClient does.
 */
package com.ixtedex.shudder.common.authentication;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.cache.AppCache;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

/**
 * An object that opens streams based on authentication endpoints.
 */

@Singleton
public class AuthStream {

    /**
     * A BehaviorSubject replays the most recent error to each new subscriber, so a screen that
     * subscribes after a failure still receives it.
     */
    public final BehaviorSubject<Throwable> errors = BehaviorSubject.create();
    @Inject ApplicationData applicationData;
    private final Repository repository;
    private final SharedPreferences sharedPreferences;

    @Inject public AuthStream(
            final Repository repository,
            final @Global SharedPreferences sharedPreferences) {
        this.repository = repository;
        this.sharedPreferences = sharedPreferences;
    }

    private void deleteDfsFromDisk(Throwable t) {
        // apply writes the removal to disk asynchronously, and the in-memory preferences lose the
        // key at once.
        sharedPreferences.edit().remove("dfs").apply();
    }

    private void closeFacebookSession(Throwable t) {
    }

    public Observable<AppCache> openEmailLoginStream(String email, String password) {
        return repository.loginByEmail(email, password);
    }

    public Observable<AppCache> openRegistrationStream(RegistrationCredentials credentials) {
        return repository.register(credentials);
    }

    public Observable<Response<Void>> logoutStream() {
        return repository.logout();
    }

    /**
     * Applies a set of actions to perform when the auth stream errors. Namely:</p>
     * - Removing saved dfs from disk.</p>
     * - Closing the facebook session.</p>
     * - Emitting the error on {@link #errors}.</p>
     */
    public Observable<AppCache> applyTerminationActions(Observable<AppCache> authStream) {
        // doOnError callbacks run in chain order, so the preference is removed before the error is
        // emitted on errors. The error still continues down to the stream's subscriber.
        return authStream
                .doOnError(this::deleteDfsFromDisk)
                .doOnError(this::closeFacebookSession)
                .doOnError(throwable -> errors.onNext(throwable));
    }
}
