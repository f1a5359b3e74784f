/*
 * Data-binding adapters that drive a View's visibility, focus and enabled state from booleans,
 * network and loading states, auth state and credential checks. The visibility adapters differ in
 * whether hiding uses GONE, which gives up layout space, or INVISIBLE, which keeps it, and in
 * whether the change fades through alpha. The credential adapters set enabled and both focusable
 * flags together from StringUtils validators, so a view that fails validation can't be reached by
 * focus.
 */
package peldavan.shudder.view.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.utils.State;
import peldavan.shudder.utils.StringUtils;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {
    @BindingAdapter("visibilityWithBoolGone")
    public static void bindVisibilityToBoolGone(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibilityWithBoolInvisible")
    public static void bindVisibilityToBoolInvisible(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("showWhenLoaded")
    public static void bindVisibleWhenLoaded(View view, NetworkState state) {
        // Only Loaded shows the view; null and every other state hide it with GONE.
        view.setVisibility(state != null && state == NetworkState.Loaded ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibilityInvisibleWithAnimation")
    public static void bindVisibilityToBoolInvisibleWithAnimation(View view, boolean show) {
        // The start action makes the view visible before the fade-in so the fade can be seen; the
        // animator starts on its own, fading from the current alpha.
        if (show) {
            view.animate().alpha(1.0f)
                    .withStartAction(() -> view.setVisibility(View.VISIBLE))
                    .setDuration(view.getResources().getInteger(R.integer.default_animation_time));
        } else {
            // The end action hides the view only after the fade-out ends, leaving alpha at 0 for a
            // later fade-in.
            view.animate().alpha(0.0f)
                    .withEndAction(() -> view.setVisibility(View.INVISIBLE))
                    .setDuration(view.getResources().getInteger(R.integer.default_animation_time));
        }
    }

    @BindingAdapter("visibilityInvisibleWithShowAnimation")
    public static void bindVisibilityToBoolInvisibleWithShowAnimation(View view, boolean show) {
        if (show) {
            view.animate().alpha(1.0f)
                    .withStartAction(() -> view.setVisibility(View.VISIBLE))
                    .setDuration(view.getResources().getInteger(R.integer.default_animation_time));
        } else {
            // Hiding uses a zero duration, so the view disappears at once while showing still
            // fades in.
            view.animate().alpha(0.0f)
                    .withEndAction(() -> view.setVisibility(View.INVISIBLE))
                    .setDuration(0);
        }
    }

    @BindingAdapter("requestFocus")
    public static void requestFocus(View view, boolean focus) {
        // false does nothing; it does not clear focus the view already holds.
        if (focus) {
            view.requestFocus();
        }
    }

    @BindingAdapter(value = {"emailOrUsernameCorrectness",
            "passwordCorrectness",
            "needCheckPassword"}, requireAll = false)
    public static void bindCredentialsCorrectness(View view,
                                                  String inputLine,
                                                  String password,
                                                  boolean needCheckPassword) {
        // With requireAll false, omitted attributes arrive as defaults (null strings, false), so
        // leaving out needCheckPassword skips the password check.
        boolean enabled = StringUtils.isUsernameValid(inputLine);
        if (needCheckPassword) {
            enabled = enabled && StringUtils.isPasswordValid(password);
        }

        view.setEnabled(enabled);
        view.setFocusable(enabled);
        view.setFocusableInTouchMode(enabled);
    }

    @BindingAdapter(value = {"usernameCorrectness",
            "passwordCorrectnessUsername",
            "needCheckPassword"}, requireAll = false)
    public static void bindEmailCorrectness(View view,
                                            String inputLine,
                                            String password,
                                            boolean needCheckPassword) {
        // Same rule with the email validator; e.g. a valid email, needCheckPassword true and an
        // invalid password disable the view.
        boolean enabled = StringUtils.isEmailValid(inputLine);
        if (needCheckPassword) {
            enabled = enabled && StringUtils.isPasswordValid(password);
        }

        view.setEnabled(enabled);
        view.setFocusable(enabled);
        view.setFocusableInTouchMode(enabled);
    }

    /**
     * Single-attribute form that runs only the username check, with no password.
     */
    @BindingAdapter("emailOrUsernameCorrectness")
    public static void bindCredentialsCorrectness(View view,
                                                  String inputLine) {
        boolean enabled = StringUtils.isUsernameValid(inputLine);

        view.setEnabled(enabled);
        view.setFocusable(enabled);
        view.setFocusableInTouchMode(enabled);
    }

    /**
     * Single-attribute form that runs only the email check.
     */
    @BindingAdapter("usernameCorrectness")
    public static void bindEmailCorrectness(View view,
                                            String inputLine) {
        boolean enabled = StringUtils.isEmailValid(inputLine);

        view.setEnabled(enabled);
        view.setFocusable(enabled);
        view.setFocusableInTouchMode(enabled);
    }

    @BindingAdapter(value = {"authStateView", "hideView"}, requireAll = false)
    public static void bindAuthState(View view,
                                            AuthState authState,
                                            boolean hideView) {
        // Null or any state other than inProgress and LoggedIn counts as signed out: the view
        // shows, or is made INVISIBLE when hideView is true. inProgress and LoggedIn reverse that.
        if (authState != AuthState.inProgress && authState != AuthState.LoggedIn) {
            view.setVisibility(hideView ? View.INVISIBLE : View.VISIBLE);
        } else {
            view.setVisibility(hideView ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @BindingAdapter(value = {"showOnLoading", "onLoadingHide"}, requireAll = false)
    public static void showOnLoading(View view,
                                     State dataState,
                                     boolean inverse) {
        // Every non-Loading state, null included, gives the opposite visibility; e.g. with inverse
        // true the view shows except while loading.
        if (dataState instanceof State.Loading) {
            view.setVisibility(inverse ? View.INVISIBLE : View.VISIBLE);
        } else {
            view.setVisibility(inverse ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * A null state counts as not loading, so with inverse false the view stays enabled.
     */
    @BindingAdapter(value = {"disableOnLoading", "disableOnLoadingInv"}, requireAll = false)
    public static void disableOnLoading(View view, State dataState, boolean inverse) {
        // Disabled while loading; inverse true enables the view only while loading.
        view.setEnabled((dataState instanceof State.Loading) == inverse);
    }
}
