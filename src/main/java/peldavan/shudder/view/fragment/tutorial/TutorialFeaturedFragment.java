/*
 * Lays copies of four navigation tabs (featured, collections, movies, series) over the tutorial
 * screen, each placed at the on-screen position of the matching item in the host activity. The
 * base class sets the description and button text first, and then this class adds the tabs and
 * supplies its own description and got_it label.
 */
package peldavan.shudder.view.fragment.tutorial;

import peldavan.shudder.R;
import peldavan.shudder.widget.MainTabItem;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TutorialFeaturedFragment extends TutorialFragmentBase {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewGroup container = (ViewGroup) view;
        // The container is the fragment's root view. A tab is null when the fragment has no
        // context, and addView then skips it, so the remaining tabs are still added.
        MainTabItem tabItem = createTab(R.string.nav_featured, getViewPosition(R.id.nav_featured));
        addView(container, tabItem);

        tabItem = createTab(R.string.nav_collections, getViewPosition(R.id.nav_collections));
        addView(container, tabItem);

        tabItem = createTab(R.string.nav_movies, getViewPosition(R.id.nav_movies));
        addView(container, tabItem);

        tabItem = createTab(R.string.nav_series, getViewPosition(R.id.nav_series));
        addView(container, tabItem);
    }

    @Override
    protected int getButtonLabelId() {
        return R.string.got_it;
    }

    @Override
    protected int getDescriptionId() {
        return R.string.tutorial_third_description;
    }
}
