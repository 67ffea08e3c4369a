package com.belrarix.bundle_downloader.utils

import android.content.Context
import android.content.res.AssetManager
import com.belrarix.bundle_downloader.GarteLorMap
import com.belrarix.bundle_downloader.asynctask.CopyOfflineBundleFromAssetsAsyncTask
import com.belrarix.bundle_downloader.listener.AssetCopyCallback
import java.io.IOException

object AssetsUtil {
    /**
     * @param context The context
     * @param bundleName the bundle name
     * @return Version text of the bundle in assets, or "NONE" if it can't be read
     */
    @JvmStatic
    private fun readVersionFile(context: Context, bundleName: String): String {
        val versionNo: String
        try {
            // The version file sits directly under the bundle folder; a missing file throws
            // IOException and falls through to "NONE".
            context.assets.open("$bundleName/version.txt").use { `is` ->
                versionNo = `is`.bufferedReader().use { it.readText() }
                return versionNo
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return "NONE"
    }

    /**
     * @param versionNo version string
     * @return true only if versionNo is digits, optionally followed by a dot and more digits
     */
    @JvmStatic
    private fun isVersionNumber(versionNo: String): Boolean {
        if (versionNo.isEmpty() || versionNo == "NONE") return false
        // Accepts "12", "3." and "3.25" but not ".5" or "1.2.3"; "3." still parses to a Double.
        val versionNoRegex = "[0-9]+[.]?[0-9]*"
        return versionNo.matches(Regex(versionNoRegex))
    }

    /**
     * Copy the default offline files from assets to map storage
     *
     * @param context The context
     */
    @JvmOverloads
    fun copyMapDefaultDataFromAssets(
        context: Context,
        assetsMgr: AssetManager,
        assetlocation: String,
        exactLocation: Boolean = true,
        assetCopyCallback: AssetCopyCallback
    ) {
        val copyFromAssets: Boolean
        // When no default data exists yet, the version checks are skipped and the copy always
        // runs.
        if (GarteLorMap.getInstance().isMapDefaultDataDownloaded(context)) {
            var bundleType = "base"
            var versionNo = readVersionFile(context, "$assetlocation/$bundleType").trim()
            var existingVersionNo =
                StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, bundleType).trim()
            // Copies only when both versions parse and the asset version is strictly higher;
            // "1.10" parses to 1.1 and so ranks below "1.9" (1.9). An unreadable or non-numeric
            // version on either side means no copy.
            copyFromAssets = isVersionNumber(versionNo) && isVersionNumber(existingVersionNo) &&
                    versionNo.toDouble() > existingVersionNo.toDouble()
            // Bundles are checked in order base, common, regions; the first one that is newer in
            // assets triggers a copy of the whole asset location.
            if (!copyFromAssets) {
                bundleType = "common"
                versionNo = readVersionFile(context, "$assetlocation/$bundleType").trim()
                existingVersionNo = StorageUtils.getInstance()
                    .getDownloadedOfflineFileVersions(context, bundleType).trim()
                val copyCommonFile = isVersionNumber(versionNo) && isVersionNumber(existingVersionNo) &&
                        versionNo.toDouble() > existingVersionNo.toDouble()
                if (!copyCommonFile) {
                    bundleType = "regions"
                    versionNo = readVersionFile(context, "$assetlocation/$bundleType").trim()
                    existingVersionNo = StorageUtils.getInstance()
                        .getDownloadedOfflineFileVersions(context, bundleType).trim()
                    val copyRegionFile = isVersionNumber(versionNo) && isVersionNumber(existingVersionNo) &&
                            versionNo.toDouble() > existingVersionNo.toDouble()
                    // Nothing in assets is newer, so success is reported without copying anything.
                    if (!copyRegionFile) {
                        assetCopyCallback.copyStatus(true)
                        return
                    }
                }
            }
        }
        CopyOfflineBundleFromAssetsAsyncTask(
            context,
            assetsMgr,
            assetlocation,
            context.filesDir.absolutePath,
            exactLocation,
            object : AssetCopyCallback {
                override fun copyStatus(success: Boolean) {
                    assetCopyCallback.copyStatus(success)
                }
            }
        ).execute()
    }

    /**
     * @param context Context
     * @param assetLocation bundle location in assets to check for version number
     * @return Returns true only if map data is available on assets
     */
    fun isMapDefaultDataAvailableOnAssets(context: Context, assetLocation: String): Boolean {
        // Only the presence of a readable version file is checked, not its format.
        return readVersionFile(context, assetLocation) != "NONE"
    }
}
