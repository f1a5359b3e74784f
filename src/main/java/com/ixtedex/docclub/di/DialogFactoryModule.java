package com.ixtedex.docclub.di;

import android.app.Activity;

import com.common.android.lib.dialog.ChangeLogDialogFactory;
import com.ixtedex.docclub.ui.util.dialogs.DocclubChangeLogDialogFactory;
import com.ixtedex.docclub.ui.util.dialogs.DocclubErrorDialogFactory;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;

import dagger.Provides;

/**
 * Activity-scoped dialog factories: this app's error and change-log dialogs, built on the
 * activity of the graph that includes this module.
 */
@dagger.Module(library = true, complete = false)
public class DialogFactoryModule {

    @Provides
    ErrorDialogFactory provideErrorDialogFactory(final Activity activity) {
        return new DocclubErrorDialogFactory(activity, activity.getString(android.R.string.ok), null, null);
    }

    @Provides
    ChangeLogDialogFactory provideChangeLogDialogFactory(final Activity activity) {
        return new DocclubChangeLogDialogFactory(activity, null, null);
    }
}
