/*
 * Supplies builders that set a message and then create a modal loading view.
 */
package com.common.android.lib.views;

public interface LoadingViewFactory {
	Builder getBuilder();

	public interface Builder {
		Builder setMessage(String message);
		ModalLoadingView build();
	}
}
