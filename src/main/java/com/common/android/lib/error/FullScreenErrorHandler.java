/*
 * Builds a full-screen error view and adds it to the given container. The view shows the message,
 * wires the support button to the caller's listener, and hides the sub-message for the
 * ACCES_DENIED status. Dagger shares one instance, which keeps no state between calls.
 */
package com.common.android.lib.error;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvStreamsResponseError;
import com.common.android.lib.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FullScreenErrorHandler {

    @Inject
    public FullScreenErrorHandler() {
    }

    public void showError(ViewGroup container, String errorMessage, IvStreamsResponseError.StatusCodes errorCode, View.OnClickListener getSupportListener) {
        // The view is inflated with no parent, so the XML root's layout params are dropped; that
        // is why MATCH_PARENT params are set before it is added.
        LinearLayout errorLayout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.view_full_screen_error, null);
        if (errorCode == IvStreamsResponseError.StatusCodes.ACCES_DENIED) {
            ((TextView) errorLayout.findViewById(R.id.full_screen_error_sub_message)).setVisibility(View.INVISIBLE);
        }
        ((TextView) errorLayout.findViewById(R.id.full_screen_error_message)).setText(errorMessage);
        errorLayout.findViewById(R.id.full_screen_error_get_support).setOnClickListener(getSupportListener);
        errorLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        container.addView(errorLayout);
    }
}
