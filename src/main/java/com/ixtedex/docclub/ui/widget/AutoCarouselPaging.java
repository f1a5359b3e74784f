/*
 * Drives page changes on a ViewPager and swaps the pager's internal scroller, so timed page
 * changes animate over a fixed 300 ms while finger drags settle on a fast-start curve. When the
 * pager attaches (onViewAttachedToWindow), this class wires the touch and page-change callbacks
 * and injects the timed scroller by reflection. A touch switches to the drag scroller, and a
 * return to idle switches back. run() advances one page and wraps to the first, and it acts only
 * while a pager is held, from attach until detach.
 */
package com.ixtedex.docclub.ui.widget;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

import timber.log.Timber;

public class AutoCarouselPaging implements View.OnAttachStateChangeListener, View.OnTouchListener, ViewPager.OnPageChangeListener {

    private static final int CAROUSEL_ANIMATION_TIME = 300;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Interpolator TIMED_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    /**
     * Quintic ease-out, (t-1)^5+1: t=0 gives 0, t=0.5 gives 0.96875 and t=1 gives 1, so most of
     * the movement happens early in the settle.
     */
    private static final Interpolator DRAG_INTERPOLATOR = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };
    private Field scrollerField;

    private Scroller draggingScroller;
    private Scroller timerScroller;

    private boolean isDragging = false;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private ViewPager pager;

    @Override
    public void onViewAttachedToWindow(View v) {
        pager = (ViewPager) v;
        pager.setOnTouchListener(this);
        pager.addOnPageChangeListener(this);
        draggingScroller = new Scroller(pager.getContext(), DRAG_INTERPOLATOR);
        // Both startScroll variants force CAROUSEL_ANIMATION_TIME, whatever duration the pager
        // passes in.
        timerScroller = new Scroller(pager.getContext(), TIMED_INTERPOLATOR) {
            @Override
            public void startScroll(final int startX, final int startY, final int dx, final int dy, final int duration) {
                super.startScroll(startX, startY, dx, dy, CAROUSEL_ANIMATION_TIME);
            }

            @Override
            public void startScroll(final int x, final int y, final int dx, final int dy) {
                super.startScroll(x, y, dx, dy, CAROUSEL_ANIMATION_TIME);
            }
        };
        try {
            // Replaces the pager's private scroller field. If the lookup fails, the error is only
            // logged, scrollerField stays null, and the later swaps in setPagerScroller fail and
            // are logged as well.
            scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(pager, timerScroller);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            Timber.e(e, "can't get the scroller field");
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // HANDLER is static and shared, so this clears every callback and message posted through
        // it, not only those tied to this pager.
        HANDLER.removeCallbacksAndMessages(null);
        draggingScroller = null;
        timerScroller = null;
        pager = null;
    }

    public void run() {
        if (pager != null && !isDragging) {
            // The modulo wraps the last page back to the first: with 5 pages, item 4 goes to 0.
            // Math.max keeps the divisor at least 1, so an empty adapter yields item 0 instead of
            // an ArithmeticException.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % Math.max(pager.getAdapter().getCount(), 1), true);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The first event of a touch switches to the drag scroller and cancels pending handler
        // work, so a timed advance cannot cut into the gesture.
        if (!isDragging) {
            isDragging = true;
            setPagerScroller(draggingScroller);
            HANDLER.removeCallbacksAndMessages(null);
        }
        int action = event.getActionMasked();
        // A touch that ends while the pager never left idle, such as a tap, produces no idle state
        // change, so the timed scroller is restored here instead.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE
                && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            isDragging = false;
            setPagerScroller(timerScroller);
        }
        // Returning false leaves the event to the ViewPager's own touch handling.
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Remembered so onTouch can tell whether a released touch ever started a scroll.
        scrollState = state;
        // Once a drag has settled, the timed scroller goes back in, so the next automatic advance
        // uses the 300 ms animation.
        if (isDragging && state == ViewPager.SCROLL_STATE_IDLE) {
            isDragging = false;
            setPagerScroller(timerScroller);
        }
    }

    private void setPagerScroller(Scroller scroller) {
        try {
            scrollerField.set(pager, scroller);
        } catch (Exception e) {
            Timber.e(e, "can't set scroller");
        }
    }
}
