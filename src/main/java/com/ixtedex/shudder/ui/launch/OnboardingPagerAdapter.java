/*
 * Supplies one onboarding page per OnboardingEnum constant, in declaration order, inflating a
 * fresh view each time and returning that view as the page key.
 */
package com.ixtedex.shudder.ui.launch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class OnboardingPagerAdapter extends PagerAdapter {

  private Context mContext;

  public OnboardingPagerAdapter(Context context) {
    mContext = context;
  }

  @Override
  public Object instantiateItem(ViewGroup collection, int position) {
    // Position indexes values() directly, so it is valid only below getCount; the layout root must
    // be a ViewGroup or the cast throws.
    ViewGroup group = (ViewGroup) LayoutInflater.from(mContext)
        .inflate(OnboardingEnum.values()[position].getLayoutResId(), collection, false);

    collection.addView(group);
    return group;
  }

  @Override
  public void destroyItem(ViewGroup collection, int position, Object view) {
    collection.removeView((View) view);
  }

  @Override
  public int getCount() {
    return OnboardingEnum.values().length;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
