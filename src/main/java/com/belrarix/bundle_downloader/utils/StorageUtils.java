/*
 * Builds paths under the app's private files folder for map styles, images, voice prompts,
 * junction strings and offline region bundles, and reports whether those files exist. It compares
 * version text stored on disk with version strings from the server. Region work is handed to
 * RegionStorage, RegionRepository and RegionDownloadManager, and the chosen current region is kept
 * in the default SharedPreferences. It also reports runtime state: whether the download service or
 * update worker is running, whether the app is in the foreground, and whether the device shows
 * signs of root. The delete helpers remove whole folder trees or the contents of a folder.
 */
package com.belrarix.bundle_downloader.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.URL_Utils;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Tiles;
import com.belrarix.bundle_downloader.region.RegionCatalog;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.region.RegionStorage;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

/**
 * A singleton class to interact with locally stored map files.
 */

public class StorageUtils {
    /**
     * Ends with a slash so that callers can append a child folder straight after it; "voice/mp3/"
     * plus "en" gives "voice/mp3/en".
     */
    public static final String VOICE_FILE_PATH = "voice/mp3/";
    public static final String VOICE_KEY = "voicekey.json";
    public static final String JV_STRINGS_FILE_PATH = "jv/";
    public static final String CHILD_PATH_OFFLINE = "offline";
    public static final String FILE_DEFAULT_YAML = "day.yaml";
    public static final String FILE_DEFAULT_IMAGE = "currloc.png";
    public static final String FILE_DEFAULT_REGIONS = "regionsresponse.json";
    public static final String FILE_DEFAULT_JV_STRINGS = "junctions.sqlite";

    public static final String FILE_VOICE_MP3 = "voiceinstruction.mp3";
    public static final String FILE_ARABIC_VOICE_MP3 = "arabicvoiceinstruction.mp3";

    public static final String BASE_DOWNLOAD_TYPE = "base";
    public static final String COMMON_DOWNLOAD_TYPE = "common";
    public static final String VOICE_DOWNLOAD_TYPE = "voice";
    public static final String JV_STRINGS_DOWNLOAD_TYPE = "jv";
    public static final String FONT_DOWNLOAD_TYPE = "fonts";
    public static final String MAP_DOWNLOAD_TYPE = "maps";
    public static final String DIRECTION_DOWNLOAD_TYPE = "direction";
    public static final String SEARCH_DOWNLOAD_TYPE = "search";
    public static final String REGIONS_DOWNLOAD_TYPE = "regions";
    public static final String ALL_DOWNLOAD_TYPE = "all";
    public static final String DOWNLOAD_FILE_TYPE_MAP = "maps";
    public static final String DOWNLOAD_FILE_TYPE_DIRECTION = "directions";
    public static final String DOWNLOAD_FILE_TYPE_SEARCH = "search";
    public static final String DOWNLOAD_FILE_TYPE_ALL = "all";
    public static final String OFFLINE_VERSION = "v1.0";
    public static final String SDK_VERSION = "v1.0";
    public static final String URL_ACTION_CHECK_VERSION = "checkversion";
    public static final String URL_ACTION_DOWNLOAD = "download";
    public static final String CHILD_PATH_OFFLINE_MAPS = "Offline/maps";
    public static final String CHILD_PATH_ARABIC_VOICE = "arabicvoice";
    public static final String MAP_SDK_VERSION_FILE_NAME = "mapSdkVersions.txt";
    public static final String DIRECTION_SDK_VERSION_FILE_NAME = "directionSdkVersions.txt";
    public static final String SEARCH_SDK_VERSION_FILE_NAME = "searchSdkVersions.txt";
    public static final String NAVIGATION_UI_SDK_VERSION_FILE_NAME = "navigationUiSdkVersions.txt";

    public static final String MAP_SDK_PREVIOUS_VERSION_FILE_NAME = "mapSdkPreviousVersions.txt";
    public static final String DIRECTION_SDK_PREVIOUS_VERSION_FILE_NAME = "directionSdkPreviousVersions.txt";
    public static final String SEARCH_SDK_PREVIOUS_VERSION_FILE_NAME = "searchSdkPreviousVersions.txt";

