package com.zentatec.ngx.cache;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKTilesCacheManager {
    private static SKTilesCacheManager instance;

    public static synchronized SKTilesCacheManager getInstance() {
        if (instance == null) {
            instance = new SKTilesCacheManager();
        }
        return instance;
    }

    /** The stand-in keeps no tiles, so there is no cache to delete. */
    public void deleteAllCache() {
    }
}
