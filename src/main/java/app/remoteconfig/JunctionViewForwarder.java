package app.remoteconfig;

import com.lanvenor.nenativemap.JunctionViewListener;

import kotlin.jvm.functions.Function1;

/**
 * Written from its one creator (LocationOverlayKt.bindMapListeners, which makes it as
 * {@code new MapCallback()} and sets its callback; MapCallback is the dialog role): the main map's
 * junction view listener on the map controller. Like the views map's junction listener (FlagDefaults
 * kind 10) it takes the junction image answers and does nothing with them.
 */
public final class JunctionViewForwarder implements JunctionViewListener {
    public Function1 callback;

    @Override
    public final void onSuccess(int imageType) {
    }

    @Override
    public final void onFailed(int errorCode) {
    }
}
