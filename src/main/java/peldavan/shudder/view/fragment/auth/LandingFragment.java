/*
 * Landing screen built around a vertical pager whose adapter gets this fragment as its navigation
 * handler. The adapter also receives the free videos from a fragment-scoped LandingVM, plus the
 * authorized-UI flag and one subscription plan from the activity-scoped AuthVM. Adapter callbacks
 * open the login, browser-login or registration fragments, log out, or start a video player
 * activity. Returning from the player with RESULT_OK moves focus to the bottom trial button.
 * Showing the screen, and opening sign-up while unauthorized, are reported to analytics.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.App;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.ButtonPlacement;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.FragmentAuthLandingBinding;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.view.activity.FreeVideoPlayerActivity;
import peldavan.shudder.view.adapter.viewPager.LandingPagerAdapter;
import peldavan.shudder.view.contract.navigation.LandingNavigationHandler;
import peldavan.shudder.viewModel.AuthVM;
import peldavan.shudder.viewModel.LandingVM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.BaseEvent;
import com.bellevik.core.analytic.events.GuestPreviewScreenEvent;
import com.bellevik.core.analytic.events.OnboardingBottomOpenSignupEvent;
import com.bellevik.core.analytic.events.OnboardingTopOpenSignupEvent;
import com.lib.ui.base.BaseFragment;
import com.lib.widget.VerticalViewPager;

import java.util.Arrays;

import timber.log.Timber;

public class LandingFragment extends BaseFragment<FragmentAuthLandingBinding> implements LandingNavigationHandler {

    /**
     * Identifies player results in onActivityResult; other request codes are ignored.
     */
    private static final int START_PLAYER_ACTIVITY_REQUEST_CODE = 10001;
    private final Analytic.Manager analyticManager = App.getAnalyticManager();

    @BindView(R.id.viewPager_landing)
    VerticalViewPager landingVP;

    private AuthVM authVM;
    private LandingPagerAdapter landingPagerAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the background on the host activity's root view, not on this fragment's layout;
        // when IS_SN is set, the background is left as it is.
        if (!BuildConfig.IS_SN) {
            requireActivity().findViewById(R.id.root).setBackground(requireContext().getDrawable(R.mipmap.bg_landing));
        }
        authVM = ViewModelProviders.of(requireActivity()).get(AuthVM.class);
        // AuthVM is shared with other fragments of the activity, while LandingVM lives only as
        // long as this fragment. The video load starts before the adapter receives the VM's
        // videos.
        LandingVM landingVM = ViewModelProviders.of(this).get(LandingVM.class);
        landingVM.loadFreeVideos();
        // The plan is chosen once here from IS_SN: the annual plan when it is set, the monthly
        // plan otherwise.
        landingPagerAdapter = new LandingPagerAdapter(this,
                landingVM.getVideos(),
                authVM.getIsAuthorizedUI(),
                BuildConfig.IS_SN ? authVM.getAnnualPlan() : authVM.getMonthlyPlan());
        landingVP.setStableScrollDuration(500);
        landingVP.setAdapter(landingPagerAdapter);
        authVM.loadSubscriptionData();
        authVM.loadSubscriptionPlans();
        GuestPreviewScreenEvent event = new GuestPreviewScreenEvent();
        analyticManager.reportEvent(event,
                Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE));
    }

    @Override
    public int getResId() {
        return R.layout.fragment_auth_landing;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this fragment from the adapter, so pager callbacks stop reaching a fragment
        // whose view is gone.
        landingPagerAdapter.removeNavigationHandler();
    }

    @Override
    public void onLogIn() {
        // Skips navigation when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        loadAdditionalFragment(new LoginFragment());
    }

    @Override
    public void onLogOut() {
        AuthStateManager.getInstance().logOut();
        // Clears the shared UI flag, so bound views and later onStartTrial calls treat the user as
        // unauthorized.
        authVM.setIsAuthorizedUI(false);
    }

    @Override
    public void onLogInViaBrowser() {
        if (getActivity() == null) {
            return;
        }
        loadAdditionalFragment(new LoginViaBrowserFragment());
    }

    @Override
    public void onStartTrial(ButtonPlacement signUpButtonPlace) {
        // Unauthorized users go to registration and an analytics event is sent. Authorized users
        // go straight to plan selection with no event.
        if (!authVM.getIsAuthorizedUI().get()) {
            loadAdditionalFragment(new RegisterFragment());
            BaseEvent openSignUpEvent;
            // Only SIGN_UP_BOTTOM produces the bottom event; any other placement, null included,
            // reports the top one.
            if (signUpButtonPlace == ButtonPlacement.SIGN_UP_BOTTOM) {
                openSignUpEvent = new OnboardingBottomOpenSignupEvent();
            } else {
                openSignUpEvent = new OnboardingTopOpenSignupEvent();
            }
            analyticManager.reportEvent(openSignUpEvent,
                    Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                    Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE));
        } else {
            loadFragment(new ChoosePlanFragment());
        }
    }

    @Override
    public void onVideo(Video video) {
        Timber.d("onVideo = %s", video.getTitle());
        startActivityForResult(FreeVideoPlayerActivity.newInstance(
                requireContext(), video), START_PLAYER_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START_PLAYER_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Both checks are needed because the view may be gone, or the layout may lack that
            // button, when the result arrives.
            if (getView() != null && getView().findViewById(R.id.button_start_trial_bottom) != null) {
                getView().findViewById(R.id.button_start_trial_bottom).requestFocus();
            }
        }
    }
}
