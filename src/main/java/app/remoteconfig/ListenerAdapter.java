package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.PickOnMapListener;

/**
 * R8 merged several listener wrappers into this class; kind selects the role. Written so far: the
 * map engine's wrappers of a MapController's listeners, kind 5 handing a pick result on to the
 * PickOnMapListener. The other roles (kinds 0, 1, 2, 6, 7, 8, 10, 18 and the store pair) are not
 * written yet.
 */
public final class ListenerAdapter implements PickOnMapListener {
    public final int kind;
    public final MapController mapController;
    public final Object listener;

    public ListenerAdapter(int kind, MapController mapController, Object listener) {
        this.kind = kind;
        this.mapController = mapController;
        this.listener = listener;
    }

    @Override
    public boolean onPickOnMap(PickResult pickResult) {
        return ((PickOnMapListener) listener).onPickOnMap(pickResult);
    }
}
