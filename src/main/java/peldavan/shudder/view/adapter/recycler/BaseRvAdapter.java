/*
 * Base RecyclerView adapter that keeps its items in one mutable list and inflates each row with
 * data binding, using the layout id from the subclass's getResId. The inflater is created when the
 * adapter attaches to a RecyclerView and dropped on detach, so view holders can only be created
 * while attached. There are two ways to replace the data. updateDataSet swaps the contents without
 * notifying, leaving notification to the caller. updateWithDiffUtil diffs against the subclass
 * callback and dispatches only the changes.
 */
package peldavan.shudder.view.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.ui.contract.RequiresResId;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is base class for adapters in all lists.
 * DataBinding support declared here and only specific for concrete row binding:
 * - row item layout id
 * - row item specific behaviour - buttons actions and animation
 */
public abstract class BaseRvAdapter<T, U extends ViewDataBinding> extends RecyclerView.Adapter<BindableViewHolder<U>> implements RequiresResId {
    private LayoutInflater layoutInflater;
    /**
     * The list instance never changes; contents are replaced in place. getDataSet therefore
     * returns a live list that reflects later updates, and edits made through it change the
     * adapter's data.
     */
    protected final List<T> dataSet = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void updateDataSet(List<T> data) {
        // Sends no notification, so the caller must notify or rows stay stale. A null argument
        // throws from addAll after the list has already been cleared.
        dataSet.clear();
        dataSet.addAll(data);
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    public final void clearData() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    private void initLayoutInflater(Context context) {
        // Keeps the first inflater if the adapter is attached to more than one RecyclerView, but
        // detaching from any of them clears it.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
    }

    public boolean hasItems() {
        return !dataSet.isEmpty();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        initLayoutInflater(recyclerView.getContext());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        layoutInflater = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public BindableViewHolder<U> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Relies on the inflater created at attach time; this call fails if the adapter is not
        // attached.
        return new BindableViewHolder<>(DataBindingUtil.inflate(layoutInflater, getResId(), parent, false));
    }

    protected DiffUtil.Callback getCallback(final List<T> oldDataSet, final List<T> newDataSet) {
        // Subclasses that call updateWithDiffUtil must override this; the default throws.
        throw new RuntimeException("Not implemented :getCallback");
    }

    /**
     * Replaces the data using {@link DiffUtil} and dispatches only the changes
     */
    public final DiffUtil.DiffResult updateWithDiffUtil(List<T> dataSet) {
        // A null list returns null and leaves the current data and the views untouched.
        if (dataSet == null) return null;
        // The diff runs synchronously and must come before the clear below. The callback reads
        // this.dataSet, the same list instance that gets cleared, so clearing first would make the
        // old list look empty.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(getCallback(this.dataSet, dataSet));
        this.dataSet.clear();
        this.dataSet.addAll(dataSet);
        // Dispatched only after the list holds the new items, so the resulting rebinds read the
        // new data.
        diffResult.dispatchUpdatesTo(this);
        return diffResult;
    }
}
