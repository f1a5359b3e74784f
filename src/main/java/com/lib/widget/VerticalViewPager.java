/*
 * The base pager still lays pages out side by side and scrolls them horizontally. swapXY rescales
 * each touch so that a vertical drag reaches it as a horizontal one, and VerticalPageTransformer
 * then draws each page in its own row. D-pad up and down skip the base key handling and go through
 * moveFocus instead. setStableScrollDuration replaces the base class's private scroller by
 * reflection, so it only works while that field exists under that name.
 */
package com.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * A ViewPager whose pages follow one another from top to bottom: pages are laid out by a page
 * transformer, touches are turned by swapping their axes, and D-pad up and down move focus within
 * the page and, at its edge, to the page above or below.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The first argument makes the base pager draw later pages first, and the transformer does
        // all the vertical placing.
        setPageTransformer(true, new VerticalPageTransformer());
        // The base pager's overscroll glow follows the horizontal axis, so overscroll is switched
        // off.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Every page change, whatever its distance, takes this many milliseconds.
     */
    public void setStableScrollDuration(final int durationMs) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // The replacement scroller ignores the duration the pager computes from distance and
            // velocity and uses durationMs instead. If the lookup fails, the default scroller
            // stays and the failure is only logged.
            scroller.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, durationMs);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Timber.w(e, "Scroll duration is not set");
        }
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        // Only presses of up and down are handled here. Releases and all other keys go to the base
        // handling, which still treats left and right as page moves.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                return moveFocus(View.FOCUS_UP, getCurrentItem() - 1);
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                return moveFocus(View.FOCUS_DOWN, getCurrentItem() + 1);
            }
        }
        return super.executeKeyEvent(event);
    }

    /**
     * Focus inside the current page is tried first. FocusFinder searches the whole pager, so a
     * candidate on a neighbouring page is rejected by isOnCurrentPage. Only then does the pager
     * change pages. On page 0, pressing up passes page -1, which fails the range check and returns
     * false, so the event is left unconsumed.
     */
    private boolean moveFocus(int direction, int page) {
        View focused = findFocus();
        View next = focused == null ? null : FocusFinder.getInstance().findNextFocus(this, focused, direction);
        if (next != null && next != focused && isOnCurrentPage(next)) {
            return next.requestFocus(direction);
        }
        if (getAdapter() != null && page >= 0 && page < getAdapter().getCount()) {
            setCurrentItem(page, true);
            return true;
        }
        return false;
    }

    /**
     * Walks up from the view to the pager's direct child, then checks whether that child's left
     * edge lies in the horizontal window currently scrolled to. With width 1080 and scrollX 2160,
     * only the child at left 2160 counts. A view whose parent chain ends before the pager gives
     * false.
     */
    private boolean isOnCurrentPage(View view) {
        float left = getScrollX();
        View child = view;
        while (child.getParent() != this) {
            if (!(child.getParent() instanceof View)) {
                return false;
            }
            child = (View) child.getParent();
        }
        return child.getLeft() >= left && child.getLeft() < left + getWidth();
    }

    /**
     * Each coordinate keeps its fraction of the view while moving to the other axis. With a
     * 1000x2000 view, (250, 1500) becomes (750, 500). The event is changed in place, and a second
     * call restores the original point.
     */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        event.setLocation((event.getY() / height) * width, (event.getX() / width) * height);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // Swapping back after interception hands the real coordinates to the children that receive
        // the event next.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike interception, the event is left swapped after the base pager handles it.
        return super.onTouchEvent(swapXY(event));
    }

    /**
     * Cancels the horizontal slide and moves each page vertically by its position instead.
     */
    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // For a 1080x1920 page at position 0.5, translationX is -540, which cancels the base
            // slide, and translationY is 960.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
