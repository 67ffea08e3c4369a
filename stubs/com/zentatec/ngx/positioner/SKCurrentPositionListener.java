package com.zentatec.ngx.positioner;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public interface SKCurrentPositionListener {
    void onCurrentPositionUpdate(SKPosition position);
}
