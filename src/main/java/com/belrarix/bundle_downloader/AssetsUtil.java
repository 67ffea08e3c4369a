/*
 * Decides whether the map bundles packaged in the APK assets must be copied into app storage, and
 * copies them. The async entry point asks isMapFilesInitRequired, which reads the version.txt of
 * the base, common and regions asset folders through getAssetsOfflineBundleVersions and compares
 * each, after isValidVersion, with the downloaded version. If a copy is needed, a background task
 * copies into the internal files directory; if not, success is reported at once. The synchronous
 * overload walks an asset tree recursively and mirrors it onto the file system.
 */
package com.belrarix.bundle_downloader;

import android.content.Context;
import android.content.res.AssetManager;

import com.belrarix.bundle_downloader.asynctask.CopyOfflineBundleFromAssetsAsyncTask;
import com.belrarix.bundle_downloader.listener.AssetCopyCallback;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;


public class AssetsUtil {

    /**
     * Accepts plain numbers with at most one dot, matched against the whole string: "12", "1.5"
     * and "3." pass, while ".5", "1.2.3" and the "NONE" fallback fail, so any value that passes
     * can be read by Double.parseDouble.
     */
    public static boolean isValidVersion(String version) {
        return version != null && !version.isEmpty()
                && !version.equals("NONE")
                && Pattern.matches("[0-9]+[\\.]?[0-9]*", version);
    }

    public static void copyOfflineBundleFromAssets(Context context, AssetManager assets,
                                                   String assetsBundlePath,
                                                   AssetCopyCallback callback) {
        // When no copy is needed, the callback runs straight away on the calling thread with true;
        // otherwise it is handed to the task.
        if (isMapFilesInitRequired(context, assetsBundlePath)) {
            new CopyOfflineBundleFromAssetsAsyncTask(context, assets,
                    assetsBundlePath, context.getFilesDir().getAbsolutePath(), false,
                    callback).execute();
        } else {
            callback.copyStatus(true);
        }
    }

    public static String getAssetsOfflineBundleVersions(Context context, String assetsBundlePath) {

        // Stays "NONE" when the file is missing or unreadable, and isValidVersion rejects that, so
        // such a bundle never wins a version comparison.
        String version = "NONE";
        String versionTxtPath = assetsBundlePath + "/version.txt";
        try (InputStream listFile = context.getAssets().open(versionTxtPath)) {
            // The whole file goes into one buffer sized by available() and is decoded with the
            // platform default charset; isMapFilesInitRequired trims the result to drop a trailing
            // newline.
            int size = listFile.available();
            byte[] buffer = new byte[size];
            listFile.read(buffer);
            version = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns true when the default offline bundle data is not downloaded yet, or when the
     * version of the base, common or regions bundle in assets is greater than the version
     * of the downloaded one; otherwise returns false.
     */
    public static boolean isMapFilesInitRequired(Context context,
                                                 String assetsBundleFile) {
        boolean req = false;
        // compare versions only if at least the default offline bundle data are downloaded
        if (GarteLorMap.getInstance().isMapDefaultDataDownloaded(context)) {
            // Bundles are checked in the order base, common, regions, and the first newer one ends
            // the search: asset base "2.5" against downloaded "2.1" compares 2.5 > 2.1 and returns
            // true without reading common. A version that fails isValidVersion on either side
            // counts as not newer.
            String base = getAssetsOfflineBundleVersions(context,
                    assetsBundleFile + "/base").trim();
            String downloaded_base = StorageUtils.getInstance()
                    .getDownloadedOfflineFileVersions(context, "base").trim();
            if (isValidVersion(base) && isValidVersion(downloaded_base) &&
                    Double.parseDouble(base) > Double.parseDouble(downloaded_base)) {
                req = true;
            } else {
                String common = getAssetsOfflineBundleVersions(context,
                        assetsBundleFile + "/common").trim();
                String downloaded_common = StorageUtils.getInstance()
                        .getDownloadedOfflineFileVersions(context, "common").trim();
                if (isValidVersion(common) && isValidVersion(downloaded_common) &&
                        Double.parseDouble(common) > Double.parseDouble(downloaded_common)) {
                    req = true;
                } else {
                    String regions = getAssetsOfflineBundleVersions(context,
                            assetsBundleFile + "/regions").trim();
                    String downloaded_regions = StorageUtils.getInstance()
                            .getDownloadedOfflineFileVersions(context, "regions").trim();
                    if (isValidVersion(regions) && isValidVersion(downloaded_regions) &&
                            Double.parseDouble(regions) > Double.parseDouble(downloaded_regions)) {
                        req = true;
                    }
                }
            }
        } else {
            req = true;
        }
        return req;
    }

    public static boolean copyOfflineBundleFromAssets(AssetManager assets,
                                                      String fromAssetPath,
                                                      String toPath) {
        // Starts true and is cleared by any failure, but the walk goes on, so every other entry is
        // still attempted.
        boolean res = true;

        try {

            String[] files =
                    assets.list(fromAssetPath);

            if (files.length == 0) {
                //If it's a file, it won't have any assets "inside" it.
                try (InputStream in = assets.open(fromAssetPath)) {
                    new File(toPath).createNewFile();
                    try (OutputStream out = new FileOutputStream(toPath)) {

                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    in.close();
                    out.flush();
                    out.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    res = false;
                }
            } else {
                File dir = new File(toPath);
                // mkdir creates only one level; this works because the recursion creates each
                // parent before it descends, provided the parent of the top-level toPath exists.
                if (!dir.exists())
                    dir.mkdir();

                for (String file : files)
                    res &= copyOfflineBundleFromAssets(assets,
                            fromAssetPath +
                                    (fromAssetPath.isEmpty() ? "" : "/") + file,
                            toPath + "/" + file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return res;
    }
}
