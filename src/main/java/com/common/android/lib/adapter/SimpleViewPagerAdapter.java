package com.common.android.lib.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Most of the usages of ViewPager will be for paging through large data sets.
 * You don't always need fragments in these cases, though, and it is much more memory friendly
 * to use Views instead in this scenario. This class does this, saving off the views in a container
 * so that it is only instantiated when needed--but also keeping it around for subsequent calls
 * rather than keeping many views/data in memory.
 *
 */
public abstract class SimpleViewPagerAdapter extends PagerAdapter {

    /* Contains each item we have created, saved so we don't recreate views every swipe. */
    private final SparseArray<View> views = new SparseArray<>();

    /**
     * Called by the adapter to create the views to be displayed, then they are added to the root view group
     * for display. The end goal of this method is to create the view needed for the position. Should set up
     * all the elements of the views and returned for presentation on the screen during a swipe
     * or when the page is first displayed with the adapter.
     *
     * It is important to note that this runs on the UI thread, so only view content should be done here, no
     * loading of data or other implementation that can slow down your results.
     *
     * @param container container used to inflate the view
     * @param position position of the page within the pager
     * @return the view for the position in the layout
     */
    protected abstract View instantiateView(ViewGroup container, int position);

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page object is the page's View itself, so identity comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reuses the cached view for this position when there is one, so swiping back does not
        // inflate it again.
        View itemView = getViewForPage(container, position);
        // A view cannot be added while it still has a parent, so a cached page must have been
        // removed by destroyItem before it is instantiated again.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View itemView = (View)object;
        destroyView(container, position, itemView);
    }

    private View getViewForPage(ViewGroup container, int position) {
        // A view is created only on the first request for a position and then stays cached;
        // nothing shown here ever clears the cache.
        if(views.get(position) == null) {
            views.put(position, instantiateView(container, position));
        }
        return views.get(position);
    }

    /**
     * This is not needed, generally, but is here in the event that memory becomes an issue on
     * the device. If this is called, remove the view from the container, but leave it instantiated
     *
     * @param container the root container that is displayed and has the views added to it from the
     *                  viewpager
     * @param position the position in the viewpager of the current view
     * @param view the actual view to be removed
     */
    protected void destroyView(ViewGroup container, int position, View view) {
        // Only detaches the cached view from the container; it stays in the cache, so the same
        // instance is re-added when the page comes back.
        container.removeView(getViewForPage(container, position));
    }

    /**
     * Returns the live cache, not a copy, so changes made by callers affect later pages.
     */
    public SparseArray<View> getViews() {
        return views;
    }
}
