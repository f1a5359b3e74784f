/*
 * Keeps the items of a RecyclerView and forwards each RecyclerView holder callback to a
 * BaseViewHolder hook. Binding sets the shared listener and then calls bind, recycling clears the
 * listener and then calls onRecycled, and attach, detach and failed recycles call their matching
 * hooks. setItems replaces the list through a DiffUtil result when a subclass returns a callback
 * from createDiffCallback, and otherwise with a full notifyDataSetChanged. Every callback casts
 * its holder, so each holder this adapter creates must be a BaseViewHolder.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger2;
import holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {

    protected final List items = new ArrayList();
    protected OnboardingCallback listener;

    /**
     * Static, so one flag covers every adapter; when true, bindItem logs each bind with its
     * position and the list size.
     */
    public static Boolean debug = false;


    /**
     * The inserted range starts at the old size: 3 items plus a list of 2 gives
     * notifyItemRangeInserted(3, 2).
     */
    public void addAll(List list) {
        int sizeBefore = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(sizeBefore, list.size());
    }

    /**
     * Returning null makes setItems fall back to notifyDataSetChanged. It is called before items
     * change, so a subclass callback can compare the current items with the incoming list.
     */
    protected DiffUtil.Callback createDiffCallback(List list) {
        return null;
    }

    public Object getItemAt(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItemAt(position);
        // Items that implement ViewTyped choose their own view type; any other item gets the
        // superclass default.
        if (item instanceof ViewTyped) {
            return ((ViewTyped) item).getViewType();
        }
        return super.getItemViewType(position);
    }

    /**
     * Returns the live list, so changes made through it send no notify calls.
     */
    public List getItems() {
        return this.items;
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public void attachHolder(BaseViewHolder baseViewHolder) {
        baseViewHolder.onAttached();
    }

    public void bindItem(BaseViewHolder baseViewHolder, int position) {
        Object item = this.items.get(position);
        // The listener is set before bind so that it is already available while the holder binds.
        baseViewHolder.setListener(this.listener);

        if (debug) {
            Logger2.d("-------------------- item is %s , position - %d , items size - %d", item, position, this.items.size());
        }

        baseViewHolder.bind(item);
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void detachHolder(BaseViewHolder baseViewHolder) {
        baseViewHolder.onDetached();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return recycleFailedHolder((BaseViewHolder) holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        attachHolder((BaseViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        detachHolder((BaseViewHolder) holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        releaseHolder((BaseViewHolder) holder);
    }

    public boolean recycleFailedHolder(BaseViewHolder baseViewHolder) {
        baseViewHolder.onFailedToRecycle();
        // The holder hook runs first, and the superclass decides the returned answer.
        return super.onFailedToRecycleView(baseViewHolder);
    }

    public void releaseHolder(BaseViewHolder baseViewHolder) {
        // Clearing the listener keeps a recycled holder from holding onto this adapter's listener
        // until its next bind.
        baseViewHolder.setListener(null);
        baseViewHolder.onRecycled();
    }

    public void setItems(List list) {

        DiffUtil.Callback diffCallback = createDiffCallback(list);

        if (diffCallback != null) {
            // The diff is calculated while items still holds the old contents. It is dispatched
            // only after the replacement, so RecyclerView reads the new list when it rebinds.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
            this.items.clear();
            if (list != null) {
                this.items.addAll(list);
            }
            diffResult.dispatchUpdatesTo(this);
        } else {
            this.items.clear();
            if (list != null) {
                this.items.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    public void setListener(OnboardingCallback listener) {
        this.listener = listener;
    }

    public interface ViewTyped {
        int getViewType();
    }

}
