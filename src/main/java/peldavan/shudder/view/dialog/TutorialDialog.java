/*
 * Full-screen tutorial that steps through fragments chosen by TutorialVM. When the view is
 * created, the dialog registers itself as the VM's next-button listener, reports the tutorial as
 * shown and displays TutorialWelcomeFragment. Each click asks the VM for the fragment after the
 * current one, and the dialog is dismissed when none is returned. isShown is true between
 * show(FragmentManager) and the next dismiss, and dismissing also reports the tutorial as hidden.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.R;
import peldavan.shudder.databinding.DialogTutorialBinding;
import peldavan.shudder.view.fragment.tutorial.TutorialWelcomeFragment;
import peldavan.shudder.viewModel.TutorialVM;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.lib.ui.base.BaseFullscreenDialog;

public class TutorialDialog extends BaseFullscreenDialog<DialogTutorialBinding> implements View.OnClickListener {

    private TutorialVM tutorialVm;
    private Fragment currentFragment;
    private boolean isShown;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            tutorialVm = ViewModelProviders.of(getActivity()).get(TutorialVM.class);
            // The activity-scoped VM holds this dialog as its click listener, so onDestroyView
            // clears it and clicks stop reaching a dialog without a view.
            tutorialVm.setOnNextButtonClickListener(this);
            tutorialVm.onTutorialShown();
            showFragment(new TutorialWelcomeFragment());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tutorialVm.setOnNextButtonClickListener(null);
    }

    @Override
    public int getResId() {
        return R.layout.dialog_tutorial;
    }

    /**
     * Shown with no tag; the flag is set as soon as show returns, before the dialog actually
     * appears.
     */
    public void show(@NonNull FragmentManager manager) {
        super.show(manager, null);
        isShown = true;
    }

    public boolean isShown() {
        return isShown;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShown = false;
        tutorialVm.onTutorialHide();
    }

    @Override
    public void onClick(View v) {
        if (tutorialVm == null) {
            return;
        }
        // The VM picks the next step from the fragment on screen; on the first click that is the
        // welcome fragment.
        Fragment fragment = tutorialVm.getNextTutorialFragment(currentFragment);
        if (fragment == null) {
            dismiss();
        } else {
            showFragment(fragment);
        }
    }

    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Recorded before the commit, which runs later, so a click in between already advances
        // from the new fragment.
        currentFragment = fragment;
        getChildFragmentManager().beginTransaction()
                .replace(R.id.tutorial_container, fragment)
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentFragment = null;
    }
}
