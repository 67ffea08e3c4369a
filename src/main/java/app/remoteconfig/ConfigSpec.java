package app.remoteconfig;

import java.util.Map;

/**
 * Written from its callers (ComponentRegistry, ClassRegistry, ServiceBridge): an encoder registry,
 * the encoders by the class they write (first) and the value encoders by class (second).
 */
public final class ConfigSpec {
    public final Map first;
    public final Map second;

    public ConfigSpec(Map first, Map second) {
        this.first = first;
        this.second = second;
    }
}