    /**
     * Set on the first call to getInstance. The class holds no instance fields, so every instance
     * behaves the same way.
     */
    public static StorageUtils instance = null;

    public StorageUtils() {
    }

    public static StorageUtils getInstance() {
        if (instance == null) {
            instance = new StorageUtils();
        }
        return instance;
    }

    /**
     * isInternalStorage always returns true, so this always returns getFilesDir(). That matches
     * the methods that call getFilesDir() directly, such as isNewerVersionInDirectory.
     */
    public final File getStorageDirectory(Context context) {
        if (isInternalStorage()) {
            return context.getFilesDir();
        } else {
            return context.getExternalFilesDir(null);
        }
    }

    public boolean isInternalStorage() {
        return true;
    }

    /**
     * Creates the folder and any missing parents under the storage folder and returns its path. It
     * returns null only when nothing exists at that path and mkdirs fails. If a regular file
     * already has that name, exists() is true and the file's path is returned.
     */
    public String makeDirectory(Context context, String subFolderPath) {
        String directoryPath = null;
        File dir = new File(getStorageDirectory(context), subFolderPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        directoryPath = dir.getPath();
        return directoryPath;
    }

    /**
     * The context is not read. If the joined path exists as a directory, its path is returned. If
     * the path is missing, mkdirs creates it. If a non-directory already sits at that path, mkdirs
     * fails and the result is null.
     */
    public String makeSubDirectory(Context context, String parentDirectory, String chileDirectory) {

        String createPath = parentDirectory + File.separator + chileDirectory;
        String directoryPath = null;

        File dir = new File(createPath);
        if (createPath.length() < 0) {
            return null;
        } else if (dir.isDirectory() || dir.mkdirs()) {
            directoryPath = dir.getPath();
            return directoryPath;
        } else {
            return null;
        }
    }

    /**
     * Returns files/Offline/maps/day.yaml as a string. It does not check that the file exists and
     * does not create the folder.
     */
    public String getMapDefaultDataDownloadPath(Context context) {
        String yamlPath = null;
        File dir = new File(getStorageDirectory(context), CHILD_PATH_OFFLINE_MAPS);
        yamlPath = dir.getPath();
        yamlPath += File.separator + FILE_DEFAULT_YAML;
        return yamlPath;
    }

    /**
     * True when base/day.yaml exists. Otherwise it is true when the base folder holds at least one
     * .yaml entry. It is false when the folder cannot be listed, because getAvailableMapStyles
     * then returns null.
     */
    public boolean getMapDefaultDataDownloadPathForCountry(Context context) {
        boolean yamlPath = false;
        File day = new File(getStorageDirectory(context), BASE_DOWNLOAD_TYPE + File.separator + FILE_DEFAULT_YAML);
        if (day.exists()) {
            yamlPath = true;
        } else {
            ArrayList<File> availableMapStyles = getAvailableMapStyles(context);
            if (null != availableMapStyles && availableMapStyles.size() > 0)
                yamlPath = true;
        }
        return yamlPath;
    }

    /**
     * Gives common/images/currloc.png; checkMapDefaultImagesDownloaded tests whether this file
     * exists.
     */
    public String getMapDefaultImagesDownloadPathForCountry(Context context) {
        String imagePath = null;
        File dir = new File(getStorageDirectory(context), COMMON_DOWNLOAD_TYPE
                + File.separator + "images");
        imagePath = dir.getPath();
        imagePath += File.separator + FILE_DEFAULT_IMAGE;
        return imagePath;
    }

    public String getRegionsDownloadPath(Context context) {
        return RegionStorage.getInstance(context).regionsDocument().getPath();
    }

    public String getOfflineFileDownloadPath(Context context, String key) {
        return RegionStorage.getInstance(context).offlineDir(key).getPath();
    }

    public String getOfflineFileChiledPath(Context context, String childPath) {
        return RegionStorage.getInstance(context).relativeOfflinePath(childPath);
    }

    /**
     * With childPath "en" the result is <files>/voice/mp3/en/voiceinstruction.mp3. Nothing is
     * created on disk.
     */
    public String getVoiceDownloadPath(Context context, String childPath) {
        String voicePath = null;
        File dir = new File(getStorageDirectory(context), VOICE_FILE_PATH
                + childPath);
        voicePath = dir.getPath();
        voicePath += File.separator + FILE_VOICE_MP3;
        return voicePath;
    }

    /**
     * Uses the folder "ar" with the same file name, FILE_VOICE_MP3, so the result equals
     * getVoiceDownloadPath(context, "ar").
     */
    public String getArabicVoiceDownloadPath(Context context) {
        String arabicVoicePath = null;
        File dir = new File(getStorageDirectory(context), VOICE_FILE_PATH
                + "ar");
        arabicVoicePath = dir.getPath();
        arabicVoicePath += File.separator + FILE_VOICE_MP3;
        return arabicVoicePath;
    }

    public String getJVStringsDownloadPath(Context context, String key) {
        return RegionStorage.getInstance(context).jvStringsFile(key).getPath();
    }

    /**
     * Checks only that the file exists; it does not read the content or the version.
     */
    public boolean checkVoiceDownloaded(Context context, String childPath) {
        return new File(getVoiceDownloadPath(context, childPath)).exists();
    }

    public boolean checkArabicVoiceDownloaded(Context context) {
        return new File(getArabicVoiceDownloadPath(context)).exists();
    }

    public boolean checkRegionsDataDownloaded(Context context) {
        return new File(getRegionsDownloadPath(context)).exists();
    }

    /**
     * Returns the boolean from getMapDefaultDataDownloadPathForCountry: day.yaml, or any .yaml
     * style, in the base folder.
     */
    public boolean checkMapDefaultDataDownloaded(Context context) {
        return getMapDefaultDataDownloadPathForCountry(context);
    }

    public boolean checkMapDefaultImagesDownloaded(Context context) {
        return new File(getMapDefaultImagesDownloadPathForCountry(context)).exists();
    }

    public boolean checkJVStringsDownloaded(Context context, String childPath) {
        return new File(getJVStringsDownloadPath(context, childPath)).exists();
    }

    /**
     * A null context returns null before the repository singleton is reached.
     */
    public String loadRegionJson(Context context) {
        if (context == null) {
            return null;
        }
        return RegionRepository.getInstance(context).rawJson();
    }

    /**
     * The leading slash is needed because isNewerVersionInDirectory appends subFolder to the files
     * folder path with no separator.
     */
    public boolean isNewRegionsVersionAvailable(Context context, String newServerVersion) {
        return isNewerVersionInDirectory(context, "/" + REGIONS_DOWNLOAD_TYPE,
                newServerVersion);
    }

    /**
     * @param newServerVersion version offered by the server
     * @return true if user has to download or update common files.
     * If version file is not found it returns false.
     */
    public boolean isNewCommonFilesVersionAvailable(Context context, String newServerVersion) {
        // With versioning enabled it reads common/version.txt; without it,
        // common/images/version.txt.
        if (URL_Utils.isVersioningEnabled())
            return isNewerVersionInDirectory(context, "/" + COMMON_DOWNLOAD_TYPE,
                    newServerVersion);
        else
            return isNewerVersionInDirectory(context, "/" + COMMON_DOWNLOAD_TYPE + "/images",
                    newServerVersion);
    }

    /**
     * @param newServerVersion version offered by the server
     * @return true if user has to download or update base files.
     * If version file is not found it returns false.
     */
    public boolean isNewBaseFileVersionAvailable(Context context, String newServerVersion) {
        return isNewerVersionInDirectory(context, "/" + BASE_DOWNLOAD_TYPE,
                newServerVersion);
    }

    public boolean isNewJVStringsVersionAvailable(Context context, String newServerVersion) {
        // When a JV map unit is set and not empty, it reads jv/<unit>/version.txt. Otherwise it
        // reads jv/version.txt.
        if (GarteLorMap.getInstance().getJvMapUnit() != null && !GarteLorMap.getInstance().getJvMapUnit().isEmpty())
            return isNewerVersionInDirectory(context, "/" + JV_STRINGS_DOWNLOAD_TYPE + "/" + GarteLorMap.getInstance().getJvMapUnit(),
                    newServerVersion);
        return isNewerVersionInDirectory(context, "/" + JV_STRINGS_DOWNLOAD_TYPE,
                newServerVersion);
    }

    /**
     * childPath follows "voice/mp3/", so "en" checks /voice/mp3/en/version.txt.
     */
    public boolean isNewVoiceFileVersionAvailable(Context context, String childPath, String newServerVersion) {
        return isNewerVersionInDirectory(context, "/" + VOICE_FILE_PATH + childPath,
                newServerVersion);
    }

    /**
     * Here the server version is a double, and RegionStorage does the comparison for the given
     * region key.
     */
    public boolean isNewCountyOrRegionVersionAvailable(Context context, double newServerVersion, String key) {
        return RegionStorage.getInstance(context).isUpdateAvailable(key, newServerVersion);
    }

    /**
     * @param newServerVersion version offered by the server
     * @return true if user has to download or update offline files.
     * If version file is not found it returns false.
     */
    public boolean isNewOfflineVersionAvailable(Context context, String newServerVersion) {
        // Reads /<current country>/offline/version.txt, using the country that GarteLorMap reports
        // at call time.
        return isNewerVersionInDirectory(context, "/" + GarteLorMap.getInstance().getCurrentCountry(context) +
                        "/" + CHILD_PATH_OFFLINE,
                newServerVersion);
    }

    /**
     * @param newServerVersion version offered by the server
     * @return true if user has to download or update offline map files.
     * If version file is not found it returns false.
     */
    public boolean isNewOfflineMapVersionAvailable(Context context, String newServerVersion) {
        return isNewerVersionInDirectory(context, "/" + GarteLorMap.getInstance().getCurrentCountry(context) +
                        "/" + CHILD_PATH_OFFLINE + "/" + MAP_DOWNLOAD_TYPE,
                newServerVersion);
    }

    /**
     * @param newServerVersion version offered by the server
     * @return true if user has to download or update offline direction files.
     * If version file is not found it returns false.
     */
    public boolean isNewOfflineDirectionAvailable(Context context, String newServerVersion) {
        return isNewerVersionInDirectory(context, "/" + GarteLorMap.getInstance().getCurrentCountry(context) +
                        "/" + CHILD_PATH_OFFLINE + "/" + DOWNLOAD_FILE_TYPE_DIRECTION,
                newServerVersion);
    }

    /**
     * @param newServerVersion version offered by the server
     * @return true if user has to download or update offline search files.
     * If version file is not found it returns false.
     */
    public boolean isNewOfflineSearchVersionAvailable(Context context, String newServerVersion) {
        return isNewerVersionInDirectory(context, "/" + GarteLorMap.getInstance().getCurrentCountry(context) +
                        "/" + CHILD_PATH_OFFLINE + "/" + DOWNLOAD_FILE_TYPE_SEARCH,
                newServerVersion);
    }

    /**
     * Joins every line of <files><subFolder>/version.txt with no separator and compares the result
     * with the server version. It returns false when the file is missing, cannot be read, or
     * either string is blank. Because lines are joined, a file holding "1.2" and then "0" reads as
     * "1.20". A non-numeric part makes isNewerVersionAvailable throw NumberFormatException, and
     * only IOException is caught here.
     */
    public static boolean isNewerVersionInDirectory(Context context, String subFolder, String newServerVersion) {
        String versionFilePath = context.getFilesDir() + subFolder;
        File file = new File(versionFilePath + "/version.txt");
        if (file.exists()) {
            StringBuilder text = new StringBuilder();
            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;
                while ((line = br.readLine()) != null) {
                    text.append(line);
                }
                br.close();
                String version = text.toString();
                // trim() is used only to test for blanks; the untrimmed strings are passed on for
                // parsing.
                if (!newServerVersion.trim().isEmpty() && !version.trim().isEmpty())
                    return isNewerVersionAvailable(newServerVersion, version);
                else
                    return false;
            } catch (IOException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Compares dot-separated integer parts from left to right, and a missing part counts as 0.
     * "1.10" against "1.9": 10 > 9, so true. "1.0" against "1": all parts are equal, so false. "2"
     * against "1.9": 2 > 1, so true. An empty or non-numeric part throws NumberFormatException
     * from Integer.parseInt.
     */
    public static boolean isNewerVersionAvailable(String newVersionString, String oldVersionString) {
        String[] newVersionComponents = newVersionString.split("\\.");
        String[] oldVersionComponents = oldVersionString.split("\\.");

        int maxLength = Math.max(newVersionComponents.length, oldVersionComponents.length);

        for (int i = 0; i < maxLength; i++) {
            int newVersionPart = i < newVersionComponents.length ? Integer.parseInt(newVersionComponents[i]) : 0;
            int oldVersionPart = i < oldVersionComponents.length ? Integer.parseInt(oldVersionComponents[i]) : 0;

            if (newVersionPart > oldVersionPart) {
                // New version is newer than the old version
                return true;
            } else if (newVersionPart < oldVersionPart) {
                // Old version is newer than the new version
                return false;
            }
        }

        // Versions are equal
        return false;
    }

    /**
     * @return current bundle version.
     */
    public String getBundleVersion() {
        // A fixed string; VersionInfo.getBundleVersion returns the same literal.
        return "1.0.3";
    }

    /**
     * @return true if background service is running
     */
    public static boolean isBackgroundFileDownloadServiceRunning(Context context) {
        // Matches the service's fully qualified class name among the services ActivityManager
        // reports as running.
        return isMyServiceRunning(context, BackgroundFileDownloadService.class);
    }

    /**
     * @return true if background worker is running
     */
    public static boolean isAppUpdateBackgroundWorkerRunning(Context context) {
        // Looks up the unique work name "AppUpdateBackgroundWorker", so it matches only work
        // enqueued under that exact unique name.
        return isMyWorkerRunning(context, "AppUpdateBackgroundWorker");
    }

    /**
     * get() blocks the calling thread until WorkManager returns the list. Only the RUNNING state
     * counts, so enqueued or blocked work gives false. Interruption or execution failure is
     * printed and gives false.
     */
    public static boolean isMyWorkerRunning(Context context, String workName) {
        WorkManager workManager = WorkManager.getInstance(context);
        try {
            final List<WorkInfo> workInfoList = workManager.getWorkInfosForUniqueWork(workName).get();
            if (workInfoList != null && !workInfoList.isEmpty()) {
                for (WorkInfo workInfo : workInfoList) {
                    if (workInfo.getState() == WorkInfo.State.RUNNING) {
                        return true;
                    }
                }
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Defaults to true when the key has never been written; it shares the key with
     * setIsBundleUpdateHandleInternally.
     */
    public boolean getIsBundleUpdateHandleInternally(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("handle_bundle_update_internally", true);
    }

    /**
     * apply() writes to disk in the background. A read right after the call still sees the new
     * value from the in-memory preferences.
     */
    public void setIsBundleUpdateHandleInternally(Context context, boolean isHandle) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("handle_bundle_update_internally", isHandle);
        editor.apply();
    }

    /**
     * Integer.MAX_VALUE puts no limit on how many running services are returned. The match is on
     * the fully qualified class name.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if particular app is running
     */
    public static boolean isAppOnForeground(Context context) {
        // A null process list gives false. A process counts only if its name equals the package
        // name exactly and its importance is IMPORTANCE_FOREGROUND, so a secondary process named
        // "<package>:other" is never matched.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return code of the region currently being downloaded, or null
     */
    public String getDownloadingFileCode() {
        // Reads the region that the download service holds in static state; null when it holds
        // none.
        RegionNode node = BackgroundFileDownloadService.getDownloadingRegion();
        if (node == null) return null;
        return node.getCode();
    }

    public ArrayList<RegionNode> getDownloadQueue(Context context) {
        return RegionDownloadManager.getInstance(context).queueNodes(context);
    }

    public void setDownloadedRegions(Context context, List<RegionNode> data) {
        RegionDownloadManager.getInstance(context).setDownloadedNodes(data);
    }

    /** The downloaded regions as the older download list reads them (AvailableFiles). */
    public ArrayList<AvailableFiles> getDownloadedRegionsData(Context context) {
        return toAvailableFiles(getDownloadedRegions(context));
    }

    /** The queued regions as the older download list reads them (AvailableFiles). */
    public ArrayList<AvailableFiles> getDownloadQueueArrayList(Context context) {
        return toAvailableFiles(getDownloadQueue(context));
    }

    /**
     * Converts each RegionNode into the AvailableFiles type and copies every tile field by field
     * into the AvailableOfflineDetails Tiles class. List order is kept, an empty input gives an
     * empty list, and a null parent id becomes 0L.
     */
    static ArrayList<AvailableFiles> toAvailableFiles(List<RegionNode> nodes) {
        ArrayList<AvailableFiles> files = new ArrayList<>();
        for (RegionNode node : nodes) {
            List<Tiles> tiles = new ArrayList<>();
            // Fully qualified because the imported name Tiles refers to the
            // AvailableOfflineDetails class, not the region one.
            for (com.belrarix.bundle_downloader.region.Tiles t : node.getTiles()) {
                Tiles tile = new Tiles();
                tile.setType(t.getType());
                tile.setFileSize(t.getFileSize());
                tile.setMaxZoom(t.getMaxZoom());
                tile.setMinZoom(t.getMinZoom());
                tile.setVersion(t.getVersion());
                tile.setMandatory(t.getMandatory());
                tile.setSubPath(t.getSubPath());
                tiles.add(tile);
            }
            Long parentId = node.getParentId();
            files.add(new AvailableFiles(node.getName(), node.getCode(), node.getType(), node.getCountryCode(),
                    node.getParentCode(), node.getServerPath(), node.getParentPath(), node.getDownloadAvailable(),
                    node.getBounds().getMinLatitude(), node.getBounds().getMinLongitude(),
                    node.getBounds().getMaxLatitude(), node.getBounds().getMaxLongitude(),
                    node.getId(), parentId == null ? 0L : parentId, tiles));
        }
        return files;
    }

    /** The stored current region as the older splash reads it (AvailableFiles), or null. */
    public AvailableFiles getCurrentRegionsData(Context context) {
        RegionNode region = getCurrentRegion(context);
        // Wraps the one region in a list so that toAvailableFiles can be reused, then takes its
        // single element.
        return region == null ? null : toAvailableFiles(java.util.Collections.singletonList(region)).get(0);
    }

    public ArrayList<RegionNode> getDownloadedRegions(Context context) {
        return RegionDownloadManager.getInstance(context).downloadedNodes(context);
    }

    /**
     * Steps run in this order: reset the node's download state by code, delete its bundle by
     * server path, rebuild the downloaded list without entries that share its id, clear the
     * current region if it is the same id, then save the list. A null node does nothing.
     */
    public void deleteAvailableFile(Context context, RegionNode node) {
        if (node == null) return;
        RegionDownloadManager.getInstance(context).reset(node.getCode());
        RegionStorage.getInstance(context).deleteBundle(node.getServerPath());
        ArrayList<RegionNode> regions = new ArrayList<>();
        for (RegionNode mRegion : getDownloadedRegions(context)) {
            if (mRegion.getId() != node.getId()) {
                regions.add(mRegion);
            }
        }
        RegionNode currentRegion = getCurrentRegion(context);
        if (currentRegion != null && currentRegion.getId() == node.getId()) {
            setCurrentRegion(context, null);
        }
        setDownloadedRegions(context, regions);
    }

    /**
     * Writes the value in sdkVersionType to files/version/<previousSdkVersionType> and replaces
     * any earlier content, since FileWriter is opened without append mode. getLocalSdkVersion
     * reads the same file back. An IOException is printed and not passed on.
     */
    public void setPreviousSDKVersion(Context context, String sdkVersionType, String previousSdkVersionType) {
        try {
            File previousVersionFile = new File(context.getFilesDir(), "version");
            if (!previousVersionFile.exists()) {
                previousVersionFile.mkdirs();
            }
            previousVersionFile = new File(previousVersionFile, previousSdkVersionType);
            FileWriter fWriter = new FileWriter(previousVersionFile);
            fWriter.append(String.valueOf(sdkVersionType));
            fWriter.flush();
            fWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    // Delete
    public void deleteDirectory(Context context, String subFolderPath) {
        // Removes the folder itself together with everything inside it.
        File dir = new File(getStorageDirectory(context), subFolderPath);
        deleteTree(dir);
    }

    /**
     * Empties the base and common folders but keeps the folders, so their paths stay valid for
     * later downloads.
     */
    public void deleteBaseFile(Context context) {
        String baseDirectoryPath = context.getFilesDir() + "/" + BASE_DOWNLOAD_TYPE;
        String commonDirectoryPath = context.getFilesDir() + "/" + COMMON_DOWNLOAD_TYPE;

        deleteDirectoryContents(baseDirectoryPath);
        deleteDirectoryContents(commonDirectoryPath);

    }

    /**
     * Deletes the file that setPreviousSDKVersion wrote. A missing folder or file is a no-op.
     */
    public void deletePreviousSdkVersionFile(Context context, String previousSdkVersionType) {
        File previousVersionFolder = new File(context.getFilesDir(), "version");
        if (previousVersionFolder.exists()) {
            File previousVersionFile = new File(previousVersionFolder, previousSdkVersionType);

            if (previousVersionFile.exists()) {
                previousVersionFile.delete();
            }
        }
    }


    /**
     * Keeps the top folder and deletes each child. The last branch covers entries that are neither
     * a regular file nor a directory.
     */
    public static void deleteDirectoryContents(String directoryPath) {
        File directory = new File(directoryPath);

        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    deleteRecursively(file);
                } else {
                    file.delete();
                }
            }
        }
    }


    /**
     * Deletes children depth first, because File.delete fails on a directory that is not empty.
     * Results of delete are ignored, so a partial failure goes unreported.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            for (File child : files) {
                deleteRecursively(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Same depth-first removal as deleteRecursively; deleteDirectory uses this one.
     */
    public static void deleteTree(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            for (File child : files) {
                deleteTree(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * First it looks up the stored id in the catalog. If that fails, it parses the JSON string
     * under "current_region_data_v3" and matches first by its id, then by its code, taking the
     * first node with that code. It returns null when the catalog is null, nothing usable is
     * stored, the string is "null", or parsing throws.
     */
    public RegionNode getCurrentRegion(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The catalog is loaded once, before the id check, so both lookup paths use the same
        // catalog.
        RegionCatalog catalog = RegionRepository.getInstance(context).catalogBlocking();
        long regionId = prefs.getLong("current_region_id_v1", 0);
        if (regionId != 0) {
            RegionNode node = catalog == null ? null : catalog.byId(regionId);
            if (node != null) return node;
        }
        String raw = prefs.getString("current_region_data_v3", "");
        if (raw == null || raw.isEmpty() || catalog == null || "null".equals(raw)) return null;
        try {
            org.json.JSONObject source = new org.json.JSONObject(raw);
            RegionNode node = catalog.byId(source.optLong("id", 0));
            if (node != null) return node;
            List<RegionNode> codes = catalog.byCode(source.optString("code", null));
            if (codes.isEmpty()) return null;
            return codes.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public void setCurrentRegion(Context context, RegionNode region) {
        // A null region, or an id of 0, removes both keys. Any other region writes only the id key
        // and leaves an existing "current_region_data_v3" string untouched.
        long id = region == null ? 0 : region.getId();
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (id == 0) {
            editor.remove("current_region_id_v1").remove("current_region_data_v3").apply();
            return;
        }
        editor.putLong("current_region_id_v1", id).apply();
    }

    /**
     * Gets the offline map style files stored in the base directory.
     *
     * @return list of yaml style files, or null if the directory cannot be listed
     */
    public ArrayList<File> getAvailableMapStyles(Context context) {
        // Lists the base folder and keeps entries whose path ends in ".yaml", ignoring case. It
        // returns null when listFiles returns null, such as when the folder is missing, and an
        // empty list when nothing matches.
        File dir = new File(getStorageDirectory(context), BASE_DOWNLOAD_TYPE);
        File[] files = dir.listFiles();
        ArrayList<File> arrMapStyles = new ArrayList<>();
        if (files != null) {

            for (File file : files) {
                String extension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
                if (extension.equalsIgnoreCase(".yaml")) {
                    file.listFiles();
                    arrMapStyles.add(file);
                }
            }
            return arrMapStyles;
        }
        return null;
    }

    public String getDownloadedOfflineFileVersions(Context context, String zipFile) {
        return RegionStorage.getInstance(context).versionOrLegacyDefault(zipFile);

    }

    /**
     * Checks the fixed folder "uae", not the current country.
     */
    public boolean isOfflineDirectionsDownloaded(Context context) {
        File versionFile = new File(context.getFilesDir(), "uae/offline/directions/" + "version.txt");
        return versionFile.exists();


    }

    public boolean isOfflineMapsDownloaded(Context context) {
        File versionFile = new File(context.getFilesDir(), "uae/offline/maps/" + "version.txt");
        return versionFile.exists();
    }

    public boolean isOfflineSearchDownloaded(Context context) {
        // Search counts as present when its database file exists, while maps and directions look
        // for version.txt.
        File versionFile = new File(context.getFilesDir(), "uae/offline/search/" + "searchdb.sqlite");
        return versionFile.exists();
    }

    public boolean isOfflineDownloaded(Context context) {
        // All three offline parts must be present for a true result.
        return isOfflineMapsDownloaded(context) && isOfflineSearchDownloaded(context) && isOfflineDirectionsDownloaded(context);
    }

    /**
     * Only the first substring that matches runs. A path containing "offline.zip" clears all three
     * previous-version files; "maps.zip", "directions.zip" or "search.zip" clears just its own
     * file.
     */
    public void handlePreviousSdkVersionFileITC(Context context, File versionFile) {

        if (versionFile.getAbsolutePath().contains("offline.zip")) {
            deletePreviousSdkVersionFile(context, MAP_SDK_PREVIOUS_VERSION_FILE_NAME);
            deletePreviousSdkVersionFile(context, DIRECTION_SDK_PREVIOUS_VERSION_FILE_NAME);
            deletePreviousSdkVersionFile(context, SEARCH_SDK_PREVIOUS_VERSION_FILE_NAME);

        } else if (versionFile.getAbsolutePath().contains("maps.zip")) {
            deletePreviousSdkVersionFile(context, MAP_SDK_PREVIOUS_VERSION_FILE_NAME);

        } else if (versionFile.getAbsolutePath().contains("directions.zip")) {
            deletePreviousSdkVersionFile(context, DIRECTION_SDK_PREVIOUS_VERSION_FILE_NAME);

        } else if (versionFile.getAbsolutePath().contains("search.zip")) {
            deletePreviousSdkVersionFile(context, SEARCH_SDK_PREVIOUS_VERSION_FILE_NAME);

        }

    }

    /**
     * Any one of the signals below is enough. A "which su" probe counts only when the command
     * exits with status 0.
     */
    public boolean isRooted() {
        // get from build info
        String buildTags = Build.TAGS;
        // A build signed with test keys counts as rooted.
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        // check if /system/app/Superuser.apk is present
        try {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) {
                return true;
            }
        } catch (Exception e1) {
            // ignore
        }

        // Tries the two absolute paths for which first, then which found through PATH. Any probe
        // that exits with 0 is enough.
        if (commandSucceeds("/system/xbin/which su")) return true;
        if (commandSucceeds("/system/bin/which su")) return true;
        return commandSucceeds("which su");
    }

    /**
     * waitFor blocks until the command ends. An interruption sets the thread's interrupted flag
     * again, and destroy in finally ends the process on every path.
     */
    private boolean commandSucceeds(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            return process.waitFor() == 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Reads files/version/<previousSdkVersionType>, untrimmed and with lines joined. A missing
     * file gives "1.0.0" with versioning enabled and "4" without. A read error gives "1.0.0" or
     * "1".
     */
    public String getLocalSdkVersion(Context context, String previousSdkVersionType) {
        String previousFileAddress = context.getFilesDir() + "/version/" + previousSdkVersionType;
        File file = new File(previousFileAddress);
        String version = null;
        if (!file.exists()) {
            if (URL_Utils.isVersioningEnabled())
                return "1.0.0";
            else
                return "4";
        } else {
            StringBuilder text = new StringBuilder();
            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;
                while ((line = br.readLine()) != null) {
                    text.append(line);
                }
                br.close();
                version = text.toString();
                return version;
            } catch (IOException e) {
                if (URL_Utils.isVersioningEnabled())
                    return "1.0.0";
                else
                    return "1";
            }
        }
    }

    public String timeStampFileName(String name) {
        // "HH" is a 24-hour clock, so names made twelve hours apart differ.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.US);
        String currentDateandTime = sdf.format(new Date());
        String fileName = name + "_" + currentDateandTime;
        return fileName;
    }
}
