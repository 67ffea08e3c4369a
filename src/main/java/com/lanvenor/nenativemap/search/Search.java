/*
 * Wraps a native search engine behind Java calls and turns its JSON string results into
 * SearchResponse objects. `init` builds a base URL and an access-token query string from remote
 * config, then starts a background thread that calls `nativeInit` and stores the map and search
 * pointers. Every request method checks that both pointers are nonzero before calling native code
 * with a callback built by `getSearchCallback`. `onProcessSearchResult` parses each result on the
 * main thread and routes it to success, cancelled or failure. `onDestroy` zeroes both pointers, so
 * every later request returns early. `setActiveMapUnit` recomputes `isOfflineMap` against the list
 * stored by `setDownloadedRegionNodes`, so that list should be set first.
 */
package com.lanvenor.nenativemap.search;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belrarix.bundle_downloader.region.RegionNode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;
import app.remoteconfig.RemoteConfigValues;

/**
 * Interacts with the native search library.
 * Manages search requests, pointers, and callbacks.
 */
public class Search {

    // --- Fields ---
    // Set a field to store the baseURLPath after going through the check
    private String baseURLPath = "/neapi/v2";

    /**
     * Zero means unset. It is assigned only inside the init thread, and only when a nonzero
     * pointer was passed, and `onDestroy` resets it. The native calls below receive this value as
     * their first argument, while `searchPointer` is only checked for zero.
     */
    public long mapPointer;
    /**
     * Holds the value returned by `nativeInit`. It stays zero until that call returns, which keeps
     * every request method in its early-return branch.
     */
    public long searchPointer;
    // Flag to track if the current active map unit is the one chosen by the user
    public boolean isUserSelectedMapUnit = false;
    // Flag to track if the current active map unit is an offline map
    public boolean isOfflineMap = false;
    /**
     * Matched by region code in `isOfflineMap()`. A null list counts as no downloaded regions.
     */
    private List<RegionNode> downloadedRegionNodes; // Cached list of downloaded offline regions

    // Represents the currently active map unit, can be an offline map or an online map
    private RegionNode activeMapUnitNode;

    // Handler to post results to the main thread.
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    // This is meant to store the thread that run the nativeInit(...) function to init the search process
    // We don't want it to block the main thread.
    private Thread searchInitThread;

    /**
     * `setAvailableMapNodes` uses `setValue`, which LiveData requires to run on the main thread.
     */
    private final MutableLiveData availableMapNodes = new MutableLiveData();

    public Search() {}


    /**
     * Picks the API path from the search provider and then delegates. For example, provider "NE"
     * gives the domain plus "/admapsapi/api/v2/itcsearch", and any other provider gives the domain
     * plus "/neapi/v2". The token is sent as "access_token=<token>".
     */
    public void init(long mapPointer, String dataPath, HashMap<String, String> config) {
        // Reset baseURLPath before initializing
        if (RemoteConfigValues.getSearchProvider().equals("NE")) {
            baseURLPath = "/admapsapi/api/v2/itcsearch";
        } else {
            baseURLPath = "/neapi/v2" ;
        }

        // Resolve map domain from remote config
        String neMapDomain = RemoteConfigValues.getBaseUrl();

        // Plain concatenation with no separator added, so the remote-config domain must not end
        // with a slash.
        String combinedBaseURLForNative = neMapDomain + baseURLPath;
        String tokenQueryString = "access_token=".concat(RemoteConfigValues.getAccessToken());

        init(mapPointer, dataPath, config, combinedBaseURLForNative, tokenQueryString);
    }

    /**
     * Initializes the native search on a background thread.
     * @param mapPointer the native map pointer
     * @param dataPath the path to the data
     * @param config the configuration passed to the native init
     */

    public void init(long mapPointer, String dataPath, HashMap<String, String> config, String baseURL, String tokenQueryString) {
        // Runs on its own thread so `nativeInit` does not block the caller. A zero map pointer
        // ends the thread with both pointer fields untouched. The thread also clears its own field
        // when it finishes, which is what `isSearchInitRunning` relies on.
        this.searchInitThread = new Thread(() -> {
            if (mapPointer == 0) {
                this.searchInitThread = null;
                return;
            }

            // Store the map pointer
            this.mapPointer = mapPointer;
            // fetch Search pointer
            this.searchPointer = nativeInit(mapPointer, dataPath, config, baseURL, tokenQueryString);
            this.searchInitThread = null;
        }, "SearchInitThread");

        // Returns at once. Calling `init` again replaces this reference while any earlier thread
        // keeps running.
        this.searchInitThread.start();
    }

