package app.remoteconfig;

import kotlin.jvm.functions.Function1;

/**
 * Written from its one creator (LocationOverlayKt.bindMapListeners): the listener it puts in
 * MapListeners.longPressListener with the map's callback. The code that reads that slot was lost,
 * so it only keeps what it is given.
 */
public final class MapLongPressListener {
    public final int kind;
    public final Function1 callback;

    public MapLongPressListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
