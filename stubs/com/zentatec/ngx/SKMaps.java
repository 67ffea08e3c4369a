package com.zentatec.ngx;

import android.content.Context;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKMaps {
    private static SKMaps instance;
    private boolean initialized;
    private boolean updateToLatestSDKVersion;
    private final SKMapsInitSettings mapInitSettings = new SKMapsInitSettings();

    public static synchronized SKMaps getInstance() {
        if (instance == null) {
            instance = new SKMaps();
        }
        return instance;
    }

    /** Initialises at once: the map resources folder is the app's files folder's "SKMaps/". */
    public void initializeSKMaps(Context context, SKMapsInitializationListener listener) {
        if (mapInitSettings.getMapResourcesPath() == null) {
            mapInitSettings.setMapResourcesPath(context.getFilesDir().getAbsolutePath() + "/SKMaps/");
        }
        if (initialized) {
            listener.onLibraryAlreadyInitialized();
            return;
        }
        initialized = true;
        listener.onLibraryInitialized(true);
    }

    public boolean isSKMapsInitialized() {
        return initialized;
    }

    public void destroySKMaps() {
        initialized = false;
    }

    public SKMapsInitSettings getMapInitSettings() {
        return mapInitSettings;
    }

    public void setUpdateToLatestSDKVersion(boolean update) {
        this.updateToLatestSDKVersion = update;
    }
}
