package com.zentatec.ngx.positioner;

import android.content.Context;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMCurrentPositionProvider;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKCurrentPositionProvider extends VMCurrentPositionProvider {
    // the app's VMCurrentPositionProvider is this provider's code under its own name
    public SKCurrentPositionProvider(Context context) {
        super(context);
    }

    /** Updates as often as the providers give them. */
    public void requestLocationUpdates(boolean gps, boolean network, boolean passive) {
        requestLocationUpdates(gps, network, passive, 0, 0);
    }
}
