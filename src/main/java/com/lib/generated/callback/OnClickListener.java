/*
 * Turns a view click into a call on a shared Listener and tags the call with a source id fixed at
 * construction. One Listener can serve many clickable views and tell them apart by that id.
 */
package com.lib.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.lib.generated.callback.OnClickListener.Listener mListener;
	final int mSourceId;
    public OnClickListener(com.lib.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
		mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the stored id and the clicked view on every click. mListener must be non-null, or
        // the click throws.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
