/*
 * Binds one item onto a RecyclerView holder and adds that to OnboardingCallback.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemBinder extends OnboardingCallback {
    void bind(Object item, RecyclerView.ViewHolder holder);
}
