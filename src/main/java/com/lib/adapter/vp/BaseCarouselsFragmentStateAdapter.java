/*
 * State-saving page adapter for a carousel list that can also insert or remove a single page while
 * a VerticalViewPager shows it. Subclasses build fragments through createFragment and track them
 * in fragmentsList. getItemPosition reads that list, so a fragment that is no longer tracked is
 * dropped. Insert and remove detach the adapter, edit the lists, reattach it, and then restore the
 * page the user was on.
 */
package com.lib.adapter.vp;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lib.widget.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCarouselsFragmentStateAdapter<T> extends FragmentStatePagerAdapter implements CarouselAdapter<T> {

    private static final String TAG = BaseCarouselsFragmentStateAdapter.class.getSimpleName();

    protected List<T> carousels = new ArrayList<>();
    protected List<Fragment> fragmentsList = new ArrayList<>();

    public BaseCarouselsFragmentStateAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return carousels.size();
    }

    @Override
    public void updateData(List<T> list) {
        carousels.clear();
        carousels.addAll(list);
        notifyDataSetChanged();
    }

    protected abstract Fragment createFragment(int position);

    public void addCarousel(VerticalViewPager viewPager, T carousel, int position) {
        Log.d(TAG, "addCarousel - " + position);
        // Only positions inside the current list are accepted, so inserting at size() to append
        // does nothing.
        if (position >= carousels.size()) return;

        int currentItem = viewPager.getCurrentItem();
        // The adapter is detached before the lists change, so the pager rebuilds its pages from
        // the edited list when the adapter is set again.
        viewPager.setAdapter(null);
        carousels.add(position, carousel);
        createFragment(position);
        viewPager.setAdapter(this);
        notifyDataSetChanged();
        // The saved page moves by one when the insert lands before it: on page 4, an insert at 2
        // restores page 5. The move runs 300 ms later on this thread's looper.
        new Handler().postDelayed(() -> viewPager.setCurrentItem(currentItem > position ? currentItem + 1 : currentItem), 300);
    }

    public void removeCarousel(VerticalViewPager viewPager, int position) {
        Log.d(TAG, "removeCarousel - " + position);
        int currentItem = viewPager.getCurrentItem();
        viewPager.setAdapter(null);
        carousels.remove(position);
        fragmentsList.remove(position);
        viewPager.setAdapter(this);
        notifyDataSetChanged();
        // A remove before the saved page moves it back by one: on page 4, a remove at 2 restores
        // page 3. A remove at the current page keeps the index, which then shows the next item.
        new Handler().postDelayed(() -> viewPager.setCurrentItem(currentItem > position ? currentItem - 1 : currentItem), 300);
    }

    public boolean hasCarousel(T carousel) {
        return carousels != null && carousels.contains(carousel);
    }

    @Override
    public T getItemData(int position) {
        return carousels.isEmpty() || position < 0 || position >= carousels.size() ? null : carousels.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager to destroy that page, and a tracked fragment reports its
        // index in fragmentsList.
        return fragmentsList.contains(object) ? fragmentsList.indexOf(object) : POSITION_NONE;
    }
}
