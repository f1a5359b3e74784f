/*
 * Shows the account menu: five buttons whose clicks open the logout or environment-switch dialog,
 * or load a support, details or manage-list child fragment through the base fragment. All five
 * buttons share one focus listener. It enlarges and bolds the focused label and remembers it, so
 * focus can return to that label when the fragment is shown again after being hidden. The fragment
 * watches the list's item count and moves focus to the details button when the count drops to
 * zero. On a back button event while the fragment is visible, it hands focus to the account tab in
 * the activity's navigation.
 */
package peldavan.shudder.view.fragment.main.account;

import peldavan.shudder.App;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.R;
import peldavan.shudder.data.event.BackButtonEvent;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.environment.EnvironmentSwitcherDialog;
import peldavan.shudder.databinding.FragmentAccountMenuBinding;
import peldavan.shudder.view.dialog.LogOutDialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.screen.AccountScreenEvent;
import com.lib.ui.base.BaseFragment;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class AccountMenuFragment extends BaseFragment<FragmentAccountMenuBinding> implements View.OnFocusChangeListener {

    @BindView(R.id.button_logout) View logoutView;
    @BindView(R.id.button_details) View detailsView;
    @BindView(R.id.button_support) View supportView;
    @BindView(R.id.button_manage_my_list) View manageView;
    @BindView(R.id.button_switch_environment) View switchView;
    private LogOutDialog logOutDialog;
    /**
     * The last label that gained focus while the fragment was not hidden. It stays null until the
     * first focus change, and onHiddenChanged gives focus back to it.
     */
    private View selectedView;
    private EnvironmentSwitcherDialog switcherDialog;

    /**
     * Mirrors the latest onHiddenChanged value and stays false until the first call. While it is
     * true, focus changes do not overwrite selectedView.
     */
    private boolean isHiddenForReal = false;

    @Override
    protected boolean receiveKeyEvent() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes the list manager and the app instance to the layout's binding expressions.
        binding.setMyList(Repository.getInstance().getMyListManager());
        binding.setRepositoryData(App.getInstance());
        // One shared listener gives all five buttons the same focus styling and tracking.
        logoutView.setOnFocusChangeListener(this);
        supportView.setOnFocusChangeListener(this);
        detailsView.setOnFocusChangeListener(this);
        manageView.setOnFocusChangeListener(this);
        switchView.setOnFocusChangeListener(this);

        // Created once per view and reused by onSwitchEnvironment, whose isAdded check stops it
        // from being shown twice.
        switcherDialog = new EnvironmentSwitcherDialog(App.getInstance());

        // Tied to the view lifecycle owner, so the observer stops receiving updates once the view
        // is destroyed.
        Repository.getInstance().getMyListManager().getItemSize().observe(
                getViewLifecycleOwner(),
                this::onMyListSizeChange);

        view.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the account screen event on every resume, to the one provider type and the two
        // services listed.
        App.getAnalyticManager().reportEvent(new AccountScreenEvent(),
                Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Repository.getInstance().getMyListManager().getItemSize().removeObserver(this::onMyListSizeChange);
    }

    private void onMyListSizeChange(int size) {
        Timber.d("onMyListSizeChange - %d", size);
        // Example: the manage button is focused and the list is emptied, so the count becomes 0
        // and focus jumps to details. If the account tab holds focus, focus stays on it.
        if (size == 0 && !getAccountTab().hasFocus()) {
            detailsView.requestFocus();
        }
    }

    private View getAccountTab() {
        // Looks the view up in the hosting activity, not in this fragment's layout;
        // requireActivity throws if the fragment is detached.
        return requireActivity().findViewById(R.id.nav_account);
    }

    @OnClick(R.id.button_logout)
    void onLogOutClick() {
        // The dialog is created lazily on the first click and reused after that.
        if (logOutDialog == null) {
            logOutDialog = new LogOutDialog();
        }
        // The isAdded check keeps repeated clicks from showing a second copy; getFragmentManager
        // is null while the fragment is not attached.
        if (!logOutDialog.isAdded() && getFragmentManager() != null) {
            logOutDialog.show(getFragmentManager(), null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Set before focus is restored, so the requestFocus below, made while not hidden, is
        // recorded again as selectedView.
        isHiddenForReal = hidden;
        // Example: the user focuses support, the fragment is hidden, then shown again, and support
        // regains focus.
        if (!hidden && selectedView != null) {
            selectedView.requestFocus();
        }
    }

    @OnClick(R.id.button_support)
    void onSupportClick() {
        loadAdditionalChildFragment(new AccountSupportFragment());
    }

    @OnClick(R.id.button_details)
    void onDetailsClick() {
        loadAdditionalChildFragment(new AccountDetailsFragment());
    }

    @OnClick(R.id.button_manage_my_list)
    void onManageClick() {
        loadAdditionalChildFragment(new AccountManageMyList());
    }

    @OnClick(R.id.button_switch_environment)
    void onSwitchEnvironment() {
        if (getFragmentManager() != null && !switcherDialog.isAdded()) {
            switcherDialog.show(getFragmentManager(), "EnvironmentSwitcherDialog");
            // Commits the show at once, so isAdded is already true if a quick second click
            // arrives.
            getFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only TextView buttons are styled and tracked; other views are ignored.
        if (v instanceof TextView) {
            if (hasFocus && !isHiddenForReal) {
                selectedView = v;
            }
            TextView tv = (TextView) v;
            // getDimension returns pixels, hence COMPLEX_UNIT_PX: the 28 dimension when focused,
            // the 24 dimension when not.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getContext().getResources()
                    .getDimension(hasFocus ? R.dimen.default_text_size_28 : R.dimen.default_text_size_24));

            // IS_SN builds load the bold or regular font resource; other builds keep the current
            // font family and change only the style.
            if (BuildConfig.IS_SN) {
                final Typeface typeface = ResourcesCompat.getFont(requireContext(),
                        hasFocus ? R.font.open_sans_bold : R.font.open_sans_regular);
                tv.setTypeface(typeface, hasFocus ? Typeface.BOLD : Typeface.NORMAL);
            } else {
                tv.setTypeface(null, hasFocus ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }

    @Subscribe
    public void onBackButtonEvent(BackButtonEvent event) {
        Timber.d("onBackButtonEvent - isVisible = %b", isVisible());
        // A hidden instance ignores back events, so it does not take focus away from the visible
        // screen.
        if (isVisible()) {
            getAccountTab().requestFocus();
        }
    }

    @Override
    public int getResId() {
        return R.layout.fragment_account_menu;
    }
}
