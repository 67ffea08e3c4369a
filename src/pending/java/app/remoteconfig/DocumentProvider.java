/*
 * Declares document operations keyed by Uri: query returns a cursor, and writing, deleting and
 * renaming may throw IOException.
 */
package app.remoteconfig;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public interface DocumentProvider {

    DocumentCursor query(Uri uri);

    String getName();

    OutputStream openOutputStream(Uri uri) throws IOException;

    void delete(Uri uri) throws IOException;

    void rename(Uri uri, Uri uri2) throws IOException;
}
