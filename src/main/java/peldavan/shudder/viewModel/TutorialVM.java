/*
 * Tracks whether the tutorial overlay is showing through an observable flag that the view can bind
 * to. Hiding it also records through the Repository that the tutorial has run. Next-button clicks
 * are forwarded to a listener the view registers, and the next page fragment is picked from the
 * type of the current one.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.BuildConfig;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.view.fragment.tutorial.TutorialFeaturedFragment;
import peldavan.shudder.view.fragment.tutorial.TutorialShudderTvFragment;
import peldavan.shudder.view.fragment.tutorial.TutorialWelcomeFragment;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

public class TutorialVM extends ViewModel {
    private final ObservableBoolean tutorialShown;
    private View.OnClickListener nextButtonClickListener;

    public TutorialVM() {
        tutorialShown = new ObservableBoolean(false);
    }

    public void onTutorialShown() {
        tutorialShown.set(true);
    }

    public void onTutorialHide() {
        tutorialShown.set(false);
        setTutorialAlreadyRun();
    }

    public ObservableBoolean isTutorialShown() {
        return tutorialShown;
    }

    public void onNextButtonClicked() {
        if (nextButtonClickListener != null) {
            // The listener receives null as its View, so it must not use its argument.
            nextButtonClickListener.onClick(null);
        }
    }

    public void setOnNextButtonClickListener(View.OnClickListener listener) {
        nextButtonClickListener = listener;
    }

    private void setTutorialAlreadyRun() {
        Repository.getInstance().setTutorialAlreadyRun();
    }

    public boolean isTutorialAlreadyRun() {
        return Repository.getInstance().isTutorialAlreadyRun();
    }

    /**
     * Pages run Welcome, then ShudderTv, then Featured; null means there is no further page, which
     * is returned after Featured, for a null or unknown fragment, or whenever BuildConfig.IS_SN is
     * true.
     */
    public Fragment getNextTutorialFragment(Fragment currentFragment) {
        Fragment nextFragment = null;
        if (currentFragment != null && !BuildConfig.IS_SN) {
            if ((currentFragment instanceof TutorialWelcomeFragment)) {
                nextFragment = new TutorialShudderTvFragment();
            } else if (currentFragment instanceof TutorialShudderTvFragment) {
                nextFragment = new TutorialFeaturedFragment();
            }
        }
        return nextFragment;
    }
}
