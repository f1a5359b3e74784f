/*
 * Holds a list of items for a RecyclerView with two view types: 0 is built by createItemHolder and
 * filled by bindItem, and 1 is built by createFooterHolder and filled by bindFooter.
 * RecyclerView's default getItemViewType returns 0, so footers appear only if a subclass overrides
 * it. The loading flag marks that the last list entry is a loading indicator, and
 * removeLoadingIndicator removes that entry.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HeaderFooterAdapter extends RecyclerView.Adapter {

    protected List items = new ArrayList();
    protected boolean loading = false;

    private void removeItem(Object item) {
        int index = this.items.indexOf(item);
        // indexOf finds the first equal element; an item that is not in the list gives -1 and is
        // ignored.
        if (index > -1) {
            this.items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void addItem(Object item) {
        this.items.add(item);
        // Each element is announced as its own insertion at the end, so addItems sends one
        // notification per element.
        notifyItemInserted(this.items.size() - 1);
    }

    public void addItems(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            addItem(it.next());
        }
    }

    protected abstract void bindFooter(RecyclerView.ViewHolder holder);

    protected abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public void clear() {
        this.loading = false;
        // Empties the list from the front, one notifyItemRemoved per element, so each removal can
        // animate.
        while (getItemCount() > 0) {
            removeItem(getItem(0));
        }
    }

    protected abstract RecyclerView.ViewHolder createFooterHolder(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder createItemHolder(ViewGroup parent);

    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public boolean isLastPosition(int position) {
        return position == this.items.size() - 1;
    }

    public void removeLoadingIndicator() {
        if (!this.loading) {
            return;
        }
        this.loading = false;
        // Targets the last index (with 5 entries, index 4) and removes it only when that entry is
        // non-null.
        int size = this.items.size() != 0 ? this.items.size() - 1 : 0;
        if (getItem(size) != null) {
            this.items.remove(size);
            notifyItemRemoved(size);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // View types other than 0 and 1 bind nothing.
        if (itemViewType == 0) {
            bindItem(holder, position);
        } else if (itemViewType == 1) {
            bindFooter(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            if (viewType != 1) {
                // Unknown view types get no holder.
                return null;
            }
            return createFooterHolder(parent);
        }
        return createItemHolder(parent);
    }

    public void setItems(List list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }
}
