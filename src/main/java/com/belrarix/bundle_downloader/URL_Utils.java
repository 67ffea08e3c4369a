/*
 * Builds the request URLs the bundle downloader sends for offline map, search, direction, voice,
 * base, common, jv, region and font data, plus the matching update-check URLs, and reports whether
 * a Wi-Fi or mobile connection is up. Each builder picks one of three shapes: with versioning on
 * and customUrl set, the URL starts with customUrl and a short endpoint name; with versioning on
 * and no customUrl, it starts with the base URL plus getapi/offline/; with versioning off,
 * customUrl is ignored. Query values are SDK versions and downloaded file versions read through
 * StorageUtils. The check builders wrap a download builder, append a bundle parameter and use
 * action checkversion.
 */
package com.belrarix.bundle_downloader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belrarix.bundle_downloader.utils.StorageUtils;

import app.remoteconfig.BundleDownloaderConfig;

public class URL_Utils {

    /**
     * Returns the configured base URL with a trailing slash ensured, so callers can append
     * getapi/offline/ paths directly; for example host/api becomes host/api/, while host/api/ is
     * returned unchanged.
     */
    public static String getBaseURl() {
        String baseURl = BundleDownloaderConfig.getBaseUrl();
        if (!baseURl.endsWith("/")) baseURl += "/";
        return baseURl;
    }

    public static String getAccessToken() {
        return BundleDownloaderConfig.getAccessToken();
    }

    /**
     * Shared override for the request root, read by every builder; the empty string means unset,
     * and it only takes effect while versioning is enabled. Set it through serCustomUrl so the
     * trailing slash is added, since a direct assignment skips formatUrl.
     */
    public static String customUrl = "";

    /**
     * Adds a trailing slash to a non-empty URL and leaves an empty one empty, so an empty custom
     * URL keeps meaning unset; for example x becomes x/, x/ stays x/, and the empty string stays
     * empty.
     */
    public static String formatUrl(String url) {
        return url.isEmpty() ? url : url.endsWith("/") ? url : url + "/";
    }

    /**
     * Stores the normalized URL in customUrl; passing an empty string turns the override off and
     * sends later versioned requests back to the base URL.
     */
    public static void serCustomUrl(String url) {
        customUrl = formatUrl(url);
    }

    /**
     * Reads the flag on every call rather than caching it, so each URL reflects the config at the
     * moment it is built.
     */
    public static boolean isVersioningEnabled() {
        // Called first so that BundleDownloaderConfig.instance is set up before its
        // versioningEnabled field is read.
        BundleDownloaderConfig.ensureInstance();
        return BundleDownloaderConfig.instance.versioningEnabled;
    }

