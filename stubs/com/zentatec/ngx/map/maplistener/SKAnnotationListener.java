package com.zentatec.ngx.map.maplistener;

import com.zentatec.ngx.map.SKAnnotation;
import com.zentatec.ngx.map.SKMapCustomPOI;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public interface SKAnnotationListener {
    void onAnnotationSelected(SKAnnotation annotation);

    default void onCustomPOISelected(SKMapCustomPOI customPOI) {
    }
}
