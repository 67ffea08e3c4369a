/*
 * Downloads url into file on a background thread and, on the main thread, calls back with the file
 * only when the download succeeded. Control flows from doInBackground into downloadFile and then
 * to onPostExecute. Each of these returns early once CrashGuard has recorded this task, and passes
 * any throwable to CrashGuard.handleThrowable.
 */
package app.remoteconfig;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

public final class FileDownloadTask extends AsyncTask<String, String, Boolean> {
    public final String url;
    public final File file;
    public final DownloadCallback callback;

    public FileDownloadTask(String url, File file, DownloadCallback callback) {
        super();
        url.getClass();
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    public final Boolean downloadFile(String... strings) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return null;
        }

        try {
            // Throws for a null array; the download itself uses only the url field.
            strings.getClass();

            try {
                URL tileProviderUrl = new URL(url);

                final File tempTest = file;
                int size = tileProviderUrl.openConnection().getContentLength();
                // A length of -1 means the server sent none, so the task returns false before any
                // file is created.
                if (size < 0) {
                    return false;
                }

                // openStream makes a second connection, separate from the one used for the length.
                DataInputStream readFile = new DataInputStream(tileProviderUrl.openStream());
                try {
                    final DataOutputStream outStream = new DataOutputStream(new FileOutputStream(tempTest));
                    try {
                        byte[] b = new byte[8192];
                        int remaining = size;
                        while (remaining > 0) {
                            // Never asks for more than the bytes still expected. For example,
                            // 20000 bytes are read as 8192, 8192 and 3616, and any bytes past the
                            // declared length are left unread.
                            int read = readFile.read(b, 0, Math.min(b.length, remaining));
                            if (read < 0) {
                                // A stream that ends short of the declared length counts as a
                                // failure.
                                throw new EOFException();
                            }
                            outStream.write(b, 0, read);
                            remaining -= read;
                        }
                        outStream.flush();
                    } catch (final Exception writeError) {
                        outStream.close();
                        // Removes the partial file before rethrowing, and the outer catch then
                        // turns the error into false.
                        tempTest.delete();
                        throw writeError;
                    }
                    outStream.close();
                } finally {
                    readFile.close();
                }

                return true;
            } catch (final Exception ex) {
                return false;
            }
        } catch (Throwable e) {
            CrashGuard.handleThrowable(this, e);
            return null;
        }
    }

    @Override
    public final Boolean doInBackground(String... strings) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return null;
        }

        try {
            return this.downloadFile(strings);
        } catch (Throwable e) {
            CrashGuard.handleThrowable(this, e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Boolean success) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return;
        }

        try {
            // The callback runs only for true; false leaves the callback uncalled.
            if (success) {
                callback.onDownloaded(file);
            }
        } catch (Throwable e) {
            CrashGuard.handleThrowable(this, e);
        }
    }
}
