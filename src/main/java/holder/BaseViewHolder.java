package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OnboardingCallback;

/**
 * A view holder of BaseRecyclerAdapter: it binds one item and gets the adapter's listener and
 * lifecycle calls.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected OnboardingCallback listener;

    /** The item of the last bind. */
    protected Object data;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setListener(OnboardingCallback listener) {
        this.listener = listener;
    }

    public void bind(Object item) {
        this.data = item;
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onFailedToRecycle() {
    }

    public void onRecycled() {
    }
}
