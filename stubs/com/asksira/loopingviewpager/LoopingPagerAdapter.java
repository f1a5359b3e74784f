// Stand-in for loopingviewpager's LoopingPagerAdapter, not served here. When infinite and holding
// more than one item, it adds a copy of the last item before the first page and a copy of the
// first item after the last page, so LoopingViewPager can wrap around; subclasses inflate and bind
// each page for its position in the item list.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected List<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList == null ? new ArrayList<T>() : itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    public int getItemViewType(int listPosition) {
        return 0;
    }

    public T getItem(int listPosition) {
        return itemList.get(listPosition);
    }

    public void setItemList(List<T> itemList) {
        this.itemList = itemList == null ? new ArrayList<T>() : itemList;
        notifyDataSetChanged();
    }

    public int getListCount() {
        return itemList.size();
    }

    public boolean isLooping() {
        return isInfinite && itemList.size() > 1;
    }

    /** The position in the item list shown at the given pager position. */
    public int getListPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        int count = itemList.size();
        return ((position - 1) % count + count) % count;
    }

    @Override
    public int getCount() {
        return isLooping() ? itemList.size() + 2 : itemList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        int viewType = getItemViewType(listPosition);
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
