/*
 * Pager adapter with two fixed tabs, films then series, that creates each tab's fragment and title
 * by position.
 */
package com.ixtedex.shudder.ui.browsenew;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.ui.browsenew.films.BrowseFilmsFragment;
import com.ixtedex.shudder.ui.browsenew.series.BrowseSeriesFragment;

import logging.Logger2;

public class BrowsePagerAdapter extends FragmentPagerAdapter {

    /**
     * Handed only to the films tab, so a deep link reaches that page.
     */
    private String deeplinkId;

    BrowsePagerAdapter(FragmentManager fm, String deeplinkId) {
        super(fm);
        this.deeplinkId = deeplinkId;
    }

    @Override
    public Fragment getItem(int position) {
        Logger2.d("##B getItem() -> tab position: %s", position);
        switch (position) {
            case 0:
                // A null browse type is passed because the tab itself, not a BrowseType, chooses
                // what the page shows.
                return BrowseFilmsFragment.newInstance(deeplinkId, null);
            case 1:
                return BrowseSeriesFragment.newInstance(null);
        }
        // Positions outside 0 and 1 throw, so getCount must stay in step with these cases.
        throw new IllegalArgumentException("Browse: No such tab exists");
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle; a larger count would make them throw.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Titles are resolved through the application instance, not a context passed to
                // the adapter.
                return BaseAmcApplication.getInstance().getString(R.string.FILMS);
            case 1:
                return BaseAmcApplication.getInstance().getString(R.string.SERIES);
        }
        throw new IllegalArgumentException("Browse: No such tab exists");
    }
}
