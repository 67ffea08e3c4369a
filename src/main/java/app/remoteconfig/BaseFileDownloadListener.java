package app.remoteconfig;

import android.content.Context;

import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.lanvenor.nenativemap.MapView;

/**
 * Written from its callers (missing from the first commit). R8 merged several download listeners
 * into this class; kind selects the role. Written so far: kind 1, the app's MapView waiting for its
 * base map data or fonts: when the download is done the view lets go of it and goes on to the
 * style load (fonts first if they are still needed); a failed download aborts the map's set-up.
 * DemoSplashActivity's role (its one-argument constructor) is not written yet.
 */
public final class BaseFileDownloadListener implements GarteLorDownloadListener {
    public final int kind;
    public final MapView mapView;
    public final MapReadyCallback callback;
    public final Context context;

    public BaseFileDownloadListener(MapView mapView, MapReadyCallback callback, Context context, int kind) {
        this.kind = kind;
        this.mapView = mapView;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onDownloading(int progress, ProgressType type, String displayName) {
    }

    @Override
    public void onDownloadFailed(String message) {
        mapView.removeBaseFileDownloadListener();
        mapView.abortMapInit(callback, "download failed: " + message);
    }

    @Override
    public void onDownloadFinished() {
        mapView.removeBaseFileDownloadListener();
        mapView.getMapAsyncWithFonts(context, callback);
    }
}
