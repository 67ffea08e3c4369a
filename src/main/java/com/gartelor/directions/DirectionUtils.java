/*
 * Records which directions SDK version the app last ran with, in a "version" folder under the
 * app's files directory, and offers device checks for the debuggable flag and network
 * connectivity. setUpDirectionFrameWork reads the stored version through getLocalSdkVersion and
 * compares it with the current one. When they differ and RemoteConfig asks to keep previous
 * versions, it copies the old value into the previous-version file through saveSdkVersion before
 * overwriting. DirectionsConfigurations checks for that previous-version file before it loads an
 * offline graph.
 */
package com.gartelor.directions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gartelor.geocoding.versionHandling.VersionHandler;
import vms.remoteconfig.RemoteConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class DirectionUtils {

    /**
     * Name of the file under files/version that holds the version the app ran with before the last
     * change; it is written only when a change is seen.
     */
    public static final String DIRECTION_SDK_PREVIOUS_VERSION_FILE_NAME = "directionSdkPreviousVersions.txt";
    public static final String DIRECTION_SDK_VERSION_FILE_NAME = "directionSdkVersions.txt";

    /**
     * Created on the first getInstance call and kept for the process; being public, it can also be
     * replaced directly.
     */
    public static DirectionUtils instance;

    public static DirectionUtils getInstance() {
        if (instance == null) {
            instance = new DirectionUtils();
        }
        return instance;
    }

    /**
     * To set up the directions sdk
     * @param context - application context
     */
    public void setUpDirectionFrameWork(Context context) {
        String currentSdkVersion;
        // Debug configurations report a fixed dotted version and other builds a plain number
        // turned into text; either way the value is compared as text with the stored file.
        if (RemoteConfig.isDebug()) {
            currentSdkVersion = "1.0.4";
        } else {
            currentSdkVersion = String.valueOf(2);
        }
        try {
            File dir = new File(context.getFilesDir(), "version");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, DIRECTION_SDK_VERSION_FILE_NAME);
            String previousSdkVersion = null;
            // The check short-circuits: if the file is missing, previousSdkVersion stays null and
            // nothing is read. Otherwise the stored text is read and compared. For example, a
            // stored "1.0.4" against a current "2" takes the rewrite branch.
            if (!file.exists() || !(previousSdkVersion = getLocalSdkVersion(context, DIRECTION_SDK_VERSION_FILE_NAME)).equals(currentSdkVersion)) {
                // An empty string comes back when the file can't be read, so it is never copied as
                // a previous version.
                if (previousSdkVersion != null && !previousSdkVersion.equals("") && RemoteConfig.instance.keepPreviousVersions) {
                    saveSdkVersion(context, previousSdkVersion, DIRECTION_SDK_PREVIOUS_VERSION_FILE_NAME);
                }
                // FileWriter without the append flag truncates the file first, so append() below
                // leaves only the current version in it.
                FileWriter writer = new FileWriter(file);
                writer.append(String.valueOf(currentSdkVersion));
                writer.flush();
                writer.close();
            }
        } catch (IOException e) {
            // I/O failures are only printed; the method still goes on to the debug version check.
            e.printStackTrace();
        }
        // Requires both the remote debug flag and the debuggable flag from the app's own manifest.
        if (RemoteConfig.isDebug() && isDebuggable(context)) {
            VersionHandler versionHandler = new VersionHandler();
            versionHandler.getSDKVersionCall(context);
        }
    }

    /**
     * To save the SDK version
     * @param context - application context
     * @param version - SDK version
     * @param fileName - file name to save
     */
    public static void saveSdkVersion(Context context, String version, String fileName){
        // Overwrites the whole file with one value, so only the most recent previous version is
        // kept.
        try {
            File dir = new File(context.getFilesDir(), "version");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File previousVersionFile = new File(dir, fileName);
            FileWriter writer = new FileWriter(previousVersionFile);
            writer.append(String.valueOf(version));
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * To retrive the local SDK version
     * @param context - application context
     * @param fileName - file name to retrive
     * @return sdk version
     */
    public static String getLocalSdkVersion(Context context, String fileName) {
        // Builds the same files/version/<fileName> path that the writers use.
        String fileToRead = context.getFilesDir() + "/" + "version" + "/" + fileName;

        File file = new File(fileToRead);
        if (!file.exists()) {
            // A missing file and a read failure both yield "", never null.
            return "";
        }
        StringBuilder text = new StringBuilder();

        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;

            while ((line = br.readLine()) != null) {
                // Lines are joined without separators, so multi-line content collapses into one
                // string.
                text.append(line);
            }
            br.close();
        } catch (IOException e) {
            return "";
        }

        return text.toString();
    }

    /**
     * To check whether application is debugable or not
     * @param context application context
     * @return boolean value
     */
    public static boolean isDebuggable(Context context){
        // Tests the FLAG_DEBUGGABLE bit of the application flags.
        return ( 0 != ( context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) );
    }

    /**
     * Checks for connectivity to the internet
     *
     * @return true if device is connected
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Only connected Wi-Fi or mobile networks count; any other active network type, or no
        // active network, gives false.
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                if (info.isConnected()) {
                    return true;
                }
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                if (info.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }
}
