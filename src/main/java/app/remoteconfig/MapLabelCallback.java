package app.remoteconfig;

import kotlin.jvm.functions.Function1;

/**
 * Written from its one creator (LocationOverlayKt.bindMapListeners, which makes it as
 * {@code new CallbackHolder(callback)}; CallbackHolder is another merged class): the map callback it
 * puts in MapListeners.labelCallback. The code that reads that slot was lost, so it only keeps its
 * callback.
 */
public final class MapLabelCallback {
    public final Function1 callback;

    public MapLabelCallback(Function1 callback) {
        this.callback = callback;
    }
}
