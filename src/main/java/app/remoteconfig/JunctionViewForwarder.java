package app.remoteconfig;

import com.lanvenor.nenativemap.JunctionViewListener;

import kotlin.jvm.functions.Function1;

/**
 * Written from its one creator (LocationOverlayKt.bindMapListeners, which makes it as
 * {@code new MapCallback()} and sets its callback; MapCallback is the dialog role): the main map's
 * junction view listener on the map controller. A junction image that failed to load goes to the
 * map's callback as the main map's OnJunctionViewFailed event with its code; a loaded one needs
 * nothing (the main map has no event for it).
 */
public final class JunctionViewForwarder implements JunctionViewListener {
    public Function1 callback;

    @Override
    public final void onSuccess(int imageType) {
    }

    @Override
    public final void onFailed(int errorCode) {
        callback.invoke(new JunctionViewFailed(errorCode));
    }
}
