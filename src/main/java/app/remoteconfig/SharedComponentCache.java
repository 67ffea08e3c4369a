package app.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Written from its caller (GmsInitializer): the push SDK's components by provider key ("gms"),
 * written and read under LOCK.
 */
public final class SharedComponentCache {
    public static final Object LOCK = new Object();
    public static final Map<String, Object> COMPONENTS = new HashMap<>();

    private SharedComponentCache() {
    }
}
