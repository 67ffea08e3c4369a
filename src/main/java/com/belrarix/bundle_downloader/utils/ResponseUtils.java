/*
 * Persists and reads version-check results in the default SharedPreferences. The base and region
 * FileVersionData are stored as Gson JSON under fixed keys, and the previous map SDK version is
 * stored as a plain string. The is* methods derive flags from those stored responses: an update is
 * available when the response says so, and it is mandatory when it is available but not
 * compatible. Storing null through the reset methods writes the JSON text "null", which Gson reads
 * back as a null response.
 */
package com.belrarix.bundle_downloader.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionNode;

import java.util.ArrayList;

public class ResponseUtils {

    /**
     * Returns null when no response has been stored or when the stored text is "null".
     */
    public static FileVersionData getBaseFileResponse(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String baseFileResponseString = sharedPreferences.getString("baseFileVersionResponse", null);
        FileVersionData response = null;
        if (baseFileResponseString != null) {
            response = new Gson().fromJson(baseFileResponseString, FileVersionData.class);
        }
        return response;
    }

    /**
     * Null when no previous version has been recorded.
     */
    public static String getPreviousMapSdkVersion(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("mapSdkPreviousVersion", null);
    }

    public static FileVersionData getRegionFileResponse(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String regionFileResponseString = sharedPreferences.getString("regionFileVersionResponse", null);
        FileVersionData response = null;
        if (regionFileResponseString != null) {
            response = new Gson().fromJson(regionFileResponseString, FileVersionData.class);
        }
        return response;
    }

    /**
     * Delegates entirely to the RegionDownloadManager singleton for the given context.
     */
    public static ArrayList<RegionNode> getUpdateAvailableRegions(Context context) {
        return RegionDownloadManager.getInstance(context).updateAvailable(context);
    }

    /** The downloaded regions with a newer version, as the older splash reads them (AvailableFiles). */
    public static ArrayList<com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles> getUpdatesForDownloadedMaps(Context context) {
        // Converts the region nodes into the AvailableFiles form.
        return StorageUtils.toAvailableFiles(getUpdateAvailableRegions(context));
    }

    public static boolean isBaseFileUpdateMandatory(Context context) {
        FileVersionData response = getBaseFileResponse(context);
        // For example, a response with an update that is still compatible gives false; a missing
        // response also gives false.
        return response != null && response.isUpdateAvailable() && !response.isCompatible();
    }

    public static boolean isBaseFileVersionUpdateAvailable(Context context) {
        FileVersionData response = getBaseFileResponse(context);
        boolean isUpdateAvailable = false;
        if (response != null) {
            isUpdateAvailable = response.isUpdateAvailable();
        }
        return isUpdateAvailable;
    }

    /**
     * A missing previous version gives false, so nothing is reported as a mismatch until a version
     * has been stored. The current version is read from mapSdkVersions.txt through StorageUtils.
     */
    public static boolean isMapSdkVersionMissMatch(Context context) {
        String previousMapSdkVersion = getPreviousMapSdkVersion(context);
        String currentMapSdkVersion = StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt");
        boolean missMatch = previousMapSdkVersion != null && !previousMapSdkVersion.equals(currentMapSdkVersion);
        return missMatch;
    }

    public static boolean isRegionFileUpdateMandatory(Context context) {
        FileVersionData response = getRegionFileResponse(context);
        return response != null && response.isUpdateAvailable() && !response.isCompatible();
    }

    public static boolean isRegionVersionUpdateAvailable(Context context) {
        FileVersionData response = getRegionFileResponse(context);
        boolean isUpdateAvailable = false;
        if (response != null) {
            isUpdateAvailable = response.isUpdateAvailable();
        }
        return isUpdateAvailable;
    }

    /**
     * Clears both the stored base response and the recorded SDK version, so both mandatory and
     * mismatch checks read false afterwards.
     */
    public static void resetMapVersionData(Context context) {
        storeBaseFileResponse(context, null);
        storePreviousMapSdkVersion(context, null);
    }

    public static void resetRegionVersionData(Context context) {
        storeRegionFileResponse(context, null);
    }

    public static void storeBaseFileResponse(Context context, FileVersionData response) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // later reads in this process see the new value.
        String responseString = new Gson().toJson(response);
        sharedPreferences.edit().putString("baseFileVersionResponse", responseString).apply();
    }

    public static void storePreviousMapSdkVersion(Context context, String version) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Passing null to putString removes the key, so getPreviousMapSdkVersion returns null
        // afterwards.
        sharedPreferences.edit().putString("mapSdkPreviousVersion", version).apply();
    }

    public static void storeRegionFileResponse(Context context, FileVersionData response) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Same format as the base response; a null response is stored as the text "null".
        String responseString = new Gson().toJson(response);
        sharedPreferences.edit().putString("regionFileVersionResponse", responseString).apply();
    }
}
