/*
 * Hosts a main child fragment in the fragment_manager_root_id container and stacks additional
 * fragments over it. It also binds the view model to the layout. Load the main fragment first,
 * because adding an additional fragment hides the fragment found under TAG_MAIN_FRAGMENT. Each
 * added fragment is a child back-stack entry, so popping it shows the main fragment again.
 */
package com.lib.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lib.BR;
import com.lib.R;
import com.lib.ui.contract.RequiresResId;

import timber.log.Timber;

public abstract class BaseManagerFragment<Binding extends ViewDataBinding> extends BaseFragment<Binding> implements RequiresResId {

    public static final String TAG_MAIN_FRAGMENT = "MainFragmentTag";

    public abstract ViewModel getVm();

    protected abstract Fragment getMainFragment();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is bound only when getVm returns non-null; a null leaves the binding
        // variable unset.
        if (getVm() != null) {
            binding.setVariable(BR.viewModel, getVm());
        }
    }

    protected final void loadMainFragment() {
        Timber.d("::loadMainFragment");
        // The main fragment is itself pushed to the back stack, so the count is non-zero after the
        // first load and later calls do nothing.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_manager_root_id, getMainFragment(), TAG_MAIN_FRAGMENT)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null){
            // Moves focus into the child container on each resume, so key navigation starts inside
            // the hosted fragments.
            getView().findViewById(R.id.fragment_manager_root_id).requestFocus();
        }
    }

    @Override
    public void loadAdditionalFragment(Fragment additionalFragment) {
        // Hides the main fragment instead of replacing it, so its state is kept and popping this
        // entry shows it again.
        getChildFragmentManager()
                .beginTransaction()
                .hide(getChildFragmentManager().findFragmentByTag(TAG_MAIN_FRAGMENT))
                .add(R.id.fragment_manager_root_id, additionalFragment)
                .addToBackStack(null)
                .commit();
    }
}
