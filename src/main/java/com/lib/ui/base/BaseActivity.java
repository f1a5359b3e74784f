package com.lib.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lib.ui.contract.RequiresResId;
import com.lib.ui.contract.RequiresTargetViewId;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the TV screens: sets the layout given by getResId() as a data-binding content view,
 * binds ButterKnife targets, and puts fragments into the container given by getTargetViewId().
 */
public abstract class BaseActivity<Binding extends ViewDataBinding> extends AppCompatActivity implements RequiresResId, RequiresTargetViewId {

    protected Binding binding;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getResId());
        binding.setLifecycleOwner(this);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Screens that load fragments name their container; the others have none.
     */
    @Override
    public int getTargetViewId() {
        return android.R.id.content;
    }

    /**
     * Replaces the content of the container, without a back stack entry.
     */
    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(getTargetViewId(), fragment)
                .commit();
    }

    /**
     * Shows the fragment over the current one, which is hidden until the back stack is popped.
     */
    public void loadAdditionalFragment(Fragment fragment) {
        Fragment current = getSupportFragmentManager().findFragmentById(getTargetViewId());
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(getTargetViewId(), fragment)
                .addToBackStack(null)
                .commit();
    }

    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Pops every stacked fragment, down to the content loaded by loadFragment().
     */
    public void removeAllBackStackFragments() {
        getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
