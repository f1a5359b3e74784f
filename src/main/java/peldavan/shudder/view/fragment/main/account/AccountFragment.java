/*
 * Container fragment for the account section that hosts an account menu as its main child. When
 * the activity's account-selected value changes while two entries are on the child back stack, it
 * pops one of them. Back events pop the child back stack only when there are at least two entries
 * and the first child fragment is not a movie, series or collection details screen.
 */
package peldavan.shudder.view.fragment.main.account;

import peldavan.shudder.R;
import peldavan.shudder.data.event.BackButtonEvent;
import peldavan.shudder.databinding.FragmentManagerAccountBinding;
import peldavan.shudder.view.fragment.main.collections.CollectionDetailsFragment;
import peldavan.shudder.view.fragment.main.movies.MovieDetailsFragment;
import peldavan.shudder.view.fragment.main.series.SeriesDetailsFragment;
import peldavan.shudder.viewModel.MainVM;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.lib.ui.base.BaseManagerFragment;

import org.greenrobot.eventbus.Subscribe;

public class AccountFragment extends BaseManagerFragment<FragmentManagerAccountBinding> {

    private MainVM mainVM;

    @Override
    protected Fragment getMainFragment() {
        return new AccountMenuFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null) {
            mainVM = ViewModelProviders.of(getActivity()).get(MainVM.class);
            // The observer is tied to the view lifecycle, so it stops with the view.
            mainVM.isAccountSelected().observe(getViewLifecycleOwner(), this::onAccountSelected);
            // The main child is loaded only when an activity exists, in the same branch where
            // mainVM is assigned.
            loadMainFragment();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainVM.isAccountSelected().removeObserver(this::onAccountSelected);
    }

    private void onAccountSelected(boolean accountSelected) {
        // Acts only at exactly two back-stack entries, whatever the value received. With any other
        // count the change is ignored.
        if (getChildFragmentManager().getBackStackEntryCount() == 2) {
            getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public int getResId() {
        return R.layout.fragment_manager_account;
    }

    @Override
    protected boolean receiveKeyEvent() {
        return true;
    }

    @Override
    public ViewModel getVm() {
        return null;
    }

    @Subscribe
    public void onBackButtonEvent(BackButtonEvent event) {
        int stackCount = getChildFragmentManager().getBackStackEntryCount();
        // With zero or one entry there is nothing below the menu to return to, so back is left
        // alone.
        if (stackCount == 0 || stackCount == 1) {
            // Do nothing
        } else if (getChildFragmentManager().getFragments().get(0) instanceof MovieDetailsFragment || getChildFragmentManager().getFragments().get(0) instanceof SeriesDetailsFragment || getChildFragmentManager().getFragments().get(0) instanceof CollectionDetailsFragment) {
            // Do nothing
        } else {
            getChildFragmentManager().popBackStack();
        }
    }
}
