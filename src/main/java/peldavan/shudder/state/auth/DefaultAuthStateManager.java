/*
 * Holds authentication state in memory and announces every change twice: postValue on a LiveData
 * for lifecycle-aware observers and onNext on an RxJava PublishSubject for stream subscribers.
 * Each transition method sets its related field (user, errorMessage or error) before posting, so
 * an observer reacting to the new state can read it through the getters. Nothing is persisted
 * here, so the user lives only as long as the instance.
 */
package peldavan.shudder.state.auth;

import peldavan.shudder.data.repo.api.models.user.User;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java8.util.Optional;

public class DefaultAuthStateManager implements IAuthStateManager {

    public static final String TAG = "DefaultAuthStateManager";

    /**
     * postValue hands the value to the main thread later, and quick successive posts can collapse
     * to the last one, so LiveData observers may miss states the subject still emits.
     */
    protected final MutableLiveData<AuthState> state = new MutableLiveData<>();
    /**
     * PublishSubject doesn't replay, so a subscriber sees only states emitted after it subscribes
     * and must read the current state elsewhere.
     */
    protected final Subject<AuthState> stateSubject = PublishSubject.create();
    protected String errorMessage = null;
    protected Throwable error = null;
    protected Optional<User> user = Optional.empty();
    /**
     * Stays empty until setPlatformMarketplace is called; nothing here derives it.
     */
    protected String platformMarketplace = "";

    public DefaultAuthStateManager() {
        Log.d(TAG, "has been initialized.");
    }

    @Override
    public void logInSuccess(User user, boolean isProfileSet) {
        Log.d(TAG, "logInSuccess");
        this.user = Optional.of(user);
        state.postValue(isProfileSet
                ? AuthState.LoggedInNoSubscription
                : AuthState.LoggedIn);
        stateSubject.onNext(isProfileSet
                ? AuthState.LoggedInNoSubscription
                : AuthState.LoggedIn);
    }

    @Override
    public void guestLogInSuccess() {
        Log.d(TAG, "logInSuccess");
        // Guest login clears the user, so getUserId gives "" and isLoggedIn gives false while the
        // state is RegisteredDevice.
        this.user = Optional.empty();

        state.postValue(AuthState.RegisteredDevice);
        stateSubject.onNext(AuthState.RegisteredDevice);
    }

    @Override
    public void finishLogin() {
        // Only the state changes; user stays whatever it was before.
        state.postValue(AuthState.LoggedIn);
        stateSubject.onNext(AuthState.LoggedIn);
    }

    @Override
    public void logInError(String errorMessage) {
        Log.d(TAG, "logInError");
        // The user is kept on this error, unlike logInByCodeError, which clears it.
        this.errorMessage = errorMessage;

        state.postValue(AuthState.LogInError);
        stateSubject.onNext(AuthState.LogInError);
    }

    @Override
    public void logInError(Throwable error) {
        // Sets error, then delegates so errorMessage is set too; a null error gives "", and a
        // throwable without a message gives null.
        this.error = error;
        logInError(error != null ? error.getMessage() : "");
    }

    @Override
    public void logInByCodeError(Throwable error) {
        Log.d(TAG, "logInByCodeError");
        this.error = error;
        this.user = Optional.empty();

        state.postValue(AuthState.LogInByCodeError);
        stateSubject.onNext(AuthState.LogInByCodeError);
    }

    @Override
    public void logOut() {
        Log.d(TAG, "logOut");
        this.user = Optional.empty();

        state.postValue(AuthState.LoggedOut);
        stateSubject.onNext(AuthState.LoggedOut);
    }

    @Override
    public void startLogIn() {
        // No field is reset, so errorMessage and error from an earlier failure stay readable
        // during inProgress.
        state.postValue(AuthState.inProgress);
        stateSubject.onNext(AuthState.inProgress);
    }

    @Override
    public MutableLiveData<AuthState> getState() {
        return state;
    }

    @Override
    public Subject<AuthState> getStateSubject() {
        return stateSubject;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public Optional<User> getUser() {
        return user;
    }

    @Override
    public String getPlatformMarketplace() {
        return platformMarketplace;
    }

    @Override
    public void setPlatformMarketplace(String platformMarketplace) {
        this.platformMarketplace = platformMarketplace;
    }

    @Override
    public Throwable getError() {
        return error;
    }
}
