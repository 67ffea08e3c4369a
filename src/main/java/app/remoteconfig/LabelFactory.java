package app.remoteconfig;

import android.content.Context;

import com.lanvenor.nenativemap.MapController;

/**
 * Written from its one creator (RouteMapOverlay, which keeps it as labelFactory): the main map's
 * label maker over the overlay's context and map controller. Nothing in the tree calls a member of
 * it, so it only holds what it is given.
 */
public final class LabelFactory {
    public final Context context;
    public final MapController mapController;

    public LabelFactory(Context context, MapController mapController) {
        this.context = context;
        this.mapController = mapController;
    }
}
