/*
 * Wraps another ViewPager page listener and forwards each callback to it. When a page is selected,
 * it first disposes the two neighbours of that page and then loads the selected one. Pages come
 * from the adapter's view list and must implement LazyLoader, or the cast fails.
 */
package com.ixtedex.docclub.ui.util;

import android.support.v4.view.ViewPager;

import com.common.android.lib.adapter.SimpleViewPagerAdapter;

public class LazyPageChangeListener implements ViewPager.OnPageChangeListener {
    private final ViewPager.OnPageChangeListener wrappedListener;
    private final SimpleViewPagerAdapter adapter;

    public LazyPageChangeListener(SimpleViewPagerAdapter adapter, ViewPager.OnPageChangeListener wrappedListener) {
        this.wrappedListener = wrappedListener;
        this.adapter = adapter;
    }

    /**
     * With four views, position 0 disposes only view 1 and then loads view 0, and position 3
     * disposes only view 2. The bounds checks skip a neighbour that is missing.
     */
    public void lazyLoad(int position) {

        if (position > 0) {
            LazyLoader view = (LazyLoader)adapter.getViews().get(position - 1);
            if (view != null) {
                view.dispose();
            }
        }

        if (position < adapter.getViews().size() - 1) {
            LazyLoader view = (LazyLoader)adapter.getViews().get(position + 1);
            if (view != null) {
                view.dispose();
            }
        }

        LazyLoader view = (LazyLoader)adapter.getViews().get(position);
        if (view != null) {
            view.load();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        wrappedListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Loading runs before forwarding, so the wrapped listener sees the selected page already
        // loaded.
        lazyLoad(position);
        wrappedListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        wrappedListener.onPageScrollStateChanged(state);
    }
}
