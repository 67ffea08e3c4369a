/*
 * Tracks one shared manager for data sets stored under the app's files directory at "jv/<name>".
 * It keeps the download and enable flags, two name lists and a status text. loadIfAbsent and
 * downloadWithListener check the flags and their own list before calling ensureDownloaded.
 * ensureDownloaded sets downloading and passes this manager to the object that handles the result:
 * a version check when junctions.sqlite already exists, otherwise a full download.
 * updateVersionStatus builds the status line from toTitleCase and the stored version.
 */
package app.remoteconfig;


import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Handler;

import com.lanvenor.nenativemap.OnAnalyticsListener;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class JvManager {
    /**
     * getInstance fills owner, callback and status; a manager built with the public constructor
     * leaves them null.
     */
    public static JvManager instance;
    public boolean attached;
    /**
     * Holds an ArrayList of names; downloadWithListener returns early for any name already in it.
     */
    public Object callback;
    public boolean downloading;
    public boolean enabled;
    public Object handler;
    public Object listener;
    /**
     * Holds an ArrayList of names; loadIfAbsent marks the manager attached for a listed name
     * instead of downloading it.
     */
    public Object owner;
    public Object status;

    public JvManager() {
    }

    public static void deleteJvFiles(Context context, String jvName) {
        String jvPath = context.getFilesDir() + "/jv/" + jvName;
        StorageUtils.getInstance().deleteDirectory(context, jvPath);
    }

    /**
     * Keeps only the text after the last '/', turns underscores into spaces and capitalises each
     * word, e.g. "maps/north_EAST" gives "North East"; runs of spaces yield empty words, which are
     * skipped.
     */
    public static String toTitleCase(String input) {
        String[] parts = input.split("/");
        String lastPart = parts[parts.length - 1];
        lastPart = lastPart.replace("_", " ");  // replace underscores with spaces

        StringBuilder result = new StringBuilder();
        String[] words = lastPart.split(" ");
        for (String word : words) {
            if (!word.isEmpty()) {
                result.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1).toLowerCase())
                        .append(" ");
            }
        }
        // Trim trailing space
        return result.toString().trim();
    }

    public static JvManager getInstance() {
        if (instance == null) {
            instance = new JvManager();
            instance.attached = false ;
            instance.downloading = false;
            instance.owner = new ArrayList<>();
            instance.enabled = true;
            instance.callback = new ArrayList<>();
            // Shown until updateVersionStatus replaces it.
            instance.status="JV not configured";
        }
        return instance;
    }

    public void ensureDownloaded(Context context, String jvName) {
        downloading = true;
        // Whether this database file exists decides between a version check and a fresh download.
        File file = new File(context.getFilesDir() + "/jv/" + jvName + "/junctions.sqlite");

        if (file.exists()) {
            GarteLorMap.getInstance().getJVStringsVersionUpdate(context, jvName, new SettingsState(this, context, jvName));
        } else {
            GarteLorMap.getInstance().downloadJVFile(context, false, jvName, new DownloadListener(this, jvName, context, 0));
        }
    }

    public void updateVersionStatus(Context ctx, String jvName) {
        this.status = "JV Version: " + toTitleCase(jvName) + " " +
                StorageUtils.getInstance().getDownloadedOfflineFileVersions(ctx, "jv/" + jvName);
    }

    public void loadIfAbsent(Context context, String jvName) {
        // Does nothing while a download is running or when the manager is disabled.
        if (this.downloading || !this.enabled) return;

        // The cast relies on getInstance having stored an ArrayList here.
        if (((ArrayList) owner).contains(jvName)) {
            this.attached  = true;
            return;
        }

        ensureDownloaded(context, jvName);
    }

    public void downloadWithListener(Context context, String jvName, OnAnalyticsListener callback) {
        if (downloading || !enabled || ((ArrayList) this.callback).contains(jvName)) return;

        // The handler is bound to the main looper and is created before the download starts.
        handler = new Handler(context.getMainLooper());

        // Wrap the callback if not null
        listener = (callback == null) ? null : new LocationClient(this, false, callback, 18);
        this.ensureDownloaded(context, jvName);
    }
}
