/*
 * Every bundle download and version check goes through one lazily made singleton. Every download
 * method funnels into the private six-argument download, which records the caller's listener and
 * the new GarteLorFileDownloadManager in shared fields. The download's progress is passed on
 * through a wrapper that forwards only while that listener is still current, so a newer download
 * or removeMapBaseFileDownloadListener silences the older one without stopping it. Version checks
 * are stateless: each builds a URL and hands it to a fresh OfflineFileVersionHandler. The region
 * queue is kept by RegionDownloadManager and run by BackgroundFileDownloadService, and
 * availableRegions only parses the catalogue JSON it is given.
 */
package com.belrarix.bundle_downloader;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.City;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Continent;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Country;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.OfflineFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Region;

import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.OfflineFileVersionHandler;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.service.GarteLorFileDownloadManager;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.io.File;

/**
 * The bundle downloader's front: it builds each bundle's URL from URL_Utils, downloads and unzips
 * it into its folder under the app's files directory through GarteLorFileDownloadManager, and asks
 * the server for newer versions through OfflineFileVersionHandler.
 */
public class GarteLorMap {
    /** Which parts of a region's offline bundle to download. */
    public enum OfflineType { ALL, MAP, DIRECTION, SEARCH }

    /**
     * Shared by all callers, so the download fields below belong to whichever caller started a
     * download last.
     */
    private static GarteLorMap instance;

    /**
     * Only the latest download is held; an earlier one that was replaced keeps running with no
     * handle left here to stop it.
     */
    private GarteLorFileDownloadManager currentDownload;
    /** The listener of the running download; null once removed, so the download goes on untold. */
    private GarteLorDownloadListener currentListener;
    /**
     * Null until downloadJVFile is first called.
     */
    private String jvMapUnit;

    /**
     * Synchronized only for the lazy creation; the instance's own fields are read and written
     * without a lock.
     */
    public static synchronized GarteLorMap getInstance() {
        if (instance == null) instance = new GarteLorMap();
        return instance;
    }

    /** The code of the region the user picked, or "" when none is set. */
    public String getCurrentCountry(Context context) {
        RegionNode region = StorageUtils.getInstance().getCurrentRegion(context);
        // This code feeds every URL built from getCurrentCountry, including the offline bundle's
        // server path in the four-argument initializeOfflineFilesDownload.
        return region == null ? "" : region.getCode();
    }

    /** The junction-view unit last asked for by downloadJVFile. */
    public String getJvMapUnit() {
        return jvMapUnit;
    }

    public boolean isMapDefaultDataDownloaded(Context context) {
        return StorageUtils.getInstance().checkMapDefaultDataDownloaded(context);
    }

    public boolean isRegionsDownloaded(Context context) {
        return StorageUtils.getInstance().checkRegionsDataDownloaded(context);
    }

    public boolean isVoiceDownloaded(Context context, String language) {
        return StorageUtils.getInstance().checkVoiceDownloaded(context, language);
    }

    /** Downloads the base map data (styles, fonts of the style) for the current region. */
    public void initializeGarteLorMapLibrary(Context context, GarteLorDownloadListener listener) {
        // The directory is BASE_DOWNLOAD_TYPE itself, so the archive takes that folder's last path
        // segment plus ".zip".
        download(context, false, listener, URL_Utils.getDownloadCountryBasedMapDataUrl(context,
                getCurrentCountry(context), StorageUtils.URL_ACTION_DOWNLOAD), StorageUtils.BASE_DOWNLOAD_TYPE);
    }

    public void downloadRegionsData(Context context, boolean showProgressDialog, GarteLorDownloadListener listener) {
        // Unlike the base data, the action is appended here with "&", joining the query string
        // that getRegionsDownloadUrl returns.
        download(context, showProgressDialog, listener, URL_Utils.getRegionsDownloadUrl(context)
                + "&action=" + StorageUtils.URL_ACTION_DOWNLOAD, StorageUtils.REGIONS_DOWNLOAD_TYPE);
    }

