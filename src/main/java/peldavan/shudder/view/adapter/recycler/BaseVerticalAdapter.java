package peldavan.shudder.view.adapter.recycler;

import peldavan.shudder.R;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class is base class for adapters in vertical lists.
 * Different rows require different data item layouts they can be implement here
 */
public abstract class BaseVerticalAdapter<T, U extends ViewDataBinding> extends BaseRvAdapter<T, U> {
    @Override
    public final BindableViewHolder<U> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BindableViewHolder<U> uBindableViewHolder = super.onCreateViewHolder(parent, viewType);
        // Each item fills the parent minus its bottom padding and default_padding_22. For example,
        // 1000 px - 40 px - 22 px gives 938 px. The parent's height is read at creation, so it is
        // 0 if the parent has not been laid out.
        uBindableViewHolder.binding.getRoot().getLayoutParams().height =
                parent.getHeight() - parent.getPaddingBottom() - parent.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.default_padding_22);
        return uBindableViewHolder;
    }

}
