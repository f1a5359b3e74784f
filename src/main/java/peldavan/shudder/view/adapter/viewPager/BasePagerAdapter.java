/*
 * Base for ViewPager adapters whose pages are data-binding layouts. instantiateItem inflates the
 * subclass's layout from getResId, adds its root to the container, lets the subclass bind it, and
 * returns the binding itself as the page key; isViewFromObject and destroyItem resolve that key
 * back to its root view. The page count follows dataSet, which addData replaces wholesale. A
 * PagerAdapterHandler is kept for subclasses to forward control and playback requests.
 */
package peldavan.shudder.view.adapter.viewPager;

import peldavan.shudder.data.repo.api.models.video.Video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.lib.ui.contract.RequiresResId;

import java.util.ArrayList;
import java.util.List;

abstract public class BasePagerAdapter<T extends ViewDataBinding, DataType> extends PagerAdapter implements RequiresResId {

    protected final List<DataType> dataSet = new ArrayList<>();
    /**
     * Created from the first parent's context and reused for every later page.
     */
    private LayoutInflater layoutInflater;
    protected final PagerAdapterHandler pagerAdapterHandler;

    public BasePagerAdapter(PagerAdapterHandler pagerAdapterHandler) {
        super();
        this.pagerAdapterHandler = pagerAdapterHandler;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object item) {
        // The cast works because instantiateItem returns the binding, not the view.
        container.removeView(((T) item).getRoot());
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        T itemBinding = onCreateViewHolder(container, position);
        container.addView(itemBinding.getRoot());
        onBindViewHolder(itemBinding, position);
        return itemBinding;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((T) object).getRoot();
    }

    /**
     * The second argument receives the page position from instantiateItem, not a view type.
     */
    protected T onCreateViewHolder(ViewGroup parent, int viewType) {
        initLayoutInflater(parent);
        return DataBindingUtil.inflate(layoutInflater, getResId(), parent, false);
    }

    private void initLayoutInflater(View parent) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
    }

    protected abstract void onBindViewHolder(@NonNull T holder, int position);

    @Override
    public final int getCount() {
        return dataSet.size();
    }

    /**
     * Replaces rather than appends: the list is cleared, refilled and the pager told to refresh. A
     * null list throws in addAll.
     */
    public final void addData(List<DataType> list) {
        dataSet.clear();
        dataSet.addAll(list);
        notifyDataSetChanged();
    }

    public interface PagerAdapterHandler {
        void showControls();

        void playVideo(Video video);
    }
}
