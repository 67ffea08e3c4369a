package com.gartelor.android.compat;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Captures the application context before any renderer work can start.
 *
 * ContentProvider instances are created before the Application's onCreate and
 * before any Activity or Service, so the renderer decision has a Context early.
 */
public final class NeRendererInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // getContext() can return null, and attach would dereference it.
        if (getContext() != null) {
            NeRenderer.attach(getContext());
        }
        // Returning true reports a successful start; the provider serves no data.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // The query methods do nothing. The provider exists only so that onCreate runs early.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}
