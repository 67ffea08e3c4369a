/*
 * Downloads a file from a URL into a directory under the app's files directory, resuming from any
 * partial copy, then unzips it into that same directory and reports progress and the outcome to a
 * listener. downloadFile sends an asynchronous Retrofit request with a byte range. A successful
 * response goes to a DownloadZipFileTask: its background step writes the body to disk and
 * decompresses it, and progress and the final result reach the listener on the main thread, plus a
 * non-cancelable progress dialog when requested. The call, task and dialog fields are shared
 * between the manager and its task, so stopDownload acts on whichever request downloadFile last
 * stored.
 */
package com.belrarix.bundle_downloader.service;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.URL_Utils;
import com.belrarix.bundle_downloader.listener.DecompressProgressListener;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.Decompress;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.remoteconfig.ArrayUtils;

public class GarteLorFileDownloadManager {

    public final Context context;
    /**
     * Holds the most recent request; stopDownload and a failed unzip both cancel it.
     */
    public Call call;
    public Dialog progressDialog = null;
    public final Boolean showProgressDialog;
    public final GarteLorDownloadListener listener;
    /**
     * Set just before the task executes; writeResponseBodyToDisk publishes download progress
     * through this field, so progress is only sent while it is non-null.
     */
    public DownloadZipFileTask downloadTask;

    /**
     * Static, so it is shared by every instance; downloadFile resets it to false and stopDownload
     * sets it to true only when a request exists.
     */
    public static boolean isDownloadCancelManually = false;

    public GarteLorFileDownloadManager(Context context,
                                       Boolean showProgressDialog,
                                       GarteLorDownloadListener listener) {
        this.context = context;
        this.listener = listener;
        this.showProgressDialog = showProgressDialog;
    }

    /**
     * Children are deleted first because File.delete fails on a directory that still has entries;
     * the result of each delete is ignored.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    public void downloadFile(String url, final String directory, final String fileName) {
        isDownloadCancelManually = false;
        Retrofit downloadService = FileDownloadService.getInstance(context);
        FileDownloadClient downloadClient =
                downloadService.create(FileDownloadClient.class);

        // Partial file path under getFilesDir(), e.g. directory "bundles" and name "data.zip"; if
        // 1000 bytes exist the header becomes "bytes=1000-", otherwise "bytes=0-" asks for the
        // whole file.
        File newFile = new File(context.getFilesDir(), directory + "/" + fileName);
        // Resume from the bytes already on disk
        String byteRange = "bytes=" + (newFile.exists() ? newFile.length() : 0) + "-";

        call = downloadClient.downloadFileWithDynamicUrl(url, byteRange,
                ArrayUtils.getPackageKey(context.getPackageName()),
                context.getPackageName(),
                ArrayUtils.getPackageSignature(context.getPackageManager(), context.getPackageName()),
                URL_Utils.getAccessToken()
                );
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("DownloadFile", "Success ");
                if (response.isSuccessful()) {
                    Log.d("DownloadFile", "server contacted and has file");

                    // A new task per response; keeping it in the field lets the writer and the
                    // unzip failure handler reach it.
                    downloadTask = new DownloadZipFileTask(directory, fileName);
                    downloadTask.execute(response);
                } else {
                    // Default reason from the HTTP status, replaced when the error body is JSON
                    // like {"success": false, "reason": "..."}; any other body keeps the default.
                    String reason = "Code:" + response.code() + " - Message:" + response.message();
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("success") && !jsonObject.getBoolean("success") && jsonObject.has("reason")) {
                            reason = jsonObject.getString("reason");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    try {
                        // 416 means the requested start offset lies past the end of the server's
                        // file, e.g. a partial file that is stale or already complete; deleting it
                        // makes the next attempt start at byte 0, while this attempt still reports
                        // failure.
                        if (response.code() == 416) {
                            File file = new File(context.getFilesDir(), directory + File.separator + fileName);
                            if (file.exists()) {
                                file.delete();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    Log.d("DownloadFile", reason);
                    listener.onDownloadFailed(reason);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("Failed", "" + t.getMessage());
                // Other failures pass on the throwable's own message, which may be null.
                String message = t.getMessage();
                if (t instanceof UnknownHostException) {
                    message = "No Internet / Domain Not Reachable";
                } else if (t instanceof SocketTimeoutException) {
                    message = "Socket Time Out Exception";
                }
                listener.onDownloadFailed(message);
            }
        });
    }


    /**
     * Does nothing before the first downloadFile; cancelling an enqueued Retrofit call makes it
     * report onFailure to the listener, while a task already writing to disk is not stopped here.
     */
    public void stopDownload() {
        if(call != null) {
            isDownloadCancelManually = true;
            call.cancel();
        }
    }

    /**
     * onPreExecute, onProgressUpdate and onPostExecute run on the main thread, doInBackground on a
     * worker thread; each progress update is a string array of percent and ProgressType id, plus
     * downloaded and total MB for download updates.
     */
    public class DownloadZipFileTask extends AsyncTask<Response, String, FileProgressStatusData> {