    // --- Native methods ---
    private synchronized native void nativeGetSearchAsync(long searchPointer, String params, boolean offlineFlag, SearchResultCallback callback);
    private synchronized native String nativeBuildSearchRequest(long pointer, String region, String countryCode, double lat, double lng, String query, String language, String sortOrder, HashMap<String, String> searchFilter, int searchLimit, boolean partialMatch);
    private synchronized native String nativeBuildPOISearchRequest(long pointer, String region, double lat, double lng, String query, String language, double distInKm, int limit, boolean exactMatch);
    private synchronized native void nativeHandleSearchAsync(long searchPointer, String region, String query, Object requestParams, int limit, String language, double lat, double lng, boolean doNormal, boolean doFuzzy, boolean sortByDistance, double radius, String sortOrder, boolean fastMatch, boolean enableCancel, long searchId, String geometry, OnSearchNativeCallback callback);

    private synchronized native void nativeSetUrls(long searchPointer, String baseURL, String tokenQueryString);
    private synchronized native long nativeInit(long mapPointer, String dataPath, HashMap<String, String> config, String baseURL, String tokenQueryString);
    private synchronized native void nativeAsyncSubmitMissingPlace(long searchPtr, String params, OnAddMissingPlaceCallback callback);
    private synchronized native void nativeClearStateVector(long searchPointer);
    private synchronized native void nativeRemoveStateVector(long searchPointer, String uniqueKey, long stateId);

    /**
     * Callback passed to native code
     */
    private OnSearchNativeCallback getSearchCallback(SearchResultCallback searchResultCallback) {
        // Sends both success and failure strings to the same parser. The outcome is therefore
        // decided by the "status" field inside the JSON, not by which native method fired.
        return new OnSearchNativeCallback() {

            // use java to process data
            @Override
            public void onSuccess(String resultStr) {
                onProcessSearchResult(resultStr, searchResultCallback);
            }

            @Override
            public void onFailure(String errorStr) {
                onProcessSearchResult(errorStr, searchResultCallback);
            }
        };
    }

    /**
     * Sets the flag to true only when some downloaded node has the same code as the active node.
     * For example, downloaded codes ["A","B"] with active "B" gives true, and active "C" gives
     * false. A null list or a null active node gives false.
     */
    private void isOfflineMap() {
        if (downloadedRegionNodes != null && activeMapUnitNode != null) {
            boolean flag = false;
            for (RegionNode regionNode : downloadedRegionNodes) {
                if (regionNode.getCode().equals(activeMapUnitNode.getCode())) {
                    isOfflineMap = true; // Set to true
                    flag = true;
                    break; // Exit loop
                }
            }
            if (!flag) {
                isOfflineMap = false;
            }
        } else {
            isOfflineMap = false;
        }
    }

