/*
 * isLoggedIn treats LoggedIn and LoggedInNoSubscription alike and every other value as not logged
 * in.
 */
package peldavan.shudder.state.auth;

public enum AuthState {
    inProgress,
    LogInError,
    LogInByCodeError,
    LoggedOut,
    RegisteredDevice,
    LoggedInNoSubscription,
    LoggedIn;

    public boolean isLoggedIn() {
        return this == LoggedIn || this == LoggedInNoSubscription;
    }
}
