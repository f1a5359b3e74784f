/*
 * Hosts the TV section as a container that puts either a library screen or one of two paywall
 * screens into one child slot, chosen from the signed-in user's subscription state.
 * getMainFragment picks the starting child, and onViewCreated calls loadMainFragment. An
 * auth-state observer, active only between onResume and onPause, later swaps in the library once a
 * logged-in user has an active subscription and the tutorial has run. Library and paywall
 * instances are cached in fields and reused.
 */
package peldavan.shudder.view.fragment.main.shudderTv;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.databinding.FragmentManagerAccountBinding;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.view.fragment.auth.ShudderTvAdobePaywallFragment;
import peldavan.shudder.view.fragment.auth.ShudderTvPaywallFragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.api.models.Subscription;
import com.lib.ui.base.BaseManagerFragment;

import java8.util.Optional;

import timber.log.Timber;

public class ShudderTvFragment extends BaseManagerFragment<FragmentManagerAccountBinding> {

    /**
     * Shared by both paywall getters, so whichever paywall was created first is returned by either
     * one later; after getPaywallFragment, getAdobePaywallFragment still returns the
     * ShudderTvPaywallFragment.
     */
    private Fragment paywallFragment;
    private Fragment shudderTvFragment;
    /**
     * Kept in a field so that the same instance passed to observe in onResume can be removed in
     * onPause.
     */
    private final Observer<AuthState> authStateObserver = this::onAuthStateChanged;

    @Override
    public int getResId() {
        return R.layout.fragment_manager_shudder_tv;
    }

    @Override
    protected Fragment getMainFragment() {

        Optional<User> user = AuthStateManager.getInstance().getUser();
        // An own active or lapsed subscription wins over Adobe. The Adobe branch also needs
        // non-null PeldaVan user info. No user, or none of these, falls through to the standard
        // paywall.
        if (user.isPresent() && (user.get().hasActiveSubscription() || user.get().hasLapsedSubscription())) {
            return getShudderTvFragment();
        } else if (user.isPresent() && user.get().getPeldaVanUserInfo() != null
                && (user.get().hasAdobeSubscription(Subscription.SubscriptionStatus.LAPSED) || user.get().hasAdobeSubscription(Subscription.SubscriptionStatus.ACTIVE))) {
            return getAdobePaywallFragment();
        } else {
            return getPaywallFragment();
        }
    }

    private Fragment getShudderTvFragment() {
        if (shudderTvFragment == null) {
            shudderTvFragment = new ShudderTvLibraryFragment();
        }
        return shudderTvFragment;
    }

    private Fragment getPaywallFragment() {
        if (paywallFragment == null) {
            paywallFragment = new ShudderTvPaywallFragment();
        }
        return paywallFragment;
    }

    private Fragment getAdobePaywallFragment() {
        if (paywallFragment == null) {
            paywallFragment = new ShudderTvAdobePaywallFragment();
        }
        return paywallFragment;
    }

    @Override
    public ViewModel getVm() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadMainFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // LiveData hands its latest value to a newly active observer, so each resume re-runs
        // onAuthStateChanged with the current state.
        AuthStateManager.getInstance().getState().observe(getViewLifecycleOwner(), authStateObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        AuthStateManager.getInstance().getState().removeObserver(authStateObserver);
    }


    /**
     * Builds a new instance on each call instead of using the cached field, replacing whatever
     * fills the root container.
     */
    public void loadPaywallFragment() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_manager_root_id, new ShudderTvPaywallFragment()).commit();
    }


    public void loadAdobePaywallFragment() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_manager_root_id, new ShudderTvAdobePaywallFragment())
                .commit();
    }


    public void loadShudderTvFragment() {
        Timber.d("loadShudderTvFragment");

        // The first child is only inspected when the back stack is non-empty; otherwise
        // mainFragment is null and the replace always runs, even if the library is already
        // showing.
        Fragment mainFragment = getChildFragmentManager().getBackStackEntryCount() > 0 ? getChildFragmentManager().getFragments().get(0) : null;
        if (!(mainFragment instanceof ShudderTvLibraryFragment)) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_manager_root_id, getShudderTvFragment(), "MainFragmentTag")
                    .commit();
        } else {
            Timber.d("Shudder TV fragment is already shown.");
        }
    }

    private void onAuthStateChanged(AuthState authState) {
        Timber.d("onAuthStateChanged %s", authState.name());
        // Unlike getMainFragment, a lapsed subscription does not trigger the switch here; the
        // state must be LoggedIn, the subscription active and the tutorial already run.
        if (authState == AuthState.LoggedIn && AuthStateManager.getInstance().getUser().isPresent() &&
                AuthStateManager.getInstance().getUser().get().hasActiveSubscription()
                && Repository.getInstance().isTutorialAlreadyRun()) {
            loadShudderTvFragment();
        }
    }
}
