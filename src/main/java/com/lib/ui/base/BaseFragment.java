package com.lib.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bellevik.errors.common.ErrorManager;
import com.lib.ui.contract.RequiresResId;
import com.peldavan.android.common.util.IErrorManagerProvider;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the TV fragments: inflates getResId() as a data-binding layout, binds ButterKnife
 * targets, calls onViewLayout() once the view is laid out, and keeps the fragment registered on
 * the event bus while it is started when receiveKeyEvent() says so.
 */
public abstract class BaseFragment<Binding extends ViewDataBinding> extends Fragment implements RequiresResId {

    protected Binding binding;

    /**
     * The application's error manager, when the application provides one.
     */
    protected ErrorManager errorManager;

    private Unbinder unbinder;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (getView() != null) {
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onViewLayout();
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context.getApplicationContext() instanceof IErrorManagerProvider) {
            errorManager = ((IErrorManagerProvider) context.getApplicationContext()).getErrorManager();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getResId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        unbinder = ButterKnife.bind(this, view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (receiveKeyEvent()) {
            registerKeyListener();
        }
    }

    @Override
    public void onStop() {
        unRegisterKeyListener();
        super.onStop();
    }

    /**
     * Registers the fragment on the event bus, for the key events (such as the back key) it
     * subscribes to.
     */
    protected void registerKeyListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterKeyListener() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroyView();
    }

    /**
     * The views stay bound until the fragment goes, since subclasses still use them in their
     * onDestroyView after calling this one.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Whether the fragment takes events (such as the back key) from the event bus.
     */
    protected boolean receiveKeyEvent() {
        return false;
    }

    /**
     * Called once the view has its size.
     */
    protected void onViewLayout() {
    }

    @NonNull
    public Binding requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("Fragment " + this + " has no view binding.");
        }
        return binding;
    }

    /**
     * Hands the fragment to the nearest manager fragment, else to the screen, to show it over this
     * one.
     */
    public void loadAdditionalFragment(Fragment additionalFragment) {
        Fragment parent = getParentFragment();
        while (parent != null && !(parent instanceof BaseFragment)) {
            parent = parent.getParentFragment();
        }
        if (parent != null) {
            ((BaseFragment<?>) parent).loadAdditionalFragment(additionalFragment);
        } else if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).loadAdditionalFragment(additionalFragment);
        }
    }

    /**
     * Shows the fragment over this one in the nearest manager fragment's container.
     */
    public void loadAdditionalChildFragment(Fragment childFragment) {
        Fragment parent = getParentFragment();
        while (parent != null && !(parent instanceof BaseManagerFragment)) {
            parent = parent.getParentFragment();
        }
        if (parent != null) {
            ((BaseManagerFragment<?>) parent).loadAdditionalFragment(childFragment);
        } else {
            loadAdditionalFragment(childFragment);
        }
    }

    /**
     * Replaces the screen's content with the fragment.
     */
    public void loadFragment(Fragment fragment) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).loadFragment(fragment);
        }
    }

    /**
     * Takes the last stacked fragment off the stack this fragment is in.
     */
    public void popBackStack() {
        getParentFragmentManager().popBackStack();
    }
}
