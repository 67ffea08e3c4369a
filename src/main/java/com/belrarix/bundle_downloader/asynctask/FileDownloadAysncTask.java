/*
 * Downloads a bundle's offline zip into app-private storage under the current country's Offline
 * folder, with a horizontal progress dialog shown meanwhile. onPreExecute builds and shows the
 * dialog and stores it in progressDialog. doInBackground builds the URL from the base URL,
 * bundleName and access token, adds package, certificate and user-agent headers, and streams the
 * body to disk in 1024-byte chunks. It returns the stored path, or null on any exception.
 * onPostExecute dismisses the dialog and hands the path to onDownloadSuccess, or calls
 * onDownloadFailed on null; the f_url arguments are never read.
 */
package com.belrarix.bundle_downloader.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.URL_Utils;
import com.belrarix.bundle_downloader.listener.OnDownloadListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import vms.remoteconfig.RequestHeaderUtils;

public class FileDownloadAysncTask extends AsyncTask<String, Integer, String> {

    public final Context context;
    public final OnDownloadListener listener;
    /**
     * Stays null until onPreExecute runs, so every later use checks it for null first.
     */
    public ProgressDialog progressDialog = null;
    public final String bundleName;

    public FileDownloadAysncTask(Context context, String bundleName, OnDownloadListener listener) {
        this.context = context;
        this.listener = listener;
        this.bundleName = bundleName;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(context.getResources().getString(R.string.settext_Downloading));
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        progressDialog = mProgressDialog;
    }

    @Override
    public final String doInBackground(String... f_url) {

        int count;

        try {

            String fileStoragePath = getOfflineStorageFile(context);

            // bundleName "x" gives a path ending in "android/x/offline.zip", with the access token
            // sent as a query parameter.
            URL url = new URL(URL_Utils.getBaseURl() + "static/v4.0/android/" + bundleName + "/offline.zip?access_token=" + URL_Utils.getAccessToken());
            URLConnection connection = url.openConnection();

            connection.setRequestProperty("X-Android-Package", context.getPackageName());
            connection.setRequestProperty("X-Android-Cert",
                    RequestHeaderUtils.getCertificateHash(context.getPackageManager(), context.getPackageName()));
            connection.setRequestProperty("User-Agent",
                    RequestHeaderUtils.getUserAgent(context.getPackageName()));

            connection.connect();

            // getPath excludes the query string, so the access token stays out of the file name
            // and the name here is "offline.zip".
            String fileName = getFileNameFromUrl(url.getPath());
            String fileStorageFileName = fileStoragePath + "/" + fileName;

            // Returns -1 when the server sends no Content-Length; progress stays 0 when the length
            // is unknown or 0.
            int lenghtOfFile = connection.getContentLength();

            // The body is read from the same connection, which carries the headers set above.
            try (InputStream input = new BufferedInputStream(connection.getInputStream());
                 OutputStream output = new FileOutputStream(fileStorageFileName)) {

                byte[] data = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Example: with a length of 2048, after the first 1024 bytes the progress is
                    // 1024*100/2048 = 50; total is a long, so total*100 does not overflow for
                    // large files.
                    int progress = lenghtOfFile > 0 ? (int) ((total * 100) / lenghtOfFile) : 0;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.setProgress(progress);
                    }
                    output.write(data, 0, count);
                }

                output.flush();
            }

            // Reached only after the whole body has been copied and both streams closed; any
            // exception skips this and leads to a null result.
            return fileStorageFileName;

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Returns the text after the last slash, so "/a/b.zip" gives "b.zip" and a trailing slash
     * gives an empty name; null or slash-free input gets a ddMMyyyyHHmmss timestamp plus ".zip".
     */
    public static String getFileNameFromUrl(String url) {
        if (url != null && url.contains("/")) {
            return url.substring(url.lastIndexOf("/") + 1);
        } else {
            // HH is the 24-hour clock, so morning and evening downloads get different names.
            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");
            Date now = new Date();
            String fileName = sdf.format(now);
            return fileName + ".zip";
        }
    }


    public static String getOfflineStorageFile(Context context) {
        // The folder is files/Offline/<current country>; mkdirs also creates the missing parents.
        File dataDir = new File(context.getFilesDir(), "Offline/" + GarteLorMap.getInstance().getCurrentCountry(context));

        if (!dataDir.exists()) {
            if (!dataDir.mkdirs()) {
                // Null signals that the folder could not be created; an existing folder is
                // returned as is.
                return null;
            }
        }

        return dataDir.getPath();
    }

    @Override
    public final void onPostExecute(String file_url) {

        // dismiss the dialog after the file was downloaded
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // A null here comes from any exception in doInBackground.
        if (file_url != null) {
            listener.onDownloadSuccess(file_url);
        } else {
            listener.onDownloadFailed("Unable to download the file");
        }
    }
}
