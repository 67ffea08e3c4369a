/*
 * Copies one asset file, or a whole asset folder tree, into a filesystem path on a background
 * thread, then reports the result to an AssetCopyCallback. onPreExecute can show a progress dialog
 * that cannot be cancelled. doInBackground runs the recursive static copyAssets. onPostExecute
 * dismisses the dialog, logs the outcome and passes the combined result to the callback.
 */
package com.belrarix.bundle_downloader.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;

import com.belrarix.bundle_downloader.listener.AssetCopyCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyOfflineBundleFromAssetsAsyncTask
        extends AsyncTask<String, String, Boolean> {

    public final Context context;
    public final AssetManager assetManager;
    public final String sourcePath;
    public final String targetPath;
    public final AssetCopyCallback callback;

    /**
     * Set only in onPreExecute when showProgress is true, so onPostExecute must check it for null
     * before dismissing.
     */
    public ProgressDialog progressDialog;
    public final boolean showProgress;

    public CopyOfflineBundleFromAssetsAsyncTask(
            Context context,
            AssetManager assetManager,
            String sourcePath,
            String targetPath,
            boolean showProgress,
            AssetCopyCallback callback) {

        this.context = context;
        this.assetManager = assetManager;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.showProgress = showProgress;
        this.callback = callback;
    }

    /**
     * Mirrors sourcePath into targetPath recursively and returns true only if every file beneath
     * it was copied; an empty sourcePath means the asset root. Any exception is printed and
     * becomes false for that branch instead of propagating.
     */
    public static boolean copyAssets(AssetManager assetManager,
                                     String sourcePath,
                                     String targetPath) {
        try {
            String[] assets = assetManager.list(sourcePath);

            // AssetManager.list yields no entries for a plain file, so an empty result is copied
            // as a file; a path that is neither file nor folder makes open throw and yields false.
            if (assets.length == 0) {
                //Copy the file
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    inputStream = assetManager.open(sourcePath);
                    File mainFile = new File(targetPath);
                    mainFile.createNewFile();
                    outputStream = new FileOutputStream(targetPath);
                    byte buffer[] = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                    inputStream.close();
                    outputStream.flush();
                    outputStream.close();

                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (inputStream != null) inputStream.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (outputStream != null) outputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            } else {
                //Create a directory
                File mainFile = new File(targetPath);
                if (!mainFile.exists()) {
                    // mkdir creates only the last level, so the parent of the top-level targetPath
                    // must already exist; nested levels work because each directory is made before
                    // its children are copied.
                    mainFile.mkdir();
                }

                boolean allAssetsCopied = true;

                for (String asset : assets) {
                    // Avoids a leading slash when recursing from the asset root: source "" with
                    // entry "maps" gives "maps", while source "maps" with entry "eu" gives
                    // "maps/eu".
                    String sPath = sourcePath.isEmpty() ? asset : (sourcePath + "/" + asset);
                    String tPath = targetPath + "/" + asset;

                    boolean copyStatus = copyAssets(assetManager, sPath, tPath);

                    // The non-short-circuit & keeps copying the remaining entries after one fails,
                    // while the overall result stays false.
                    allAssetsCopied = allAssetsCopied & copyStatus;
                }

                return allAssetsCopied;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final void onPreExecute() {
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Copying Offline Bundles...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public final Boolean doInBackground(String... strings) {
        // The varargs are ignored; the paths come from the constructor.
        return copyAssets(assetManager, sourcePath, targetPath);
    }

    @Override
    public final void onPostExecute(Boolean status) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (status) {
            Log.i("NE_NATIVE", "Offline Bundle copied from Asset folder success");
        } else {
            Log.i("NE_NATIVE", "Copying Offline Bundle from Asset folder failed");
        }

        // Runs on the UI thread after the dialog is gone, with the result from copyAssets.
        callback.copyStatus(status);
    }
}
