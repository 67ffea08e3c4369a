package com.zentatec.ngx.map;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKAnimationSettings {
    public static final int ANIMATION_NONE = 0;
    public static final int ANIMATION_PIN_DROP = 1;
    public static final int ANIMATION_POP_OUT = 2;
}
