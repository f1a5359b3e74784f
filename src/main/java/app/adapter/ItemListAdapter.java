/*
 * Adds insert and remove at a position to BaseRecyclerAdapter. setItems always rebuilds the list
 * as clear, optional reset, then append, without any diff.
 */
package app.adapter;

import java.util.List;

public abstract class ItemListAdapter extends BaseRecyclerAdapter {

    protected boolean loading = false;

    public void addItem(Object item) {
        this.items.add(item);
        notifyItemInserted(this.items.size() - 1);
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void insertItem(int position, Object item) {
        this.items.add(position, item);
        notifyItemInserted(position);
    }

    public boolean isLastPosition(int position) {
        return position == this.items.size() - 1;
    }

    public abstract boolean needsReset();

    public abstract void onReset();

    public void removeItem(int position) {
        // Negative positions, such as -1 from a failed indexOf, are ignored.
        if (position > -1) {
            this.items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void setItems(List list) {
        // clearItems announces a full change, onReset runs only when needsReset returns true, and
        // addAll then announces the new range starting at 0. createDiffCallback is never consulted
        // here.
        clearItems();
        if (needsReset()) {
            onReset();
        }
        if (list != null) {
            addAll(list);
        }
    }
}
