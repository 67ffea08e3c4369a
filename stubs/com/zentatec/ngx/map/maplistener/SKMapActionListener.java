package com.zentatec.ngx.map.maplistener;

import com.zentatec.ngx.map.SKScreenPoint;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public interface SKMapActionListener {
    default void onMapActionDown(SKScreenPoint point) {
    }

    default void onMapActionUp(SKScreenPoint point) {
    }

    default void onRotateMap() {
    }
}
