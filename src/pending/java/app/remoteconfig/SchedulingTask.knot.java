package app.remoteconfig;

import android.content.Context;

import com.belrarix.bundle_downloader.listener.AssetCopyCallback;
import com.lanvenor.nenativemap.MapView;

/**
 * Members of SchedulingTask that the start's knot needs and whose types still wait in src/pending
 * (lead decision 20:35); they join SchedulingTask when the knot comes into the build.
 */
public class SchedulingTask implements AssetCopyCallback {

    /**
     * Kind 10, MapView.provisionAssetsThenMap's answer of the bundled asset copy (first the map view,
     * second the context, third the ready callback): once copied, the map starts as for assets already
     * in place (the font check, then the map); a failed copy ends the map set-up.
     */
    @Override
    public void copyStatus(boolean result) {
        MapView mapView = (MapView) first;
        MapReadyCallback callback = (MapReadyCallback) third;
        if (result) {
            mapView.getMapAsyncWithFonts((Context) second, callback);
        } else {
            mapView.abortMapInit(callback, "bundled map data could not be copied");
        }
    }
}
