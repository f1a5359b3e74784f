/*
 * Lays copies of one navigation tab and of the activity's vp_shudder_tv pager over the tutorial
 * screen, each placed where the original sits on screen. After the base class sets the texts, it
 * builds a themed tab with createTab. It also builds a new HorizontalViewPager that reuses the
 * original pager's adapter, size and page margin. Either overlay is skipped when it cannot be
 * built.
 */
package peldavan.shudder.view.fragment.tutorial;

import peldavan.shudder.R;
import peldavan.shudder.view.adapter.viewPager.ShudderTvPagerAdapter;
import peldavan.shudder.widget.MainTabItem;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lib.widget.HorizontalViewPager;

public class TutorialShudderTvFragment extends TutorialFragmentBase {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MainTabItem tabItem = createTab(R.string.nav_shudder_tv, getViewPosition(R.id.nav_shudder_tv));
        ViewGroup container = (ViewGroup) view;
        addView(container, tabItem);

        // The screen position and the copied pager both come from the same activity view,
        // vp_shudder_tv.
        HorizontalViewPager vp = createShudderTvViewPager(R.id.vp_shudder_tv, getViewPosition(R.id.vp_shudder_tv));
        addView(container, vp);
    }

    @Override
    protected int getButtonLabelId() {
        return R.string.next_label;
    }

    @Override
    protected int getDescriptionId() {
        return R.string.tutorial_second_description;
    }

    /**
     * Returns null when the fragment is detached or when the original pager has no adapter, and
     * addView then skips it.
     */
    private HorizontalViewPager createShudderTvViewPager(int resId, int[] coordinates) {
        if (getActivity() == null || getContext() == null) {
            return null;
        }

        HorizontalViewPager reference = (HorizontalViewPager) getActivity().findViewById(resId);
        ShudderTvPagerAdapter adapter = (ShudderTvPagerAdapter) reference.getAdapter();
        if (adapter == null) {
            return null;
        }

        // The copy is given the original's adapter instance, so both pagers draw from the same
        // data.
        HorizontalViewPager result = new HorizontalViewPager(new ContextThemeWrapper(getContext(), R.style.ShudderTv_PlayList));
        result.setAdapter(adapter);

        // Width and height are the original's current laid-out size. Before the original is laid
        // out, both are 0.
        ViewGroup.LayoutParams params = new CoordinatorLayout.LayoutParams(reference.getWidth(), reference.getHeight());
        result.setLayoutParams(params);

        result.setPageMargin(reference.getPageMargin());
        result.setTranslationX(coordinates[0]);
        result.setTranslationY(coordinates[1]);

        return result;
    }
}
