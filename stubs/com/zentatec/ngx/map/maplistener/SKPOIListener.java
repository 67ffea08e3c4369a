package com.zentatec.ngx.map.maplistener;

import com.zentatec.ngx.map.SKMapPOI;
import com.zentatec.ngx.map.SKPOICluster;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public interface SKPOIListener {
    default void onMapPOISelected(SKMapPOI mapPOI) {
    }

    default void onPOIClusterSelected(SKPOICluster cluster) {
    }
}