        public File zipFile;
        /**
         * Last decompress percent published; starting at -1 ensures the first value, even 0, is
         * sent.
         */
        public int lastProgress = -1;
        public final String directory, fileName;

        public DownloadZipFileTask(String directory, String fileName) {
            this.directory = directory;
            this.fileName = fileName;
        }

        public void doProgress(String... completedStr) {
            publishProgress(completedStr);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            // A fresh dialog is never showing yet, so it is always shown full width; it cannot be
            // dismissed by the user and onPostExecute closes it.
            if (showProgressDialog) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_download_progress_bundle_downloader);
                dialog.setCancelable(false);
                if (!dialog.isShowing()) {
                    dialog.show();
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(params);
                }
                progressDialog = dialog;
            }
        }

        @Override
        public final FileProgressStatusData doInBackground(Response... params) {

            StorageUtils storageUtils = StorageUtils.getInstance();
            // The target directory must exist before writing; a null result ends the task as a
            // failure without touching the network body.
            if (storageUtils.makeDirectory(context, directory) == null)
                return new FileProgressStatusData(false, " GarteLor failed to download. Storage file location null !!!! ");

            Log.d("DownloadFile", "doInBackground" + directory + fileName);
            Response response = params[0];
            FileProgressStatusData result = writeResponseBodyToDisk(directory, fileName, response);
            if (result.success) {
                Log.d("DownloadFile", "written to disk success");
                // Set only after a complete write, so onPostExecute deletes the archive only in
                // that case.
                zipFile = new File(context.getFilesDir(), directory + File.separator + fileName);

                // Decompression runs synchronously on this worker thread into the same directory,
                // and its progress is published as DECOMPRESS updates.
                Decompress d = new Decompress(context, zipFile, directory);
                d.setDecompressProgressListener(new DecompressProgressListener() {

                    @Override
                    public void onProgress(int percent) {
                        if (percent == lastProgress) {
                            return;
                        }

                        lastProgress = percent;
                        publishProgress(new String[]{
                                String.valueOf(percent),
                                String.valueOf(ProgressType.DECOMPRESS.id())
                        });
                    }

                    @Override
                    public void onUnzipFailed() {

                        // The failure result is delivered from here, on the main thread as the task's
                        // own result would be; the task is cancelled, so the value doInBackground
                        // returns afterwards, which reports the earlier download success, is not.
                        if (call != null) call.cancel();
                        if (downloadTask != null)
                            downloadTask.cancel(true);

                        new Handler(Looper.getMainLooper()).post(() -> onPostExecute(new FileProgressStatusData(false, "Failed to extract the downloaded file")));
                    }
                });
                d.unzip();
            }

            Log.d("DownloadFile", "file download was a success? " + result.success + " - " + result.getMessage());
            return result;
        }

        /**
         * Appends to an existing file when the server answered the range request with 206, so the
         * byte count starts at that file's length and progress covers the whole file, not just this
         * response. Any other answer carries the whole file, which then replaces the partial one.
         */
        private FileProgressStatusData writeResponseBodyToDisk(String directory, String fileName, Response<ResponseBody> body) {

            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                File file = new File(context.getFilesDir(), directory);
                file = new File(file.getPath() + File.separator + fileName);
                byte[] fileReader = new byte[4096];

                long fileSize = 0;
                boolean isAppend = false;
                if (file.exists() && body.code() == 206) {
                    fileSize = file.length();
                    isAppend = true;
                }
                long fileSizeDownloaded = fileSize;

                long contentLength = body.body().contentLength();

                // Without a Content-Length the total comes from Content-Range, e.g. "bytes
                // 1000-4999/5000" splits at "/" into two parts, giving 5000; if no total is found
                // contentLength stays -1.
                if (contentLength == -1) {
                    String headerContent = body.headers().get("Content-Range");
                    if (headerContent != null) {
                        String[] contentArr = headerContent.split(",");
                        if (contentArr.length > 0) {
                            contentArr = contentArr[0].split("/");
                            if (contentArr.length == 2) {
                                contentLength = Long.parseLong(contentArr[1]);
                            }
                        }
                    }
                }

                inputStream = body.body().byteStream();
                outputStream = new FileOutputStream(file, isAppend);

                int previousProgress = -1;

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                    // Percent of the whole file, e.g. 2500 of 5000 bytes gives 50; with
                    // contentLength still -1 the result is negative, which onProgressUpdate treats
                    // as an unknown total.
                    int currentProgress = (int) ((fileSizeDownloaded * 100) / contentLength);
                    if (downloadTask != null && currentProgress != previousProgress) {
                        // Sizes go out in MB rounded to two decimals, e.g. 1572864 bytes gives
                        // 1.5.
                        downloadTask.doProgress(
                                String.valueOf(currentProgress),
                                String.valueOf(ProgressType.DOWNLOAD.id()),
                                String.valueOf(Math.round((fileSizeDownloaded / 1048576.0) * 100.0) / 100.000),
                                String.valueOf(Math.round((contentLength / 1048576.0) * 100.0) / 100.000)
                        );

                        previousProgress = currentProgress;
                    }
                }

                outputStream.flush();

                return new FileProgressStatusData(true, "File Successfully Downloaded");
            } catch (IOException e) {
                Log.d("DownloadFile", "first catch" + e.toString());
                return new FileProgressStatusData(false, "An exception occurred while writing the file to disk");
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.close();
                    }

                } catch (IOException e) {
                    Log.d("DownloadFile", "second catch " + e.toString());
                    return new FileProgressStatusData(false, "An exception occurred while writing the file to disk");
                }
            }


        }

        @Override
        public final void onProgressUpdate(String[] values) {

            super.onProgressUpdate(values);
            // DECOMPRESS updates carry only the percent and type, so values[2] and values[3] are
            // read only for other types.
            int statusOfDownload = Integer.parseInt(values[0]);
            // A percentage outside 0..100 means the total size is unknown
            boolean isTotalSizeKnown = statusOfDownload >= 0 && statusOfDownload <= 100;

            if (statusOfDownload < 0 || statusOfDownload > 100) {
                statusOfDownload = 0;
            }

            final int downloadPercentage = statusOfDownload;
            String downloadMbSize = "";
            if (isTotalSizeKnown) {
                // For downloads each side above 1024 MB is shown in GB, e.g. "512.0" and "1536.0"
                // give "512.0MB/1.5 GB"; decompress updates get an empty size text.
                downloadMbSize =
                        ProgressType.fromId(Integer.parseInt(values[1])) != ProgressType.DECOMPRESS ?
                                Double.parseDouble(values[2]) > 1024 ?

                                        (Math.round((Double.parseDouble(values[2]) / 1024) * 100.0) / 100.000) + " GB" + "/"
                                + ((Double.parseDouble(values[3]) > 1024 ? (Math.round((Double.parseDouble(values[3]) / 1024) * 100.0) / 100.000) + " GB" : values[3] + "MB")) :

                                values[2] + "MB" + "/" + ((Double.parseDouble(values[3]) > 1024 ? (Math.round((Double.parseDouble(values[3]) / 1024) * 100.0) / 100.000) + " GB" : values[3] + "MB"))
                                : "";
            } else if (ProgressType.fromId(Integer.parseInt(values[1])) != ProgressType.DECOMPRESS) {
                // With an unknown total only the downloaded size is shown, over an infinity sign.
                downloadMbSize = Double.parseDouble(values[2]) > 1024
                        ? (Math.round((Double.parseDouble(values[2]) / 1024) * 100.0) / 100.000) + " GB/\u221e"
                        : values[2] + "MB/\u221e";
            }

            if (listener != null) {
                listener.onDownloading(
                        downloadPercentage,
                        ProgressType.fromId(Integer.parseInt(values[1])),
                        downloadMbSize
                );
            }

            if (showProgressDialog) {
                Dialog dialog = progressDialog;
                ProgressType progressType = ProgressType.fromId(Integer.parseInt(values[1]));

                if (dialog != null && dialog.isShowing()) {
                    boolean isDecompress = progressType == ProgressType.DECOMPRESS;
                    TextView downloadTv = (TextView) dialog.findViewById(R.id.tv_downloadPercentage);
                    String settext = (isDecompress ? context.getResources().getString(R.string.text_unzip_bundle) : context.getResources().getString(R.string.settext_Downloading)) + downloadPercentage + "%";
                    settext = isDecompress ? settext : settext + " (" + downloadMbSize + ")";
                    downloadTv.setText(settext);
                    ProgressBar downloadProgressBar = (ProgressBar) dialog.findViewById(R.id.downloadProgressBar);
                    // Zero, including an unknown total clamped to 0, shows an indeterminate bar.
                    if (downloadPercentage > 0 && downloadPercentage <= 100) {
                        downloadProgressBar.setIndeterminate(false);
                        downloadProgressBar.setProgress(downloadPercentage);
                    } else {
                        downloadProgressBar.setIndeterminate(true);
                    }
                }
            }
        }

        @Override
        public final void onPostExecute(final FileProgressStatusData output) {
            // Also reached directly from onUnzipFailed through the main-thread handler, not only
            // from AsyncTask.
            Dialog pb = progressDialog;
            if (pb != null && pb.isShowing()) {
                pb.dismiss();
            }

            if (output.isDownloadOrExtractSuccess()) {
                listener.onDownloadFinished();
            } else {
                listener.onDownloadFailed(output.getMessage());
            }

            // The archive is passed to StorageUtils and then removed after the listener is told,
            // whether or not extraction succeeded.
            if (zipFile != null) {
                StorageUtils.getInstance().handlePreviousSdkVersionFileITC(context, zipFile);
                zipFile.delete();
            }

            Log.d("DownloadFile", "post execute. download finished");
        }

    }


    /**
     * Result of the write or unzip step: a success flag and a message, which the listener receives
     * on failure.
     */
    public class FileProgressStatusData {
        public String message;
        public final boolean success;

        public FileProgressStatusData(boolean isSuccess, String message) {
            success = isSuccess;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }


        public boolean isDownloadOrExtractSuccess() {
            return success;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
