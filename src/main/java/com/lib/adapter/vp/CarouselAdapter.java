/*
 * Contract for carousel pager adapters: fragment factories for HD and default pages, replacement
 * of the item list, and item lookup by position.
 */
package com.lib.adapter.vp;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface CarouselAdapter<T> {

    Fragment getHdFragment(int position);

    Fragment getDefaultFragment(int position);

    void updateData(List<T> list);
    T getItemData(int position);
}
