/*
 * Keeps the search component's version record files under files/version and offers static helpers:
 * a network check and an in-memory flag saying offline search was configured. setUpSearchFrameWork
 * writes the current version name; if a different version was stored and remote config asks to
 * keep previous versions, the old value is first copied to the previous-versions file.
 * OfflineGeocoderConfigurations reads that file to choose between opening the offline database and
 * prompting for an update. With debug remote config on a debuggable app it also starts a version
 * check.
 */
package com.gartelor.geocoding;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gartelor.geocoding.versionHandling.VersionHandler;
import com.belrarix.services_core.utils.NEApiHelperConfigurationException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import vms.remoteconfig.RemoteConfig;

public class SearchUtils {

    /**
     * Created on the first getInstance call; the public constructor still allows other instances.
     */
    private static SearchUtils searchUtils;

    public static final String SEARCH_SDK_VERSION_FILE_NAME = "searchSdkVersions.txt";
    public static final String SEARCH_SDK_PREVIOUS_VERSION_FILE_NAME = "searchSdkPreviousVersions.txt";

    /**
     * Static and held only in memory, so it starts as false in each new process.
     */
    private static boolean offlineSearchConfig = false;

    public static SearchUtils getInstance() {
        if (searchUtils == null) {
            searchUtils = new SearchUtils();
        }
        return searchUtils;
    }

    public SearchUtils() {

    }

    /**
     * Lines are joined without separators, so a file holding "1.0" and "4" on two lines reads as
     * "1.04"; a missing file and a read error both give the empty string.
     */
    public static String getLocalSdkVersion(Context context, String fileName) {
        String filePath = context.getFilesDir() + "/version/" + fileName;
        File file = new File(filePath);

        if (!file.exists()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        String line;

        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            while ((line = br.readLine()) != null) {
                text.append(line);
            }
            br.close();
            return text.toString();
        } catch (IOException e) {
            return "";
        }
    }

    private static String getVersionName() {
            if (RemoteConfig.isDebug()) {
                return "1.0.4";
            } else {
                return String.valueOf(4);
            }
    }

    public static boolean isDebuggable(Context mContext) {
            // Non-zero only when the FLAG_DEBUGGABLE bit is set in the application flags.
            return (0 != (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static boolean isInternetAvailable(Context context) {
        // Only connected Wi-Fi or mobile networks count; no active network, or any other network
        // type, returns false.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            if (info.isConnected()) {
                return true;
            }
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            if (info.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOfflineSearchConfig() {
        return offlineSearchConfig;
    }

    public static void setOfflineSearchConfig(boolean offlineSearchConfig) {
        SearchUtils.offlineSearchConfig = offlineSearchConfig;
    }

    /**
     * The file is overwritten, not appended, so it holds only the most recent prior version.
     */
    private static void setPreviousSearchSDKVersion(Context context, String previousVersion, String fileName) {
        Writer writer = null;
        try {
            File file = new File(context.getFilesDir(), "version");
            if (!file.exists()) {
                file.mkdirs();
            }
            File fileWithinMyDir = new File(file, fileName);

            writer = new FileWriter(fileWithinMyDir);
            writer.append(String.valueOf(previousVersion));
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void setSDKVersion(Context context, String versionName, String fileName) {
        Writer writer = null;
        try {
            File file = new File(context.getFilesDir(), "version");
            if (!file.exists()) {
                file.mkdirs();
            }
            File fileWithinMyDir = new File(file, fileName);
            String local_version = null;
            // An unchanged version returns early and touches neither file; an existing but
            // unreadable file reads as "" and is treated as having no prior version.
            if(fileWithinMyDir.exists()) {
                local_version = getLocalSdkVersion(context, fileName);
                if (local_version.equals(versionName))
                    return;
            }
            // A prior version is archived only when a non-empty one was stored; with no
            // RemoteConfig instance this throws NEApiHelperConfigurationException instead of
            // writing.
            if (local_version != null && !local_version.equals("")) {
                RemoteConfig remoteConfig = RemoteConfig.instance;
                if(remoteConfig == null) {
                    throw new NEApiHelperConfigurationException();
                } else if(remoteConfig.keepPreviousVersions){
                    setPreviousSearchSDKVersion(context, local_version, SEARCH_SDK_PREVIOUS_VERSION_FILE_NAME);
                }
            }
            // Example: stored "A" and new "B" with keepPreviousVersions leaves this file holding
            // "B" and the previous-versions file holding "A".
            writer = new FileWriter(fileWithinMyDir);
            writer.append(String.valueOf(versionName));
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void storeSearchVersionCode(Context context) {
        setSDKVersion(context, getVersionName(), SEARCH_SDK_VERSION_FILE_NAME);
    }

    public void setUpSearchFrameWork(Context context) {
        storeSearchVersionCode(context);
        // The version file is written in every case; the version check runs only in debug remote
        // config and only on a debuggable app.
        if (!RemoteConfig.isDebug())
            return;
        if(isDebuggable(context))
            new VersionHandler().getSDKVersionCall(context);
    }
}
