/*
 * Loads the map's native library: a combined renderer build loads through NeRenderer, otherwise
 * the library name depends on whether the current rendering engine type is OpenGL.
 */
package app.remoteconfig;

import com.gartelor.android.compat.NeRenderer;

import org.maplibre.android.RenderingEngine;

public final class MapLibraryLoader extends NativeLibraryLoader {
    @Override
    public final void loadNativeLibrary() {
        if (NeRenderer.isCombinedBuild()) {
            NeRenderer.loadLibrary();
        } else if (RenderingEngine.getCurrentType() == RenderBackend.OPENGL) {
            System.loadLibrary("maplibre-opengl");
        } else {
            System.loadLibrary("maplibre");
        }
    }
}
