/*
 * Bridges Android loaders to RxJava subjects for three download lists. init starts or restarts one
 * CursorLoader per id in loaderIds, and onCreateLoader points each loader at the asset manager's
 * queued, downloaded or expired content URI. onLoadFinished turns the cursor into a VirtuosoEntry
 * list and pushes it to the matching subject; onLoaderReset pushes an empty list instead. Each
 * loader id is also the category number stored in every entry, so ids 1, 10 and 11 must match the
 * status checks in VirtuosoEntry. Subscribers must attach before loads finish, because a
 * PublishSubject does not replay earlier lists.
 */
package com.ixtedex.shudder.common.penthera.inbox;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.penthera.virtuososdk.client.IAssetManager;

import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class PentheraLoaderManager implements LoaderManager.LoaderCallbacks<Cursor> {

    private FragmentActivity mActivity;

    private IAssetManager mAssetManager;

    /**
     * These ids double as the list categories passed to cursorToList, so changing one also means
     * changing isAssetStatusQueued, isAssetStatusDownloaded or isAssetStatusExpired.
     */
    private static final int[] loaderIds = {1, 10, 11};

    public static final String[] PROJECTION = VirtuosoEntry.PROJECTION;

    /**
     * A PublishSubject emits only to current subscribers, so a list pushed before anyone
     * subscribes is lost.
     */
    private PublishSubject<List<VirtuosoEntry>> mQueued = PublishSubject.create();

    private PublishSubject<List<VirtuosoEntry>> mDownloaded = PublishSubject.create();

    private PublishSubject<List<VirtuosoEntry>> mExpired = PublishSubject.create();

    public PentheraLoaderManager(FragmentActivity activity, IAssetManager assetManager) {
        mActivity = activity;
        mAssetManager = assetManager;
    }

    /**
     * A loader that already exists is restarted rather than initialised, so a repeated init
     * discards the old loader and queries again instead of redelivering its last cursor.
     */
    public void init() {
        Timber.i("init ");
        LoaderManager loaderManager = mActivity.getSupportLoaderManager();

        for (int id : loaderIds) {
            Loader<Cursor> loader = loaderManager.getLoader(id);

            if (loader != null) {
                loaderManager.restartLoader(id, null, this);
            } else {
                loaderManager.initLoader(id, null, this);
            }
        }
    }

    public void onDestroy() {

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Timber.i("onCreateLoader " + id);

        Loader<Cursor> l = null;

        if (mAssetManager != null) {
            if (id == 1) {
                Timber.d("Creating Queued Loader");
                Uri uri = mAssetManager.getQueue().CONTENT_URI();
                // Null selection, arguments and sort order fetch every row in the provider's
                // default order, with columns in the PROJECTION order that the VirtuosoEntry
                // cursor constructor reads by index.
                l = new CursorLoader(mActivity, uri, PROJECTION, null, null, null);
            } else if (id == 10) {
                Timber.d("Creating Downloaded Loader");
                Uri uri = mAssetManager.getDownloaded().CONTENT_URI();
                l = new CursorLoader(mActivity, uri, PROJECTION, null, null, null);
            } else if (id == 11) {
                Timber.d("Creating Expired Loader");
                Uri uri = mAssetManager.getExpired().CONTENT_URI();
                l = new CursorLoader(mActivity, uri, PROJECTION, null, null, null);

            }
        }
        return l;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor c) {
        Timber.i("onLoadFinished");

        if (loader != null && mAssetManager != null) {

            int id = loader.getId();

            if (id == 1) {
                Timber.d("Finish Queued Loader " + c.getCount());
                // Registering the list's content URI on the cursor lets the loader reload, and
                // call onLoadFinished again, when the provider reports a change on that URI.
                c.setNotificationUri(mActivity.getContentResolver(), mAssetManager.getQueue().CONTENT_URI());
                mQueued.onNext(VirtuosoEntry.cursorToList(c, 1));

            } else if (id == 10) {
                Timber.d("Finish Downloaded Loader " + c.getCount());
                c.setNotificationUri(mActivity.getContentResolver(), mAssetManager.getDownloaded().CONTENT_URI());
                mDownloaded.onNext(VirtuosoEntry.cursorToList(c, 10));

            } else if (id == 11) {
                Timber.d("Finish Expired Loader " + c.getCount());
                c.setNotificationUri(mActivity.getContentResolver(), mAssetManager.getExpired().CONTENT_URI());
                mExpired.onNext(VirtuosoEntry.cursorToList(c, 11));
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Timber.i("onLoaderReset");

        // Unlike onLoadFinished, this does not check the asset manager, so subscribers are cleared
        // even when none was supplied.
        if (loader != null) {
            int id = loader.getId();

            if (id == 1) {
                Timber.d("onLoaderReset Queue Loader");
                // The empty list tells subscribers to drop entries that were built from the cursor
                // being released.
                mQueued.onNext(Collections.emptyList());

            } else if (id == 10) {
                Timber.d("onLoaderReset Downloaded Loader");
                mDownloaded.onNext(Collections.emptyList());

            } else if (id == 11) {
                Timber.d("onLoaderReset Expired Loader");
                mExpired.onNext(Collections.emptyList());
            }
        }
    }

    public PublishSubject<List<VirtuosoEntry>> getQueued() {
        return mQueued;
    }

    public PublishSubject<List<VirtuosoEntry>> getDownloaded() {
        return mDownloaded;
    }

    public PublishSubject<List<VirtuosoEntry>> getExpired() {
        return mExpired;
    }
}
