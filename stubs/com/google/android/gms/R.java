package com.google.android.gms;

/*
 * Stand-in for the play-services resource class: the toolbar id that the older shell's friends tracker
 * looks up through it is the app's own.
 */
public final class R {
    public static final class id {
        public static final int toolbar = com.belrarix.offlinemapnavigationtracker.R.id.toolbar;
    }
}
