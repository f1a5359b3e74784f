/*
 * Wraps the repository's login, registration and logout calls as Observables and supplies a
 * cleanup chain for failed login or registration streams. When an error passes through
 * applyTerminationActions, the stored "dfs" preference is removed, the Facebook LoginManager
 * session is logged out and the throwable is published on errors, in that order. All three run
 * before the error reaches the downstream subscriber.
 */
package com.common.android.lib.authentication;

import com.ixtedex.shudder.common.authentication.RegistrationCredentials;
import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.cache.AppCache;
import com.facebook.login.LoginManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
/**
 *
 * Establishes Observables for various user authentication operations, and initializes a chain of actions to take if such an operation experiences an error.
 *
 */
public class AuthStream {
    private final Repository repository;
    private final SharedPreferences sharedPreferences;

    @Inject ApplicationData applicationData;

    /**
     * As a BehaviorSubject it replays the latest error to each new subscriber, so an observer that
     * attaches after a failure still receives it.
     */
    public final BehaviorSubject<Throwable> errors = BehaviorSubject.create();

    @Inject
    public AuthStream(Repository repository, @Global SharedPreferences sharedPreferences) {
        this.repository = repository;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Takes the throwable only to match the consumer shape that doOnError needs; apply writes the
     * removal asynchronously.
     */
    private void deleteDfsFromDisk(Throwable throwable) {
        sharedPreferences.edit().remove("dfs").apply();
    }

    private void closeFacebookSession(Throwable throwable) {
        LoginManager.getInstance().logOut();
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

    public Observable<AppCache> applyTerminationActions(Observable<AppCache> appCacheObservable) {
        return appCacheObservable.doOnError(this::deleteDfsFromDisk)
                                .doOnError(this::closeFacebookSession)
                                .doOnError(errors::onNext);
    }
}
