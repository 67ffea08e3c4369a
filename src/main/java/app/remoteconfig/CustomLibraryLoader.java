package app.remoteconfig;

import android.util.Log;

import org.maplibre.android.LibraryLoader;

/**
 * MapLibre's native library loader as the app's map view installs it: each library is loaded from
 * the app's own native libraries; a library that fails to load is logged and its error passed on.
 */
public final class CustomLibraryLoader extends LibraryLoader {
    @Override
    public void load(String name) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            Log.e("MapView", "Failed to load native library " + name, e);
            throw e;
        }
    }
}
