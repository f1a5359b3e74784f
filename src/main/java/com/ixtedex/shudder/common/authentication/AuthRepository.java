/*
 * Wraps an AccountRepository so callers get its token, login and sign-up Observables, and can
 * attach shared error side effects through withErrorHandling. An error passing through a wrapped
 * call removes the "dfs" preference entry and is then pushed into errorSubject. logout removes the
 * same entry and also clears the account repository's session. appConfig is field-injected after
 * construction, so it is null until AuthRepositoryMembersInjector runs.
 */
package com.ixtedex.shudder.common.authentication;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;

import javax.inject.Inject;

import analytics.AppConfig;
import io.reactivex.Observable;
public class AuthRepository {
    @Inject
    AppConfig appConfig;
    private final AccountRepository repository;
    private final SharedPreferences preferences;
    /**
     * As a PublishSubject, this delivers only errors published after a subscriber joins; earlier
     * failures are not replayed.
     */
    public final io.reactivex.subjects.PublishSubject errorSubject = io.reactivex.subjects.PublishSubject.create();

    @Inject
    public AuthRepository(AccountRepository repository, SharedPreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    public Observable fetchCurrent() {
        return this.repository.fetchUserToken();
    }

    public Observable login(String username, String password) {
        return this.repository.loadRefreshedAccessWithRefresh(username, password);
    }

    public Observable authenticate(AuthRequest request) {
        return this.repository.submitSubscriptionRequest(request);
    }

    public Observable withErrorHandling(Observable call) {
        // The three callbacks run in chain order when the source errors: preference removal, then
        // logging, then publishing. The error still continues downstream to the subscriber
        // afterwards. Nothing runs until the returned Observable is subscribed.
        return call.doOnError(throwable -> clearSession((Throwable) throwable)).doOnError(throwable -> logError((Throwable) throwable)).doOnError(throwable -> publishError((Throwable) throwable));
    }

    /**
     * Drops the saved user id ("dfs") and the cached session.
     */
    public void logout() {
        this.preferences.edit().remove("dfs").apply();
        this.repository.clearSession();
    }

    private void logError(Throwable throwable) {
    }

    private void clearSession(Throwable throwable) {
        // Only the preference entry is removed here; unlike logout, the repository session is left
        // as it was.
        this.preferences.edit().remove("dfs").apply();
    }

    private void publishError(Throwable throwable) {
        this.errorSubject.onNext(throwable);
    }
}
