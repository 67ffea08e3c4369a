package com.zentatec.ngx.positioner;

import com.zentatec.ngx.map.SKMapSurfaceView;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKPositionerManager {
    private static SKPositionerManager instance;
    private SKPosition currentGPSPosition;

    public static synchronized SKPositionerManager getInstance() {
        if (instance == null) {
            instance = new SKPositionerManager();
        }
        return instance;
    }

    /** The reported position is the map's current position (shown by each map view). */
    public void reportNewGPSPosition(SKPosition position) {
        currentGPSPosition = position;
        SKMapSurfaceView view = SKMapSurfaceView.getCurrent();
        if (view != null) {
            view.setCurrentPosition(position);
        }
    }

    public SKPosition getCurrentGPSPosition(boolean matched) {
        return currentGPSPosition;
    }
}
