/*
 * Test helper: MapLibre's native map holds the loaded style's layers and sources; under Robolectric
 * its native calls do nothing and answer null, where the real one answers a (possibly empty) list.
 * This shadow answers the lists of a style with no layers or sources, which is what the test
 * styles written by CarHost.mapDataOfAFinishedSetUp hold, and a handle for the native map (the
 * real one is the address of the native object), which the app hands the engine's search and
 * routing stand-ins.
 */
package com.belrarix.auto.common;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.maplibre.android.maps.NativeMapView", isInAndroidSdk = false)
public class ShadowNativeMapStyle {
    private static long handles = 1000;
    private final long handle = ++handles;

    @Implementation
    protected long getNativePtr() {
        return handle;
    }

    @Implementation
    protected Layer[] nativeGetLayers() {
        return new Layer[0];
    }

    @Implementation
    protected Source[] nativeGetSources() {
        return new Source[0];
    }
}
