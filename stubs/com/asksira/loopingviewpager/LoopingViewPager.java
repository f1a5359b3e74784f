// Stand-in for loopingviewpager's LoopingViewPager, not served here: a ViewPager that pages
// through a LoopingPagerAdapter and, on reaching one of the adapter's two edge copies, jumps to
// the real page it copies, so paging never ends.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    wrapAround();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        reset();
    }

    /** Goes back to the first item without animation. */
    public void reset() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping()) {
            setCurrentItem(1, false);
        } else {
            setCurrentItem(0, false);
        }
    }

    private void wrapAround() {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof LoopingPagerAdapter) || !((LoopingPagerAdapter<?>) adapter).isLooping()) {
            return;
        }
        int count = ((LoopingPagerAdapter<?>) adapter).getListCount();
        if (getCurrentItem() == 0) {
            setCurrentItem(count, false);
        } else if (getCurrentItem() == count + 1) {
            setCurrentItem(1, false);
        }
    }
}
