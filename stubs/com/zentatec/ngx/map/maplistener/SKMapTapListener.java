package com.zentatec.ngx.map.maplistener;

import com.zentatec.ngx.map.SKScreenPoint;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public interface SKMapTapListener {
    void onSingleTap(SKScreenPoint point);

    default void onDoubleTap(SKScreenPoint point) {
    }

    default void onLongPress(SKScreenPoint point) {
    }
}
