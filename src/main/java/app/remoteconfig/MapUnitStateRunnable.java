package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its callers: the map view's map unit change (CallbackAdapter3 and MultiTypeHolder,
 * both onMapUnitChange) posts one of these 400 ms later, replacing the one still pending, so only
 * the last of several quick changes runs. It then picks the search map unit for the camera centre
 * again (DemoAppView.configureMapUnitForSearch), as the view does after configuring offline data.
 * kind 0 is the only kind made; active is whether the engine reported the unit as active.
 */
public final class MapUnitStateRunnable implements Runnable {
    public final DemoAppView view;
    public final boolean active;
    public final int kind;

    public MapUnitStateRunnable(CallbackAdapter3 adapter, boolean active, int kind) {
        this((DemoAppView) adapter.target, active, kind);
    }

    public MapUnitStateRunnable(MultiTypeHolder holder, boolean active, int kind) {
        this((DemoAppView) holder.target, active, kind);
    }

    private MapUnitStateRunnable(DemoAppView view, boolean active, int kind) {
        this.view = view;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (view.mapController != null) {
            view.configureMapUnitForSearch();
        }
    }
}