    public void downloadFontFile(Context context, boolean showProgressDialog, GarteLorDownloadListener listener) {
        download(context, showProgressDialog, listener, URL_Utils.getFontDownloadUrl(context)
                + "&action=" + StorageUtils.URL_ACTION_DOWNLOAD, StorageUtils.FONT_DOWNLOAD_TYPE);
    }

    /** The map's fonts (the glyphs its styles name) are downloaded into files/fonts: needed while that holds none. */
    public boolean isFontFileUpdateRequired(Context context) {
        // File.list gives null when the folder is missing or unreadable, so a missing fonts folder
        // counts as needing the download, just like an empty one.
        String[] fonts = new File(context.getFilesDir(), StorageUtils.FONT_DOWNLOAD_TYPE).list();
        return fonts == null || fonts.length == 0;
    }

    /** The fonts are the same for every language, so the language does not change the answer. */
    public boolean isFontFileUpdateRequired(Context context, String language) {
        return isFontFileUpdateRequired(context);
    }

    /**
     * The downloadable countries, regions and cities of the catalogue (regions JSON) whose bounds
     * hold the point, as the older splash offers them.
     */
    public java.util.ArrayList<AvailableFiles> availableRegions(String json, double longitude, double latitude) {
        // Each level is tested on its own, so a point inside a country, one of its regions and one
        // of that region's cities yields all three, in that order.
        java.util.ArrayList<AvailableFiles> found = new java.util.ArrayList<>();
        OfflineFiles files = new com.google.gson.Gson().fromJson(json, OfflineFiles.class);
        // JSON that parses to nothing, or has no continents, gives an empty list rather than null.
        if (files == null || files.getContinents() == null) return found;
        for (Continent continent : files.getContinents()) {
            if (continent.getCountries() == null) continue;
            for (Country country : continent.getCountries()) {
                addIfHolds(found, new AvailableFiles(country), longitude, latitude);
                // A country without regions has already been tested itself before its children are
                // skipped.
                if (country.getRegions() == null) continue;
                for (Region region : country.getRegions()) {
                    addIfHolds(found, new AvailableFiles(region), longitude, latitude);
                    if (region.getCities() == null) continue;
                    for (City city : region.getCities()) {
                        addIfHolds(found, new AvailableFiles(city), longitude, latitude);
                    }
                }
            }
        }
        return found;
    }

    private static void addIfHolds(java.util.List<AvailableFiles> found, AvailableFiles file, double longitude, double latitude) {
        // A null download flag counts as not available, and any missing bound excludes the entry.
        // Bounds are inclusive: with latitude 24 to 26 and longitude 50 to 52, longitude 51 and
        // latitude 26 is kept, while longitude 52.1 is not. Note the argument order, longitude
        // before latitude.
        if (Boolean.TRUE.equals(file.getDownloadAvailable()) && file.getMinimumLatitude() != null && file.getMaximumLatitude() != null
                && file.getMinimumLongitude() != null && file.getMaximumLongitude() != null
                && latitude >= file.getMinimumLatitude() && latitude <= file.getMaximumLatitude()
                && longitude >= file.getMinimumLongitude() && longitude <= file.getMaximumLongitude()) {
            found.add(file);
        }
    }

