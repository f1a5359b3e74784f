/*
 * Forwards a View click to a shared Listener, tagged with the integer source id given at
 * construction, so one Listener can serve several views and tell them apart by that id.
 */
package peldavan.shudder.generated.callback;

import androidx.annotation.Nullable;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
