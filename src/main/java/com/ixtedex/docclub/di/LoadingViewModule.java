package com.ixtedex.docclub.di;

import android.app.Activity;

import com.common.android.lib.dialog.LoadingDialogFactory;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.util.dialogs.DocclubLoadingDialogFactory;

import dagger.Provides;

/**
 * Activity-scoped loading dialogs of this app, built on the activity of the graph.
 */
@dagger.Module(library = true, complete = false)
public class LoadingViewModule {

    @Provides
    LoadingDialogFactory provideLoadingDialogFactory(final Activity activity) {
        return new DocclubLoadingDialogFactory(activity, activity.getString(R.string.loading), null);
    }
}
