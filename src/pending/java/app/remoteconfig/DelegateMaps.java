/*
 * When the class loads, the static initializer builds a pair of maps from a single key holder and
 * copies both halves into new HashMaps.
 */
package app.remoteconfig;

import java.util.Collections;
import java.util.HashMap;

public abstract class DelegateMaps {
    public static final int VERSION;

    static {
        VERSION = 0;
        MapPair maps = ComposeUtils.mapsOf(Collections.singleton(KeyHolder.INSTANCE));
        HashMap firstMap = new HashMap<>();
        HashMap secondMap = new HashMap<>();
        firstMap.putAll(maps.first);
        secondMap.putAll(maps.second);
    }
}