    /** The device's newest last known location over its providers, or null when none is known or allowed. */
    public Location getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only the fine location grant is checked, so an app holding just coarse location gets
        // null here.
        if (manager == null || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // getProviders(true) lists only enabled providers; the fix with the greatest getTime wins,
        // whatever its accuracy.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }

    /** Stops telling the listener about the running download; the download itself goes on. */
    public void removeMapBaseFileDownloadListener(GarteLorDownloadListener listener) {
        // Compared by identity; passing any other listener changes nothing, and the wrapper in
        // download then drops every later callback.
        if (currentListener == listener) currentListener = null;
    }

    public void initializeGarteLorArabicVoice(Context context, GarteLorDownloadListener listener) {
        // The folder is VOICE_FILE_PATH plus "ar", the same one initializeGarteLorVoice builds for
        // the language "ar".
        download(context, false, listener, URL_Utils.getArabicVoiceDownloadUrl(context,
                getCurrentCountry(context), StorageUtils.URL_ACTION_DOWNLOAD), StorageUtils.VOICE_FILE_PATH + "ar");
    }

    public void initializeGarteLorVoice(Context context, String language, GarteLorDownloadListener listener) {
        download(context, false, listener, URL_Utils.getVoiceDownloadUrl(context, language,
                getCurrentCountry(context), StorageUtils.URL_ACTION_DOWNLOAD), StorageUtils.VOICE_FILE_PATH + language);
    }

    public void downloadJVFile(Context context, boolean showProgressDialog, String jvName, GarteLorDownloadListener listener) {
        // Stored before the download starts, so getJvMapUnit reports this name even if the
        // download then fails.
        jvMapUnit = jvName;
        download(context, showProgressDialog, listener, URL_Utils.getJVStringsDownloadUrl(context, jvName,
                StorageUtils.URL_ACTION_DOWNLOAD), StorageUtils.JV_STRINGS_FILE_PATH + jvName);
    }

    /** Downloads the current region's offline bundle of the given type. */
    public void initializeOfflineFilesDownload(Context context, OfflineType type, boolean showProgressDialog, GarteLorDownloadListener listener) {
        // The current region's code is passed on as the server path.
        initializeOfflineFilesDownload(context, type, getCurrentCountry(context), showProgressDialog, listener);
    }

    /** Downloads the offline bundle of the given type for the region at serverPath into its offline folder. */
    public void initializeOfflineFilesDownload(Context context, OfflineType type, String serverPath, boolean showProgressDialog, GarteLorDownloadListener listener) {
        // ALL saves its archive as "offline.zip", and every other type as its bundle type plus
        // ".zip", inside the region's offline folder from getOfflineFileChiledPath.
        download(context, showProgressDialog, listener, URL_Utils.getOfflineBundleDownloadUrl(context, serverPath,
                bundleType(type), StorageUtils.URL_ACTION_DOWNLOAD),
                StorageUtils.getInstance().getOfflineFileChiledPath(context, serverPath),
                type == OfflineType.ALL ? "offline.zip" : bundleType(type) + ".zip");
    }

    public void addToDownloadQueue(Context context, RegionNode region) {
        // Only queues the region's code; nothing downloads until checkAndStartRegionQueueDownload
        // or the service picks it up.
        RegionDownloadManager.getInstance(context).enqueue(region.getCode());
    }

    public void removeFromDownloadQueue(Context context, RegionNode region) {
        RegionDownloadManager.getInstance(context).remove(region.getCode());
    }

    /** Starts the background download of the next queued region unless one is running. */
    public void checkAndStartRegionQueueDownload(Context context) {
        BackgroundFileDownloadService.resumeQueuedDownload(context);
    }

    /** Cancels the running download, if any. */
    public void stopDownloading() {
        // Reaches only the latest download held in currentDownload.
        if (currentDownload != null) currentDownload.stopDownload();
    }

    public void getBaseFileVersionUpdate(Context context, VersionCallBackListener listener) {
        checkVersion(context, URL_Utils.getCheckBaseFileUpdateURL(context, getCurrentCountry(context)), listener);
    }

    public void getMapDefaultDataUpdateDetailsFromServer(Context context, VersionCallBackListener listener) {
        // Base map data and base file share one version check.
        getBaseFileVersionUpdate(context, listener);
    }

    public void getRegionsVersionUpdate(Context context, VersionCallBackListener listener) {
        checkVersion(context, URL_Utils.getCheckRegionsDownloadUpdateURL(context), listener);
    }

    public void getArabicVoiceFileVersionUpdate(Context context, VersionCallBackListener listener) {
        checkVersion(context, URL_Utils.getCheckArabicVoiceDownloadUpdateURL(context, getCurrentCountry(context)), listener);
    }

    public void getJVStringsVersionUpdate(Context context, String jvName, VersionCallBackListener listener) {
        checkVersion(context, URL_Utils.getCheckJVStringsDownloadUpdateURL(context, jvName), listener);
    }

    /**
     * This and the next three check the current region's bundle, differing only in the bundle type
     * sent.
     */
    public void getOfflineFileVersionUpdate(Context context, VersionCallBackListener listener) {
        checkOfflineVersion(context, OfflineType.ALL, listener);
    }

    public void getMapFileVersionUpdate(Context context, VersionCallBackListener listener) {
        checkOfflineVersion(context, OfflineType.MAP, listener);
    }

    public void getDirectionFileVersionUpdate(Context context, VersionCallBackListener listener) {
        checkOfflineVersion(context, OfflineType.DIRECTION, listener);
    }

    public void getSearchFileVersionUpdate(Context context, VersionCallBackListener listener) {
        checkOfflineVersion(context, OfflineType.SEARCH, listener);
    }

    private void checkOfflineVersion(Context context, OfflineType type, VersionCallBackListener listener) {
        checkVersion(context, URL_Utils.getCheckOfflineBundleDownloadUpdateURL(context, getCurrentCountry(context),
                bundleType(type)), listener);
    }

    /**
     * ALL and any unlisted type both map to DOWNLOAD_FILE_TYPE_ALL.
     */
    private static String bundleType(OfflineType type) {
        switch (type) {
            case MAP: return StorageUtils.DOWNLOAD_FILE_TYPE_MAP;
            case DIRECTION: return StorageUtils.DOWNLOAD_FILE_TYPE_DIRECTION;
            case SEARCH: return StorageUtils.DOWNLOAD_FILE_TYPE_SEARCH;
            default: return StorageUtils.DOWNLOAD_FILE_TYPE_ALL;
        }
    }

    private static void checkVersion(Context context, String url, VersionCallBackListener listener) {
        // A new handler per check shares nothing, so checks may run side by side.
        new OfflineFileVersionHandler().getOfflineVersionVersionCall(context, url, listener);
    }

    private void download(Context context, boolean showProgressDialog, GarteLorDownloadListener listener, String url, String directory) {
        // The archive is named after the folder's last path segment: a directory "a/b" gives
        // "b.zip".
        download(context, showProgressDialog, listener, url, directory, new File(directory).getName() + ".zip");
    }

    /** The archive is saved inside the folder that it unzips into, and deleted after. */
    private void download(Context context, boolean showProgressDialog, final GarteLorDownloadListener listener, String url, String directory, String archiveName) {
        // Set before the manager exists, so even the first callback already finds its listener
        // current.
        currentListener = listener;
        // Each forward first checks that currentListener is still this call's listener, so a later
        // download or a removal silences this one. The same listener object passed to two
        // downloads hears both.
        currentDownload = new GarteLorFileDownloadManager(context, showProgressDialog, new GarteLorDownloadListener() {
            @Override
            public void onDownloading(int progress, ProgressType type, String displayName) {
                if (currentListener == listener) listener.onDownloading(progress, type, displayName);
            }

            @Override
            public void onDownloadFailed(String displayName) {
                if (currentListener == listener) listener.onDownloadFailed(displayName);
            }

            @Override
            public void onDownloadFinished() {
                if (currentListener == listener) listener.onDownloadFinished();
            }
        });
        // The manager receives the archive name apart from the folder, so it can save the archive
        // inside the folder that it unzips into.
        currentDownload.downloadFile(url, directory, archiveName);
    }
}
