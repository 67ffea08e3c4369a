/*
 * On every map update, posts a MapViewRefresh to the view, but only while the view is active and
 * its map controller exists. The update number is ignored.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;

public final class MapViewListener implements MapUpdateListener {
    public final MapView view;

    public MapViewListener(final MapView view) {
        this.view = view;
    }

    @Override
    public void onMapUpdate(final int n) {
        final MapView view = this.view;
        int initialValue = MapView.INITIAL_VALUE;
        final MapController mapController = view.mapController;
        if (view.active && mapController != null) {
            view.post(new MapViewRefresh(view, mapController, 2));
        }
    }
}