    /**
     * A null callback drops the result. Otherwise the work is posted to the main looper, so every
     * callback runs on the UI thread, and `onDestroy` can discard results that are still pending.
     */
    private void onProcessSearchResult(String resultStr, SearchResultCallback searchResultCallback) {
        if (searchResultCallback == null) {
            return;
        }

        uiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    // The result is parsed twice: once by Gson for the top-level fields, and once
                    // as a tree to reach the raw "request" and "response" members. A result with
                    // no "request" member throws on the next lines and ends in `onFailure(null)`
                    // through the catch.
                    SearchResponse searchResponse = gson.fromJson(resultStr, SearchResponse.class);

                    JsonObject rootObject = JsonParser.parseString(resultStr).getAsJsonObject();
                    // `toString()` gives the member's JSON text, so a string request keeps its
                    // quotes and an object stays serialized JSON.
                    String requestStr = (rootObject.get("request")).toString();
                    JsonElement responseElement = rootObject.get("response");
                    if (searchResponse != null) {
                        searchResponse.setRawData(resultStr);

                        if (!requestStr.isEmpty()) {
                            searchResponse.setRequestStr(requestStr);
                        }
                        // An object response becomes SearchData and an array becomes a list of
                        // UnifiedSearchData. Any other shape leaves both unset, which falls
                        // through to the cancelled or failure branch.
                        if (responseElement != null && responseElement.isJsonObject()) {
                            SearchData searchData = gson.fromJson(
                                    responseElement,
                                    SearchData.class
                            );
                            searchResponse.setSearchData(searchData);
                            searchResponse.setIsUnifiedSearch(false);

                            System.out.println("Parsed as SearchData. FullSearch size: " +
                                    (searchData.getFullSearch() != null ? searchData.getFullSearch().size() : "null"));

                        } else if (responseElement != null && responseElement.isJsonArray()) {
                            Type unifiedSearchListType = TypeToken.getParameterized(ArrayList.class, UnifiedSearchData.class).getType();
                            ArrayList<UnifiedSearchData> unifiedSearchDataList = gson.fromJson(responseElement, unifiedSearchListType);
                            searchResponse.setUnifiedSearchData(unifiedSearchDataList);
                            searchResponse.setIsUnifiedSearch(true);

                            System.out.println("Parsed as UnifiedSearchData. Count: " + unifiedSearchDataList.size());
                        }
                    }

                    // `getStatus()` is called without a null check, so a missing status throws and
                    // reaches `onFailure(null)`. On success, the response object's keys are
                    // recorded in JSON order: {"street":…,"full_search":…} gives
                    // ["street","full_search"].
                    if (searchResponse != null && searchResponse.getStatus().equals("success")
                            && searchResponse.getSearchData() != null) {
                        ArrayList<String> searchResponseOrderList = new ArrayList<>();
                        JsonElement searchDataElement = responseElement;
                        if (searchDataElement != null && searchDataElement.isJsonObject()) {
                            searchResponseOrderList.addAll(searchDataElement.getAsJsonObject().keySet());
                            searchResponse.getSearchData().setResponseOrderList(searchResponseOrderList);
                        }
                        searchResultCallback.onSuccess(searchResponse);
                    } else if (searchResponse != null && searchResponse.getStatus().equals("success")
                            && searchResponse.getUnifiedSearchData() != null) {
                        searchResultCallback.onSuccess(searchResponse);
                    } else if (searchResponse != null && searchResponse.getStatus().equals("cancelled")) {
                        searchResultCallback.onCancelled(searchResponse);
                    } else {
                        if (searchResponse == null) {
                            searchResultCallback.onFailure(null);
                            return;
                        }

                        // Substring checks run in this order. For example, an error code
                        // containing "Unexpected response code: 503" matches ": 50" and shows
                        // "Internal Server Error", while ": 404" matches ": 40" and shows "Server
                        // Error".
                        if (searchResponse.getErrCode() == null){
                            searchResponse.setDisplayMessage("Unknown Error");
                        } else if (searchResponse.getErrCode().contains("response error -> Unexpected response code: 50")) {
                            searchResponse.setDisplayMessage("Internal Server Error");
                        } else if (searchResponse.getErrCode().contains("response error -> Unexpected response code: 40")) {
                            searchResponse.setDisplayMessage("Server Error");
                        } else if (searchResponse.getErrCode().contains("603R") || searchResponse.getErrCode().contains("603T")) {
                            searchResponse.setDisplayMessage("Server timeout. Please try again in a moment.");
                        } else if (searchResponse.getErrCode().contains("604R")) {
                            searchResponse.setDisplayMessage("Along-route search unavailable");
                        } else {
                            searchResponse.setDisplayMessage("Unknown Error");
                        }
                        // The response is passed with `displayMessage` filled in, so callers can
                        // show it directly.
                        searchResultCallback.onFailure(searchResponse);
                    }
                } catch (Exception e) {
                    // Assume this as general format error
                    searchResultCallback.onFailure(null);
                }
            }
        });
    }

    // --- Public API (Called from Java) ---
    public void asyncSubmitMissingPlace(String param, OnAddMissingPlaceCallback onAddMissingPlaceCallback) {
        // Unlike the search methods, this reports an unset pointer synchronously on the caller's
        // thread with the text "Pointer not set".
        if (searchPointer == 0 || mapPointer == 0) {
            onAddMissingPlaceCallback.onFailure("Pointer not set");
            return;
        }
        nativeAsyncSubmitMissingPlace(mapPointer, param, onAddMissingPlaceCallback);
    }

    public void clearStateVector() {
        // Does nothing before init has finished or after `onDestroy`.
        if (searchPointer == 0 || mapPointer == 0) {
            return;
        }
        nativeClearStateVector(mapPointer);
    }

    public RegionNode getActiveMapUnitNode() { return activeMapUnitNode; }

    public MutableLiveData getAvailableMapNodes() { return availableMapNodes; }

    public List<RegionNode> getDownloadedRegionNodes() { return downloadedRegionNodes; }

    /**
     * Before init completes, the callback gets `onFailure(null)` only while the init thread is
     * still alive. If init was never started, was given a zero map pointer, or was torn down, the
     * method returns without invoking the callback at all.
     */
    public void handleSearchRequest(
            String region,
            String query,
            Map<String, List<Object>> inputSearchFilters,
            int inputSearchLimit,
            String inputLanguage,
            double inputLatitude,
            double inputLongitude,
            boolean enablePartialMatching,
            boolean enableFuzzySearch,
            boolean isOnlineMap,
            boolean useFastMatch,
            boolean enableCancel,
            double inputSearchingDistance,
            String sortOrder,
            long searchId,
            SearchResultCallback onSearchResultCallback) {
        if (searchPointer == 0 || mapPointer == 0) {
            if (isSearchInitRunning()) {
                onSearchResultCallback.onFailure(null);
                Log.e("GarteLor", "Search init thread is still running");
            }
            return;
        }
        // Prefer the active map unit's code over the given region
        String amuCode = activeMapUnitNode != null ? activeMapUnitNode.getCode() : region;

        // Passes null geometry, which is the only difference from `handleSpatialSearchRequest`.
        // The result comes back through `getSearchCallback` and is then parsed by
        // `onProcessSearchResult`.
        nativeHandleSearchAsync(mapPointer, amuCode, query, inputSearchFilters, inputSearchLimit, inputLanguage, inputLatitude, inputLongitude, enablePartialMatching, enableFuzzySearch, isOnlineMap, inputSearchingDistance, sortOrder, useFastMatch, enableCancel, searchId, null, getSearchCallback(onSearchResultCallback));
    }

    /**
     * Same pointer guard and region choice as `handleSearchRequest`, but forwards the caller's
     * geometry string to native code.
     */
    public void handleSpatialSearchRequest(
            String region,
            String query,
            Map<String, List<Object>> inputSearchFilters,
            int inputSearchLimit,
            String inputLanguage,
            double inputLatitude,
            double inputLongitude,
            boolean enablePartialMatching,
            boolean enableFuzzySearch,
            boolean isOnlineMap,
            boolean useFastMatch,
            boolean enableCancel,
            double inputSearchingDistance,
            String sortOrder,
            long searchId,
            String geometry,
            SearchResultCallback onSearchResultCallback) {
        if (searchPointer == 0 || mapPointer == 0) {
            if (isSearchInitRunning()) {
                onSearchResultCallback.onFailure(null);
                Log.e("GarteLor", "Search init thread is still running");
            }
            return;
        }
        // Prefer the active map unit's code over the given region
        String amuCode = activeMapUnitNode != null ? activeMapUnitNode.getCode() : region;

        nativeHandleSearchAsync(mapPointer, amuCode, query, inputSearchFilters, inputSearchLimit, inputLanguage, inputLatitude, inputLongitude, enablePartialMatching, enableFuzzySearch, isOnlineMap, inputSearchingDistance, sortOrder, useFastMatch, enableCancel, searchId, geometry, getSearchCallback(onSearchResultCallback));
    }

    public boolean isSearchInitRunning() {
        // Copies the field into a local first because the init thread can null it between the null
        // check and the `isAlive()` call.
        Thread initThread = searchInitThread;
        return initThread != null && initThread.isAlive();
    }

    /**
     * Interrupts the init thread and drops the reference. It then discards all posted result
     * runnables, so callbacks for in-flight searches never fire, and zeroes both pointers so every
     * request method returns early afterwards.
     */
    public void onDestroy() {
        Thread initThread = searchInitThread;
        if (initThread != null) {
            initThread.interrupt();
            searchInitThread = null;      // Giải phóng tham chiếu
        }
        uiThreadHandler.removeCallbacksAndMessages(null); // clear all pending message callbacks

        mapPointer = 0;
        searchPointer = 0;
    }

    /**
     * Does nothing until both pointers are set.
     */
    public void removeStateVector(String uniqueKey, long processId) {
        if (searchPointer == 0 || mapPointer == 0) {
            return;
        }
        nativeRemoveStateVector(mapPointer, uniqueKey, processId);
    }

    /**
     * Stores the node before recomputing, because `isOfflineMap()` reads `activeMapUnitNode`.
     */
    public void setActiveMapUnit(RegionNode region, boolean isUserSelectedMapUnit) {
        this.activeMapUnitNode = region;
        this.isUserSelectedMapUnit = isUserSelectedMapUnit;
        isOfflineMap();
    }

    public void setAvailableMapNodes(List<RegionNode> regions) {
        this.availableMapNodes.setValue(regions);
    }

    /**
     * Does not recompute `isOfflineMap`; the flag reflects this list only after the next
     * `setActiveMapUnit` call.
     */
    public void setDownloadedRegionNodes(List<RegionNode> nodes) {
        this.downloadedRegionNodes = nodes;
    }

}