    /**
     * Builds the download or check URL for one region's offline bundle. bundleType maps, search or
     * directions selects a single product; any other value selects the all endpoint, which sends
     * the map, search and direction versions together. baseDir is sent as the region, action is
     * passed through, and the directions type uses the singular direction path.
     */
    public static String getOfflineBundleDownloadUrl(Context context, String baseDir, String bundleType, String action) {
        // With versioning off, customUrl is ignored even when it is set.
        if (isVersioningEnabled()) {
            // A custom root replaces the base URL and getapi/offline/ prefix, so only the endpoint
            // name follows it; for example customUrl c/, bundleType maps, baseDir R and action A
            // give c/maps?gartelor=V&region=R&device=android&action=A&versioningenabled=true, with
            // V read from mapSdkVersions.txt.
            if (!customUrl.isEmpty()) {
                // The comparisons are exact and case-sensitive, so a value such as Maps or
                // direction falls through to the all endpoint.
                if (bundleType.equals("maps"))
                    return customUrl + "maps?gartelor=" +
                            StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                            "&region=" + baseDir +
                            "&device=android" +
                            "&action=" + action + "&versioningenabled=true";
                else if (bundleType.equals("search"))
                    return customUrl + "search?geocoding=" +
                            StorageUtils.getInstance().getLocalSdkVersion(context, "searchSdkVersions.txt") +
                            "&region=" + baseDir +
                            "&device=android" +
                            "&action=" + action + "&versioningenabled=true";
                else if (bundleType.equals("directions"))
                    return customUrl + "direction?directions=" +
                            StorageUtils.getInstance().getLocalSdkVersion(context, "directionSdkVersions.txt") +
                            "&region=" + baseDir +
                            "&device=android" +
                            "&action=" + action + "&versioningenabled=true";
                else
                    return customUrl + "all?gartelor=" +
                            StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                            "&geocoding=" + StorageUtils.getInstance().getLocalSdkVersion(context, "searchSdkVersions.txt") +
                            "&directions=" + StorageUtils.getInstance().getLocalSdkVersion(context, "directionSdkVersions.txt") +
                            "&region=" + baseDir +
                            "&device=android" +
                            "&action=" + action + "&versioningenabled=true";
            } else {
                // Same queries as the custom branch, but rooted at the base URL with the
                // getapi/offline/ prefix.
                if (bundleType.equals("maps"))
                    return getBaseURl() + "getapi/offline/maps?gartelor=" +
                            StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                            "&region=" + baseDir +
                            "&device=android" +
                            "&action=" + action + "&versioningenabled=true";
                else if (bundleType.equals("search"))
                    return getBaseURl() + "getapi/offline/search?geocoding=" +
                            StorageUtils.getInstance().getLocalSdkVersion(context, "searchSdkVersions.txt") +
                            "&region=" + baseDir +
                            "&device=android" +
                            "&action=" + action + "&versioningenabled=true";
                else if (bundleType.equals("directions"))
                    return getBaseURl() + "getapi/offline/direction?directions=" +
                            StorageUtils.getInstance().getLocalSdkVersion(context, "directionSdkVersions.txt") +
                            "&region=" + baseDir +
                            "&device=android" +
                            "&action=" + action + "&versioningenabled=true";
                else
                    return getBaseURl() + "getapi/offline/all?gartelor=" +
                            StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                            "&geocoding=" + StorageUtils.getInstance().getLocalSdkVersion(context, "searchSdkVersions.txt") +
                            "&directions=" + StorageUtils.getInstance().getLocalSdkVersion(context, "directionSdkVersions.txt") +
                            "&region=" + baseDir +
                            "&device=android" +
                            "&action=" + action + "&versioningenabled=true";
            }
        } else {
            // Unversioned requests use older parameter names (maps, search, direction instead of
            // gartelor, geocoding, directions) and omit versioningenabled.
            if (bundleType.equals("maps"))
                return getBaseURl() + "getapi/offline/maps?maps=" +
                        StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&region=" + baseDir +
                        "&device=android" +
                        "&action=" + action;
            else if (bundleType.equals("search"))
                return getBaseURl() + "getapi/offline/search?search=" +
                        StorageUtils.getInstance().getLocalSdkVersion(context, "searchSdkVersions.txt") +
                        "&region=" + baseDir +
                        "&device=android" +
                        "&action=" + action;
            else if (bundleType.equals("directions"))
                return getBaseURl() + "getapi/offline/direction?direction=" +
                        StorageUtils.getInstance().getLocalSdkVersion(context, "directionSdkVersions.txt") +
                        "&region=" + baseDir +
                        "&device=android" +
                        "&action=" + action;
            else
                return getBaseURl() + "getapi/offline/all?maps=" +
                        StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&search=" + StorageUtils.getInstance().getLocalSdkVersion(context, "searchSdkVersions.txt") +
                        "&direction=" + "4" +
                        "&region=" + baseDir +
                        "&device=android" +
                        "&action=" + action;
        }
    }

