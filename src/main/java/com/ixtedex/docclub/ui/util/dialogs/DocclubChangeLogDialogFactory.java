/*
 * Change-log dialog factory that supplies no content view and a dialog width of 0, leaving the
 * superclass to decide what those values produce.
 */
package com.ixtedex.docclub.ui.util.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.common.android.lib.dialog.ChangeLogDialogFactory;

public class DocclubChangeLogDialogFactory extends ChangeLogDialogFactory {

    public DocclubChangeLogDialogFactory(Context context, String defaultMsg, DialogInterface.OnCancelListener defaultCancelListener) {
        super(context, defaultMsg, defaultCancelListener);
    }

    @Override
    public View createContentView(String title) {
        return null;
    }

    @Override
    protected int getDialogWidth() {
        return 0;
    }
}
