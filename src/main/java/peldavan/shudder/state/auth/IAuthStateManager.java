/*
 * Contract for auth state managers: transition methods that post an AuthState, the LiveData and
 * subject that carry it, and getters for user, errors and marketplace.
 */
package peldavan.shudder.state.auth;

import peldavan.shudder.data.repo.api.models.user.User;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.subjects.Subject;

import java8.util.Optional;

public interface IAuthStateManager {
    /**
     * Returns "" when no user is held, otherwise the user's own id.
     */
    default String getUserId() {
        return getUser().isPresent()
                ? getUser().get().getId()
                : "";
    }

    /**
     * Reads the user's own flag, not the AuthState; an empty Optional gives false.
     */
    default Boolean isLoggedIn() {
        return getUser().isPresent() && getUser().get().isLoggedIn();

    }

    void logInSuccess(User user, boolean isProfileSet);

    void guestLogInSuccess();

    void finishLogin();

    void logInError(String errorMessage);

    void logInError(Throwable error);

    void logInByCodeError(Throwable error);

    void logOut();

    void startLogIn();

    MutableLiveData<AuthState> getState();

    Subject<AuthState> getStateSubject();

    String getErrorMessage();

    Optional<User> getUser();

    String getPlatformMarketplace();

    void setPlatformMarketplace(String platformMarketplace);

    Throwable getError();
}
