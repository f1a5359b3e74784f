// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): its content provider, which
// apps subclass and declare under their own authority. It serves the download engine's lists at
// content://authority/queue, /downloaded and /expired; the lists are changed only through the SDK.
package com.penthera.virtuososdk.database.impl.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.penthera.virtuososdk.client.AssetQueue;

public abstract class VirtuosoSDKContentProvider extends ContentProvider {
    private static String authority;

    public static synchronized void setAuthority(String contentAuthority) {
        authority = contentAuthority;
    }

    public static synchronized String getContentAuthority() {
        return authority;
    }

    protected abstract String getAuthority();

    @Override
    public boolean onCreate() {
        if (getContentAuthority() == null) {
            setAuthority(getAuthority());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = AssetQueue.getInstance(getContext()).query(uri.getLastPathSegment(), projection);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd.virtuoso.asset";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Assets are queued through the SDK");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Assets are deleted through the SDK");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Assets are changed through the SDK");
    }
}
