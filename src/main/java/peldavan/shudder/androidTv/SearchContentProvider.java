/*
 * Answers the system's search queries with rows built by SearchableCursor from the app's search
 * API. The query runs on the caller's thread and waits for the network result. Insert, delete and
 * update are unsupported, so the provider is read-only.
 */
package peldavan.shudder.androidTv;

import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.search.SearchResponse;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SearchContentProvider extends ContentProvider {
    private CompositeDisposable compositeDisposable;

    @Override
    public boolean onCreate() {
        Log.d("SearchContentProvider", "onCreate");
        compositeDisposable = new CompositeDisposable();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        Log.d("SearchContentProvider", "query");
        compositeDisposable.clear();
        // The search text arrives as the first selection argument. Without it the method returns
        // null, so the system shows no results.
        if (selectionArgs != null && selectionArgs.length > 0) {
            String query = selectionArgs[0];
            Log.d("SearchContentProvider", "query == " + query);
            // Blocks the calling thread until the search completes, with the request itself
            // running on the io scheduler. An error from the search is thrown from blockingGet to
            // the caller.
            // The system may start the app for this query alone: then the device is registered
            // first, as the home channel's worker does (Repository.getFeaturedHero).
            Repository repository = Repository.getInstance();
            SearchResponse response = (repository.isDeviceSet() ? repository.getSearchSingle(query)
                    : repository.getAuthenticationManager().getRegistrationDeviceInfo()
                    .doOnSuccess(repository::onDeviceInfoLoaded)
                    .flatMap(deviceInfo -> repository.getSearchSingle(query)))
                    .subscribeOn(Schedulers.io()).blockingGet();
            Log.d("SearchContentProvider", "query is succsessful");
            // The cursor keeps only non-live videos from the response, so a non-empty response can
            // still give an empty cursor.
            return new SearchableCursor(response);
        }
        Log.d("SearchContentProvider", "query is null");
        return null;
    }

    @Override
    public String getType(Uri uri) {
        Log.d("SearchContentProvider", "getType");
        // No MIME type is given for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are rejected, since results come only from the remote search.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection,
            String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values,
        String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        Log.d("SearchContentProvider", "query cancellationSignal long");
       // The base implementation calls the five-argument query without the signal, so cancelling
       // does not stop the blocking search.
       return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        Log.d("SearchContentProvider", "query cancellationSignal");
        compositeDisposable.clear();

        // The base implementation turns queryArgs into selection arguments and calls the
        // six-argument query, which ends in the same blocking search.
        return super.query(uri, projection, queryArgs, cancellationSignal);
    }
}
