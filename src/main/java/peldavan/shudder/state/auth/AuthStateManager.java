/*
 * Process-wide auth manager that overrides the default one to add persistence and side effects.
 * Its user starts as the user saved in shared preferences. logInSuccess saves the new user and
 * tags the Youbora plugin with its id. logOut clears stored user, search suggestions, favorites,
 * history and playback positions, then reports a logout event. Neither calls super, so each
 * repeats the parent's LiveData and subject posts itself.
 */
package peldavan.shudder.state.auth;

import peldavan.shudder.App;
import peldavan.shudder.analytics.AppAnalyticManager;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.SharedPreferencesManager;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.state.search.SearchStateManager;
import peldavan.shudder.system.VideoProgressManager;

import android.text.TextUtils;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.LogoutEvent;

import java.util.Arrays;
import java.util.HashSet;

import java8.util.Optional;

import timber.log.Timber;

public class AuthStateManager extends DefaultAuthStateManager implements IAuthStateManager {

    private Analytic.Manager analyticManager = AppAnalyticManager.INSTANCE;

    private AuthStateManager() {
        Timber.d("has been initialized.");
        // Runs after the parent constructor has set user to empty; a null saved user keeps it
        // empty.
        this.user = SharedPreferencesManager.getInstance().getUser() == null
                ? Optional.empty()
                : Optional.of(SharedPreferencesManager.getInstance().getUser());

    }

    /**
     * Lazy holder idiom: the instance is built on the first call, and class initialization makes
     * that happen once.
     */
    public static AuthStateManager getInstance() {
        return AuthStateManager.Holder.instance;
    }

    private static class Holder {
        static final AuthStateManager instance = new AuthStateManager();
    }

    @Override
    public void logInSuccess(User user, boolean isProfileSet) {
        Timber.d("logInSuccess");
        // A login result without a refresh token keeps the token of the user held before, so the
        // saved user doesn't lose it; with no earlier user the empty token is saved as is.
        if (TextUtils.isEmpty(user.getRefreshToken()) && this.getUser().isPresent()) {
            user.setRefreshToken(this.getUser().get().getRefreshToken());
        }
        SharedPreferencesManager.getInstance().saveUser(user);
        this.user = Optional.of(user);
        // isProfileSet true maps to LoggedInNoSubscription, false to LoggedIn; the LiveData
        // delivers it later while the subject emits at once.
        state.postValue(isProfileSet ? AuthState.LoggedInNoSubscription : AuthState.LoggedIn);
        stateSubject.onNext(isProfileSet ? AuthState.LoggedInNoSubscription : AuthState.LoggedIn);

        App.youboraPlugin().getOptions().setUsername(user.getId());
    }

    @Override
    public void logOut() {
        Timber.d("logOut");
        // Server logout runs first; observers receive LoggedOut before favorites, history and
        // positions are cleared.
        Repository.getInstance().getAuthenticationManager().logOut();
        SharedPreferencesManager.getInstance().clearUser();
        SharedPreferencesManager.getInstance().clearSearchSuggestions();
        SearchStateManager.getInstance().clearSearchSuggestions();
        user = Optional.empty();
        state.postValue(AuthState.LoggedOut);
        stateSubject.onNext(AuthState.LoggedOut);

        Repository.getInstance().getMyListManager().clearFavorites();
        Repository.getInstance().getWatchlistManager().clearMyHistory();
        VideoProgressManager.getInstance().clearePositions();

        App.youboraPlugin().getOptions().setUsername("");

        // Analytics
        analyticManager.reportEvent(
                new LogoutEvent(),
                new HashSet<>(Arrays.asList(Analytic.Provider.Type.MPARTICLE)),
                new HashSet<>(Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE))
        );
    }
}
