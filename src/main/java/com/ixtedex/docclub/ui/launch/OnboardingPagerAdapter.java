/*
 * Feeds the onboarding ViewPager one inflated page per OnboardingEnum constant, indexed by
 * position. instantiateItem inflates a page, adds it to the container and returns the view itself
 * as the page key. That is why isViewFromObject compares by identity and destroyItem casts the key
 * back to a View to remove it.
 */
package com.ixtedex.docclub.ui.launch;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class OnboardingPagerAdapter extends PagerAdapter {
    private Context mContext;
    private OnboardingClickListener listener;

    public OnboardingPagerAdapter(Context context, OnboardingClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(this.mContext);
        // Inflating with attachToRoot false and then calling addView keeps the returned object the
        // page root itself, which the identity check relies on.
        ViewGroup layout = (ViewGroup) inflater.inflate(OnboardingEnum.values()[position].getLayoutResId(), collection, false);
        BaseTextView exploreButton = (BaseTextView) layout.findViewById(R.id.btn_explore_now);
        // Only pages whose layout contains btn_explore_now get a click handler; other pages, or a
        // null listener, leave the button without one.
        if (exploreButton != null && this.listener != null) {
            exploreButton.setOnClickListener(v -> this.listener.onExploreClicked());
        }
        collection.addView(layout);
        return layout;
    }

    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    public int getCount() {
        return OnboardingEnum.values().length;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
