/*
 * Builds the main screen's tab fragments: getItem maps each position constant to a new library,
 * search or account fragment, and the page count is the length of titles, seven.
 */
package peldavan.shudder.view.adapter.viewPager;

import peldavan.shudder.view.fragment.main.account.AccountFragment;
import peldavan.shudder.view.fragment.main.collections.CollectionsLibraryFragment;
import peldavan.shudder.view.fragment.main.featured.FeaturedLibraryFragment;
import peldavan.shudder.view.fragment.main.movies.MoviesLibraryFragment;
import peldavan.shudder.view.fragment.main.search.SearchLibraryFragment;
import peldavan.shudder.view.fragment.main.series.SeriesLibraryFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Only its length is used here, as the page count.
     */
    private final String[] titles = {"SHUDDER TV", "FEATURED", "COLLECTIONS", "MOVIES", "SERIES", "SEARCH", "ACCOUNT"};

    /**
     * Positions that getItem switches on.
     */
    public static final int positionAccount = 6;
    public static final int positionFeatured = 0;
    public static final int positionCollections = 3;
    public static final int positionMovies = 2;
    public static final int positionSeries = 1;
    public static final int positionSearch = 5;
    public static final int positionShudderTv = 4;

    public MainViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // each call makes a new instance. Any position without its own case reaches the default
        // branch and gets an AccountFragment.
        switch (position) {
            case positionFeatured:
                return new FeaturedLibraryFragment();

            case positionMovies:
                return new MoviesLibraryFragment();

            case positionSeries:
                return new SeriesLibraryFragment();

            case positionSearch:
                return new SearchLibraryFragment();

            case positionCollections:
                return new CollectionsLibraryFragment();

            case positionAccount:
            default:
                return new AccountFragment();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

}
