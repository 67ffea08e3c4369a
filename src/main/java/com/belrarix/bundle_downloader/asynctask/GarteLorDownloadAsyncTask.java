/*
 * Downloads a zip from a caller-given URL into a directory made by StorageUtils, unzips it there,
 * then checks that the expected data is present. params[0] is the URL and params[1] the target
 * name, used both to make the directory and by Decompress. Both phases report through
 * publishProgress as a pair of percent and ProgressType id, and onProgressUpdate forwards each
 * pair to the listener and, when enabled, to the dialog. The result is true only when the unzip
 * returns and the StorageUtils check chosen by downloadType passes; any exception or an unknown
 * type gives false.
 */
package com.belrarix.bundle_downloader.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.belrarix.bundle_downloader.GarteLorLibraryInitException;
import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.listener.DecompressProgressListener;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.Decompress;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import vms.remoteconfig.RequestHeaderUtils;

public class GarteLorDownloadAsyncTask extends AsyncTask<String, Integer, Boolean> {

    /**
     * These codes choose the post-unzip StorageUtils check and the fallback file-name prefix; any
     * other value makes doInBackground return false after downloading and unzipping.
     */
    public static final int DOWNLOAD_DEFAULT_MAP_DATA = 1;
    public static final int DOWNLOAD_ARABIC_VOICE = 2;
    public static final int DOWNLOAD_DEFAULT_MAP_IMAGES = 3;
    public final boolean showProgressDialog;

    public ProgressDialog progressDialog = null;

    public final Context context;
    public final int downloadType;
    public final GarteLorDownloadListener listener;

    /**
     * This constructor never shows a dialog; neither constructor stores downloadingMessage.
     */
    public GarteLorDownloadAsyncTask(Context context, int downloadType, String downloadingMessage, GarteLorDownloadListener downloadListener) {
        this.context = context;
        this.downloadType = downloadType;
        this.showProgressDialog = false;
        this.listener = downloadListener;
    }

    public GarteLorDownloadAsyncTask(Context context, int downloadType, boolean showsDialog, String downloadingMessage, GarteLorDownloadListener downloadListener) {
        this.context = context;
        this.downloadType = downloadType;
        this.showProgressDialog = showsDialog;
        this.listener = downloadListener;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        if (showProgressDialog) {
            ProgressDialog mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage(context.getResources().getString(R.string.settext_Downloading));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            progressDialog = mProgressDialog;
        }
    }

    @Override
    public final Boolean doInBackground(String... params) {

        int count = 0;

        try {

            // Exactly two non-null parameters are required; otherwise the thrown exception is
            // caught below and the result is false.
            if (params.length != 2 || params[0] == null || params[1] == null) {
                throw new GarteLorLibraryInitException(" GarteLor failed to download. Parameter params... should not be null !!!! ");
            }

            URL url = new URL(params[0]);
            URLConnection urlConnection = url.openConnection();

            urlConnection.setRequestProperty("X-Android-Package", context.getPackageName());
            urlConnection.setRequestProperty("X-Android-Cert",
                    RequestHeaderUtils.getCertificateHash(context.getPackageManager(), context.getPackageName()));
            urlConnection.setRequestProperty("User-Agent",
                    RequestHeaderUtils.getUserAgent(context.getPackageName()));

            urlConnection.connect();

            // The directory must exist before the file name is built; a null location fails the
            // task.
            String file_storage_location = StorageUtils.getInstance().makeDirectory(context, params[1]);

            if (file_storage_location == null) {
                throw new GarteLorLibraryInitException(" GarteLor failed to download. Storage file location null !!!! ");
            }

            String fileName = file_storage_location + "/" + extractFileName(url.getFile());

            // Stored as long but taken from getContentLength, so an unknown length is -1; progress
            // stays 0 when the length is unknown or 0.
            long lengthOfFile = urlConnection.getContentLength();

            // Read from the same connection that carries the custom headers.
            InputStream input = new BufferedInputStream(urlConnection.getInputStream());
            OutputStream output = null;
            try {
                output = new FileOutputStream(fileName);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    int progress = lengthOfFile > 0 ? (int) ((total * 100) / lengthOfFile) : 0;
                    // The order matters: onProgressUpdate reads values[0] as the percent and
                    // values[1] as the phase id.
                    publishProgress(progress,ProgressType.DOWNLOAD.id());
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();
            } finally {
                // closing streams
                if (output != null) {
                    // Closing in finally releases the file and the connection stream even when a
                    // read or write throws; output stays null if opening the file failed.
                    output.close();
                }
                input.close();
            }

            File downloadedfile = new File(fileName);

            Decompress decompress = new Decompress(context, downloadedfile, params[1]);
            // onUnzipFailed does nothing, so an unzip failure shows up only as an exception or as
            // a failed storage check below.
            decompress.setDecompressProgressListener(new DecompressProgressListener() {
                @Override
                public void onUnzipFailed() {
                }

                @Override
                public void onProgress(int progress) {
                    publishProgress(progress, ProgressType.DECOMPRESS.id());
                }
            });
            decompress.unzip();

            // The result comes from checking the extracted data, not from the download itself.
            if (downloadType == DOWNLOAD_DEFAULT_MAP_DATA) {
                return StorageUtils.getInstance().checkMapDefaultDataDownloaded(context);
            } else if (downloadType == DOWNLOAD_ARABIC_VOICE) {
                return StorageUtils.getInstance().checkArabicVoiceDownloaded(context);
            } else if (downloadType == DOWNLOAD_DEFAULT_MAP_IMAGES) {
                return StorageUtils.getInstance().checkMapDefaultImagesDownloaded(context);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Reached on any exception or when downloadType matches none of the three codes.
        return Boolean.FALSE;

    }

    public final String extractFileName(String url) {
        if (url != null && url.contains("/")) {
            return url.substring(url.lastIndexOf("/") + 1);
        } else {
            // Voice downloads get the "Voice" prefix; every other type, map images included, gets
            // "DefaultMapData".
            return StorageUtils.getInstance().timeStampFileName(downloadType == DOWNLOAD_ARABIC_VOICE ? "Voice" : "DefaultMapData") + ".zip";
        }
    }

    @Override
    public final void onPostExecute(Boolean file_url) {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // doInBackground returns FALSE rather than null on its failure paths, so this unboxing
        // normally sees a value.
        if (file_url) {
            listener.onDownloadFinished();
        } else {
            listener.onDownloadFailed("Failed to download file");
        }
    }


    @Override
    public final void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        if(listener!=null) {
            // An empty string is passed as the message argument on each update.
            listener.onDownloading(values[0], ProgressType.fromId(values[1]), "");
        }

        if (showProgressDialog && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(values[0]);
            // The message is reset on every update, so it flips to the unzip text once decompress
            // progress starts arriving.
            progressDialog.setMessage(ProgressType.fromId(values[1]) == ProgressType.DECOMPRESS ? context.getResources().getString(R.string.text_unzip_bundle) : context.getResources().getString(R.string.settext_Downloading));
        }
    }
}
