package com.zentatec.ngx.versioning;

import com.zentatec.ngx.versioning.listeners.SKMapVersioningListener;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKVersioningManager {
    private static SKVersioningManager instance;
    private SKMapVersioningListener mapVersioningListener;

    public static synchronized SKVersioningManager getInstance() {
        if (instance == null) {
            instance = new SKVersioningManager();
        }
        return instance;
    }

    public void setMapVersioningListener(SKMapVersioningListener listener) {
        this.mapVersioningListener = listener;
    }
}
