package app.remoteconfig;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Stand-in for an invented name: Kotlin's empty map (a layout's alignment lines, an empty effects
 * map) under the field names the decompiled code reads. Each field holds MapsKt.emptyMap().
 */
public final class Arrangement2 {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY = MapsKt.emptyMap();
    public static final Map empty = MapsKt.emptyMap();
    public static final Map DEFAULT = MapsKt.emptyMap();
    public static final Map alignment = MapsKt.emptyMap();
    public static final Map EMPTY_MAP = MapsKt.emptyMap();

    private Arrangement2() {
    }
}
