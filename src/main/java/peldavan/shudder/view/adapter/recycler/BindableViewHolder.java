/*
 * Row holder that keeps the row's data binding so adapters can set binding variables; the view
 * handed to RecyclerView is the binding's root.
 */
package peldavan.shudder.view.adapter.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindableViewHolder<U extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final U binding;

    public BindableViewHolder(U binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
