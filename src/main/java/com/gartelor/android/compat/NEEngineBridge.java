package com.gartelor.android.compat;

import app.remoteconfig.AuthFailureRunnable;

/**
 * Bridge class for the native NE map engine.
 *
 * <p>Search methods are implemented as JNI native calls.</p>
 */
public class NEEngineBridge {

    /* ---- native JNI bindings ------------------ */

    private static native long nativeInitSearch(long engineHandle, String mapDataJson,
                                                String accessToken, String searchType);
    /**
     * Unlike nativeInitSearch, the handle from this call is not stored in searchHandle.
     */
    private static native long nativeInitSearchUI(long engineHandle, String mapDataJson,
                                                  String accessToken, String searchType);
    private static native String nativeGetSearchResult(long searchHandle, String configJson);
    private static native void nativeHandleSearchUI(long searchHandle, String eventsJson);
    private static native void nativeStopSearch(long searchHandle);
    private static native void nativeClearStateVector(long searchHandle);
    private static native void nativeRemoveStateVec(long searchHandle, String vecKey, int vecType);

    /**
     * Not read anywhere in this class; setMapMode ignores its argument.
     */
    public static final int DEFAULT_MODE = 0;

    public NEMapView.NEAuthFailureCallback authFailureCallback;

    /** Whether initialize() has already run. */
    public boolean initialized;

    /** Internal counter for marker identifiers. */
    public int nextMarkerId = 1;

    static {
        // Load the renderer library; a load failure is only reported.
        try {
            // Runs at class load, so NeRenderer picks its renderer here using whatever context
            // attach() has already stored, or none.
            NeRenderer.loadLibrary();
        } catch (UnsatisfiedLinkError e) {
            // Swallowing the error keeps the class usable, but every later native call will then
            // throw UnsatisfiedLinkError.
            System.err.println("[NEEngineBridge] GarteLor library not loaded: " + e.getMessage());
        }
    }

    /**
     * Creates an engine bridge for the given map view.
     *
     * @param mapView the map view that owns this bridge
     */
    public NEEngineBridge(NEMapView mapView) {
    }

    /**
     * Marks the engine as initialized; later calls do nothing.
     *
     * @param removePreviousStates whether to remove previously loaded states
     */
    public void initialize(boolean removePreviousStates) {
        // Guards against repeat calls; removePreviousStates has no effect on any call.
        if (initialized) return;
        initialized = true;
    }

    public void destroy() {
        // Nothing to release
    }

    public void setAccessToken(String apiKey) {
        // No-op
    }

    public void setMapMode(int mode) {
        // No-op
    }

    public void setAuthFailureCallback(NEMapView.NEAuthFailureCallback callback) {
        this.authFailureCallback = callback;
    }

    /** Internal: triggers auth failure notification. */
    public void triggerAuthFailure() {
        if (authFailureCallback != null) {
            // The callback receives a new runnable on every call; nothing is invoked when no
            // callback is set.
            authFailureCallback.onAuthFailure(new AuthFailureRunnable(0x12));
        }
    }

    /** Returns the long handle to the native C map; always 0 here. */
    public long getNativeMapPointer() {
        return 0;
    }

    /** Returns the next available marker identifier and increments the counter. */
    public int getNextMarkerId() {
        // Post-increment: the first call returns 1, the next 2, and so on. There is no
        // synchronization, so concurrent callers can get the same id.
        return nextMarkerId++;
    }

    /* ---- Search/Geocode methods ---- */

    // Native handle from the last initSearch call, used by the state vector methods
    public long searchHandle;

    /**
     * Initializes a search with the given configuration.
     *
     * @param formattedMapData map data overlay properties (not passed on)
     * @param apiKey NE access token for cloud geocoding
     * @param searchType string representation of the search type
     */
    public long initSearch(Object formattedMapData, String apiKey, String searchType) {
        String mapDataJson = "{}";
        // Map data is always sent as an empty JSON object. The handle is kept so that
        // clearStateVector and removeStateVecWithKey target this search.
        this.searchHandle = nativeInitSearch(0 /* engineHandle */, mapDataJson, apiKey, searchType);
        return this.searchHandle;
    }

    /**
     * Initializes a search UI with the given configuration.
     *
     * @param formattedMapData map data overlay properties (not passed on)
     * @param apiKey NE access token for cloud geocoding
     * @param searchType string representation of the search type
     */
    public long initSearchUI(Object formattedMapData, String apiKey, String searchType) {
        String mapDataJson = "{}";
        return nativeInitSearchUI(0 /* engineHandle */, mapDataJson, apiKey, searchType);
    }

    /**
     * Gets the search result for the given configuration.
     */
    public void getSearchResult(long searchHandle, Object params) {
        String mapDataJson = "{}";
        // The params argument is ignored, and the string returned by the native call is discarded.
        nativeGetSearchResult(searchHandle, mapDataJson);
    }

    /**
     * Handles search UI events with parameters.
     */
    public void handleSearchUIWithParameters(long searchHandle, Object params) {
        String eventsJson = "{}";
        // The events sent are always an empty JSON object, whatever params holds.
        nativeHandleSearchUI(searchHandle, eventsJson);
    }

    /** Stops the current search. */
    public void stopSearch(long searchHandle) {
        nativeStopSearch(searchHandle);
    }

    /** Clears all state vectors. */
    public void clearStateVector() {
        // Uses the handle from the last initSearch call; it is 0 before any search has been
        // started.
        nativeClearStateVector(searchHandle);
    }

    /**
     * Removes a state vector with the given key and type.
     */
    public void removeStateVecWithKey(String key, int type) {
        // Targets the search stored by initSearch, not a handle passed in by the caller.
        nativeRemoveStateVec(searchHandle, key, type);
    }
}
