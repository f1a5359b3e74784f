/*
 * Pages through a caller-supplied list of tutorial fragments; getItem returns the fragment at the
 * position, and getCount is the list size.
 */
package peldavan.shudder.view.adapter.viewPager;

import peldavan.shudder.view.fragment.tutorial.TutorialFragmentBase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TutorialAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's list itself, so changes the caller makes to it show up here.
     */
    private List<TutorialFragmentBase> tutorialFragments;

    public TutorialAdapter(FragmentManager fm, List<TutorialFragmentBase> tutorialFragments) {
        super(fm);
        this.tutorialFragments = tutorialFragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return tutorialFragments.get(position);
    }

    @Override
    public int getCount() {
        return tutorialFragments.size();
    }
}