    /**
     * Reuses the download URL with action checkversion and appends bundle, the versions of files
     * already downloaded under the matching folder: baseDir/offline/maps, baseDir/offline/search
     * or baseDir/offline/directions, and baseDir/offline itself for any other type. The type names
     * must match those in getOfflineBundleDownloadUrl so the endpoint and the reported versions
     * refer to the same product.
     */
    public static String getCheckOfflineBundleDownloadUpdateURL(Context context, String baseDir, String bundleType) {
        return getOfflineBundleDownloadUrl(context, baseDir, bundleType, "checkversion") + "&bundle=" +
                (bundleType.equals("maps") ? StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, baseDir + "/offline/maps") :
                        (bundleType.equals("search") ? StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, baseDir + "/offline/search") :
                        (bundleType.equals("directions") ? StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, baseDir + "/offline/directions")
                                : StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, baseDir + "/offline"))));
    }

    /**
     * Builds the Arabic voice URL for a region with the language fixed to ar. The versioned forms
     * send the navigation UI SDK version as navigationui, while the unversioned form sends the
     * value from the same file as navigation.
     */
    public static String getArabicVoiceDownloadUrl(Context context, String region, String action) {
        if (isVersioningEnabled()) {
            if (!customUrl.isEmpty()) {
                return customUrl + "voice?region=" + region +
                        "&device=android&lang=ar&navigationui=" + StorageUtils.getInstance().getLocalSdkVersion(context, "navigationUiSdkVersions.txt") +
                        "&action=" + action + "&versioningenabled=true";
            } else
                return getBaseURl() + "getapi/offline/voice?region=" + region +
                        "&device=android&lang=ar&navigationui=" + StorageUtils.getInstance().getLocalSdkVersion(context, "navigationUiSdkVersions.txt") +
                        "&action=" + action + "&versioningenabled=true";
        } else
            return getBaseURl() + "getapi/offline/voice?region=" + region +
                    "&device=android&lang=ar&navigation=" + StorageUtils.getInstance().getLocalSdkVersion(context, "navigationUiSdkVersions.txt")
                    + "&action=" + action;
    }

    /**
     * Appends the versions found under voice/mp3/ar, the folder this check compares against for
     * the Arabic voice pack.
     */
    public static String getCheckArabicVoiceDownloadUpdateURL(Context context, String region) {
        return getArabicVoiceDownloadUrl(context, region, "checkversion") + "&bundle=" +
                StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, "voice/mp3" + "/" + "ar");
    }

    /**
     * Builds a voice URL for the given language; unlike the Arabic builder, every branch sends the
     * navigation UI version under the name navigation.
     */
    public static String getVoiceDownloadUrl(Context context, String language, String region, String action) {
        if (isVersioningEnabled()) {
            if (!customUrl.isEmpty()) {
                return customUrl + "voice?" + "region=" + region +
                        "&device=android" +
                        "&lang=" + language + "&navigation=" + StorageUtils.getInstance().getLocalSdkVersion(context, "navigationUiSdkVersions.txt") +
                        "&versioningenabled=true";
            } else
                return getBaseURl() + "getapi/offline/voice?" + "region=" + region +
                        "&device=android" +
                        "&lang=" + language + "&navigation=" + StorageUtils.getInstance().getLocalSdkVersion(context, "navigationUiSdkVersions.txt") +
                        "&versioningenabled=true";
        } else
            return getBaseURl() + "getapi/offline/voice?" + "region=" + region +
                    "&device=android" +
                    "&lang=" + language + "&navigation=" + StorageUtils.getInstance().getLocalSdkVersion(context, "navigationUiSdkVersions.txt");
    }

    /**
     * Builds the base-file URL for a region; versioned requests send the map SDK version as
     * gartelor, unversioned ones as maps.
     */
    public static String getDownloadCountryBasedMapDataUrl(Context context, String region, String action) {
        if (isVersioningEnabled()) {
            if (!customUrl.isEmpty()) {
                return customUrl + "base?gartelor=" +
                        StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&region=" + region + "&device=android&action=" + action + "&versioningenabled=true";
            } else
                return getBaseURl() + "getapi/offline/base?gartelor=" +
                        StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&region=" + region + "&device=android&action=" + action + "&versioningenabled=true";
        } else
            return getBaseURl() + "getapi/offline/base?maps=" +
                    StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                    "&region=" + region + "&device=android" + "&action=" + action;
    }

    /**
     * Versions are read from the base folder, whose path does not include the region, so the same
     * downloaded versions are sent for whichever region is asked.
     */
    public static String getCheckBaseFileUpdateURL(Context context, String region) {
        return getDownloadCountryBasedMapDataUrl(context, region, "checkversion") + "&bundle=" +
                StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, "base");
    }

    /**
     * Builds the common endpoint URL for a region, following the same parameter rules as the
     * base-file builder.
     */
    public static String getDownloadDefaultMapImagesUrl(Context context, String region, String action) {
        if (isVersioningEnabled()) {
            if (!customUrl.isEmpty()) {
                return customUrl + "common?gartelor=" +
                        StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&region=" + region + "&device=android&action=" + action + "&versioningenabled=true";
            } else
                return getBaseURl() + "getapi/offline/common?gartelor=" +
                        StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&region=" + region + "&device=android&action=" + action + "&versioningenabled=true";
        } else
            return getBaseURl() + "getapi/offline/common?maps=" +
                    StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                    "&region=" + region + "&device=android" + "&action=" + action;
    }

    /**
     * The folder whose versions are reported depends on versioning: common when it is enabled and
     * common/images when it is disabled, so switching the flag changes which downloaded files are
     * compared.
     */
    public static String getCheckCommonFileUpdateURL(Context context, String region) {
        if (isVersioningEnabled()) {
            return getDownloadDefaultMapImagesUrl(context, region, "checkversion") + "&bundle=" +
                    StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, "common");
        } else
            return getDownloadDefaultMapImagesUrl(context, region, "checkversion") + "&bundle=" +
                    StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, "common" + "/" + "images");
    }

    /**
     * Builds the jv endpoint URL for a region with the same parameter rules as the base and common
     * builders.
     */
    public static String getJVStringsDownloadUrl(Context context, String region, String action) {
        if (isVersioningEnabled()) {
            if (!customUrl.isEmpty()) {
                return customUrl + "jv?gartelor=" +
                        StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&region=" + region + "&device=android&action=" + action + "&versioningenabled=true";
            } else
                return getBaseURl() + "getapi/offline/jv?gartelor=" +
                        StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&region=" + region + "&device=android&action=" + action + "&versioningenabled=true";
        } else
            return getBaseURl() + "getapi/offline/jv?maps=" +
                    StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                    "&region=" + region + "&device=android" + "&action=" + action;
    }

    /**
     * Unlike base and common, jv versions are read per region from the jv/region folder.
     */
    public static String getCheckJVStringsDownloadUpdateURL(Context context, String region) {
        return getJVStringsDownloadUrl(context, region, "checkversion") + "&bundle=" +
                StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, "jv"
                        + "/" + region);
    }

    /**
     * Region list URL; it takes no region or action, and versioned requests label the map SDK
     * version bundledownloader while unversioned ones use maps.
     */
    public static String getRegionsDownloadUrl(Context context) {
        if (isVersioningEnabled()) {
            if (!customUrl.isEmpty()) {
                return customUrl + "regions?bundledownloader=" + StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&device=android";
            } else
                return getBaseURl() + "getapi/offline/regions?bundledownloader=" + StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&device=android";
        } else
            return getBaseURl() + "getapi/offline/regions?maps=" + StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                    "&device=android";
    }

    /**
     * Because getRegionsDownloadUrl has no action parameter, action=checkversion is appended here,
     * after the bundle versions read from the regions folder.
     */
    public static String getCheckRegionsDownloadUpdateURL(Context context) {
        return getRegionsDownloadUrl(context) + "&bundle=" +
                StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, "regions") +
                "&action=" + "checkversion";
    }

    /**
     * Font URL built the same way as the region list URL, with the map SDK version labelled
     * bundledownloader when versioned and maps otherwise.
     */
    public static String getFontDownloadUrl(Context context) {
        if (isVersioningEnabled()) {
            if (!customUrl.isEmpty()) {
                return customUrl + "fonts?bundledownloader=" + StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&device=android";
            } else
                return getBaseURl() + "getapi/offline/fonts?bundledownloader=" + StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                        "&device=android";
        } else
            return getBaseURl() + "getapi/offline/fonts?maps=" + StorageUtils.getInstance().getLocalSdkVersion(context, "mapSdkVersions.txt") +
                    "&device=android";
    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile data and reports itself
     * connected; no active network, a disconnected one, or any other network type gives false.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the next check
        // handles.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if (activeNetworkInfo.isConnected())
                    // connected to wifi
                    return true;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // connected to the mobile provider's data plan
                if (activeNetworkInfo.isConnected()) {
                    return true;
                }
            }
        }
        // Reached for no active network, a network of another type, or a Wi-Fi or mobile network
        // that is not connected.
        return false;
    }
}
