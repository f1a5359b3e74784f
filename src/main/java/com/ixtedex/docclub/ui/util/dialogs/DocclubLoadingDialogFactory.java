/*
 * Builds loading dialogs. createContentView inflates a layout that holds a message and a
 * LoadingView and starts the LoadingView. getBuilder returns a builder: setMessage stores the
 * text, and build wraps that content in a framework AlertDialog whose width is fixed when it is
 * shown. setMessage has to come before build, or the content view receives a null message.
 */
package com.ixtedex.docclub.ui.util.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.common.android.lib.dialog.AlertDialogModalLoadingView;
import com.common.android.lib.dialog.LoadingDialogFactory;
import com.common.android.lib.views.LoadingViewFactory;
import com.common.android.lib.views.ModalLoadingView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.views.LoadingView;

public class DocclubLoadingDialogFactory extends LoadingDialogFactory{


    public DocclubLoadingDialogFactory(Context context, String defaultMsg, DialogInterface.OnCancelListener defaultCancelListener) {
        super(context, defaultMsg, defaultCancelListener);
    }

    @Override
    public View createContentView(String msg) {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
        TextView msgView = (TextView)content.findViewById(R.id.tv_loading_message);
        LoadingView loadingView = (LoadingView)content.findViewById(R.id.loading_view);
        msgView.setText(msg);
        // The loading view starts before the dialog is displayed, so it is already running when
        // the dialog appears.
        loadingView.show();
        return content;
    }



    @Override
    protected int getDialogWidth() {

        return getContext().getResources().getDimensionPixelSize(R.dimen.loading_dialog_width);
    }

    @Override
    public LoadingViewFactory.Builder getBuilder() {
        return new LoadingViewFactory.Builder() {

            // Stays null until setMessage runs, and build passes it on as it is.
            String title;

            @Override
            public ModalLoadingView build() {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setView(createContentView(title));

                final AlertDialog alertDialog = builder.create();
                // The width is applied in the on-show listener, each time the dialog is shown,
                // once its window exists.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
                        // Only the width is replaced, taken in pixels from the dimension resource,
                        // and the other window attributes keep their values.
                        layoutParams.width = getDialogWidth();
                        alertDialog.getWindow().setAttributes(layoutParams);
                    }
                });
                return new AlertDialogModalLoadingView(alertDialog);
            }

            @Override
            public LoadingViewFactory.Builder setMessage(String message) {
                this.title = message;
                return this;
            }
        };

    }
}
