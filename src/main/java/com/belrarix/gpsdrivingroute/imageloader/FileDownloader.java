/*
 * Streams the body of a URL into a local file in 1 MiB chunks, releasing the file, stream and
 * connection in a finally block. Failures are only printed, so callers get no signal and a partly
 * written file may remain.
 */
package com.belrarix.gpsdrivingroute.imageloader;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {

    // Media file Downloader //
    private static final int MEGABYTE = 1024 * 1024;

    /**
     * Despite its name, directory is opened as the output file itself, and any existing content is
     * overwritten.
     */
    public static void downloadFile(String fileUrl, File directory) {

        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {

            URL url = new URL(fileUrl);

            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.connect();

            inputStream = urlConnection.getInputStream();

            fileOutputStream = new FileOutputStream(directory);
            urlConnection.getContentLength();

            byte[] buffer = new byte[MEGABYTE];
            int bufferLength = 0;
            // The > 0 test ends the loop at end of stream, when read returns -1.
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, bufferLength);
            }

            // Streams and the connection are also released in the finally block.
            fileOutputStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each close is null-checked, so a download that failed early, such as on a bad URL,
            // still cleans up whatever was opened.
            closeQuietly(fileOutputStream);
            closeQuietly(inputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
