/*
 * Data fetcher with three modes chosen by kind. Kind 0 resolves a content URI to a file path
 * through its _data column and yields a File. Kind 1 decodes a byte array with the ByteLoader held
 * in cachedStream. Kind 2, set by the second constructor, decodes a data URL into a stream kept
 * for cleanup to close. Each mode reports to the callback before loadData returns.
 */
package app.remoteconfig;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class StreamDataFetcher implements DataFetcher {
    public static final String[] PROJECTION = {"_data"};
    /**
     * What source and cachedStream hold depends on kind: a Context and a Uri for 0, a byte array
     * and a ByteLoader for 1, and a URL string and the decoded stream for 2.
     */
    public final int kind;
    public final Object source;
    public Object cachedStream;

    public StreamDataFetcher(int kind, Object source, Object cachedStream) {
        this.kind = kind;
        this.source = source;
        this.cachedStream = cachedStream;
    }

    private final void releaseLock() {
    }

    private final void releaseSource() {
    }

    private final void releaseBuffer() {
    }

    private final void releaseCache() {
    }

    private final void releaseStream() {
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return File.class;
            case 1:
                // Kind 1 reports whatever class its loader produces.
                return ((ByteLoader) this.cachedStream).getDataClass();
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void cleanup() {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                // ByteArrayInputStream.close has no effect, so the caught IOException is ignored.
                try {
                    ((ByteArrayInputStream) this.cachedStream).close();
                } catch (IOException e) {
                }
                break;
        }
    }

    @Override
    public final void loadData(LoadPriority priority, Callback4 callback) {
        switch (kind) {
            case 0: {
                ContentResolver contentResolver = ((Context) this.source).getContentResolver();
                Uri uri = (Uri) this.cachedStream;
                // Only the _data column is requested. A null cursor, an empty result or a null
                // column value all leave path empty and end in a FileNotFoundException.
                Cursor cursor = contentResolver.query(uri, PROJECTION, null, null, null);
                String path = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        // Closing in finally releases the cursor even when getColumnIndexOrThrow
                        // throws for a missing column.
                        cursor.close();
                    }
                }
                if (TextUtils.isEmpty(path)) {
                    callback.onError(new FileNotFoundException("Failed to find file path for: " + uri));
                } else {
                    callback.onSuccess(new File(path));
                }
                return;
            }
            case 1:
                byte[] data = (byte[]) this.source;
                callback.onSuccess(((ByteLoader) this.cachedStream).decodeBytes(data));
                return;
            default:
                // The decoded stream is stored before success is reported, so cleanup can close
                // it. A malformed URL reaches the callback as an error instead of being thrown.
                try {
                    callback.onSuccess(this.cachedStream = DataUrlLoader.decodeDataUrl((String) this.source));
                } catch (IllegalArgumentException e) {
                    callback.onError(e);
                }
                return;
        }
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
    }

    @Override
    public final int getDataSource() {
        return 1;
    }

    public StreamDataFetcher(String source, DataUrlLoader loader) {
        this.kind = 2;
        this.source = source;
    }
}
