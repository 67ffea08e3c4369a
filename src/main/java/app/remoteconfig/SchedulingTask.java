package app.remoteconfig;
import android.content.Context;
import com.belrarix.bundle_downloader.listener.AssetCopyCallback;
import com.lanvenor.nenativemap.MapView;

import com.belrarix.auto.common.util.MapListener;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.PickOnMapListener;

/**
 * R8 merged several callbacks that capture three values into this class; kind selects the role.
 * Written so far: kind 9, the car map's pick of one tap (MapListener.dispatchTap), which hands the
 * pick result to the pick listener and the tapped position to the click listener when the pick is
 * not handled. The other roles (kinds 1, 6 and 10) are not written yet.
 */
public final class SchedulingTask implements PickOnMapListener, AssetCopyCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SchedulingTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public boolean onPickOnMap(PickResult pickResult) {
        return MapListener.dispatchPickTap((PickOnMapListener) first, (MapListener) second, (LngLat) third, pickResult);
    }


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
