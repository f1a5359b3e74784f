/*
 * Page adapter backed by a list of carousel items. Subclasses supply the fragments: position 0
 * always gets the HD fragment and every later position gets the default one. updateData replaces
 * the whole list and refreshes the pager. getItemData reads items back with bounds checks.
 */
package com.lib.adapter.vp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCarouselsFragmentAdapter<T> extends FragmentPagerAdapter implements CarouselAdapter<T> {

    private List<T> carousels = new ArrayList<>();

    public BaseCarouselsFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? getHdFragment(position) : getDefaultFragment(position);
    }

    @Override
    public int getCount() {
        return carousels.size();
    }

    @Override
    public void updateData(List<T> list) {
        // The list is copied into the adapter's own list, so later changes to the caller's list
        // are not seen.
        carousels.clear();
        carousels.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public T getItemData(int position) {
        // Empty or out-of-range positions return null instead of throwing; for example, position 3
        // on a 3-item list gives null.
        return carousels.isEmpty() || position < 0 || position >= carousels.size() ? null : carousels.get(position);
    }
}
