package app.remoteconfig;

import com.lanvenor.nenativemap.MapView;

/**
 * Written from its callers (missing from the first commit). R8 merged several Runnables that
 * capture two values into this class; kind selects the role. Written so far: kind 4, the app's
 * MapView handing its MapController, already set up, to a later caller of
 * provisionAssetsThenMap. The other roles (kinds 0, 6, 10, 13, 20, 21) are not written yet.
 */
public final class ViewAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((MapReadyCallback) second).onMapReady(((MapView) first).mapController);
    }
}
